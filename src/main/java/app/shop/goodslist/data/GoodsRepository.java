/*
 * Holds banner data in one eagerly created, process-wide instance, so every goods-list presenter
 * sees whatever setBanners last stored.
 */
package app.shop.goodslist.data;

import com.qualavan.wawaji.newmode.BannersBean;

import app.mvp.base.PresenterData;

import java.util.List;

public class GoodsRepository extends PresenterData {

    private static final GoodsRepository instance = new GoodsRepository();

    private List<BannersBean> banners;

    public static final GoodsRepository getInstance() {
        return instance;
    }

    @Override
    public void clear() {

    }

    public List<BannersBean> getBanners() {
        return banners;
    }

    public boolean hasBanners() {
        // False for both null and empty lists.
        return banners != null && banners.size() > 0;
    }

    public void setBanners(List<BannersBean> mBanners) {
        this.banners = mBanners;
    }

}
