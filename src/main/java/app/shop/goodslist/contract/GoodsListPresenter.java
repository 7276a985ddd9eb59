/*
 * Drives one goods-list tab: create() reads the navigation id and banner flag from the fragment
 * arguments, updateData() resets paging and clears items, and loadMore() requests a page through a
 * RoomListJob. Each successful page is appended to goodsList, its cursor stored in page, and a new
 * section list is handed to the view. Banner data comes from the shared GoodsRepository. The
 * callbacks check the view before touching it, since replies can arrive after the fragment is
 * gone.
 */
package app.shop.goodslist.contract;

import android.os.Bundle;
import android.view.View;

import com.qualavan.wawaji.modules.shop.detail.GoodsDetailFragment;
import com.qualavan.wawaji.modules.shop.entity.ShopGoodsBean;
import com.qualavan.wawaji.modules.shop.goodslist.GoodsListFragment;
import com.qualavan.wawaji.newmode.BannersBean;
import com.qualavan.wawaji.newmode.PageBean;

import app.dialog.section.SectionEntity;
import app.mvp.base2.FragmentPresenter;
import app.mvp.job.HttpJobManager;
import app.shop.goods.api.GoodsJobs;
import app.shop.goodslist.data.GoodsRepository;
import app.util.LogUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsListPresenter extends FragmentPresenter<GoodsListFragment, GoodsRepository>
        implements GoodsListContract.ListPresenter {

    private static final String TAG = "GoodsList";

    /**
     * Accumulates items across pages until updateData clears it; the view itself receives only the
     * latest page's items.
     */
    public List<ShopGoodsBean> goodsList = new ArrayList<>();

    /**
     * Paging cursor passed into each RoomListJob; null before the first updateData and after a
     * response that carries no page.
     */
    public PageBean page;

    private int navigationId;

    private boolean showBanner;

    public GoodsListPresenter(GoodsListFragment fragment) {
        super(fragment);
    }

    @Override
    public void createView(View view) {}

    @Override
    public void createdView() {}

    @Override
    public void create() {
        Bundle bundle = getView().getArguments();
        showBanner = bundle.getBoolean("show_banner");
        navigationId = bundle.getInt("nag_id");
    }

    /**
     * True when the fragment or its view is gone; checked again after each new view.
     */
    private boolean isViewDestroyed() {
        return getView() == null || getView().isActivityDestroyed();
    }

    @Override
    public boolean isShowBanner() {
        return showBanner;
    }

    @Override
    public void loadMore() {
        // The current page is captured when the job is built; the reply replaces it in onSuccess.
        HttpJobManager.getInstance().netRequest(new GoodsJobs.RoomListJob(navigationId, page) {
            @Override
            public void onComplete() {
                if (isViewDestroyed()) {
                    return;
                }
                getView().refreshFinish();
                // A null page, for example after a response without a page, tells the view that no
                // further pages can be loaded.
                if (page == null) {
                    getView().loadMoreOver();
                }
                LogUtils.d(TAG,"onComplete");
            }

            @Override
            public void onError(Throwable t) {
                LogUtils.d(TAG,"onError GetShopRoomListJob error:" + t.getMessage());
                // The toast is shown before the view check, so it appears even when the list is
                // already gone.
                ToastUtils.showToast("加载出错");
                if (isViewDestroyed()) {
                    return;
                }
                getView().refreshFinish();
            }

            @Override
            public void onSuccess(ShopGoodsBean.Lists result) {
                LogUtils.d(TAG,"onSuccess");
                if (isViewDestroyed()) {
                    return;
                }
                if (result == null) {
                    return;
                }
                if (result.lists == null) {
                    return;
                }
                goodsList.addAll(result.lists);
                page = result.page;
                List<SectionEntity> datas = new ArrayList<>();
                // A banner section, view type 1001, is added only when this tab enables banners
                // and the repository holds at least one banner; it is rebuilt with every page.
                if (isShowBanner() && getData().hasBanners()) {
                    BannersBean.BannerData data = new BannersBean.BannerData();
                    data.banners = getData().getBanners();
                    SectionEntity<BannersBean.BannerData> entity = new SectionEntity.Builder<BannersBean.BannerData>()
                            .setItemData(data, 1001).build();
                    datas.add(entity);
                }
                // The goods section, view type 1002, carries just result.lists, the newly loaded
                // page; tapping an item opens its detail by id.
                SectionEntity<ShopGoodsBean> entity2 = new SectionEntity.Builder<ShopGoodsBean>()
                        .setItemData(result.lists, 1002)
                        .setOnClickListener(new SectionEntity.EntityClickListener<ShopGoodsBean>() {
                            @Override
                            public void onItemClick(View view, ShopGoodsBean bean, int position) {
                                if (bean != null) {
                                    GoodsDetailFragment.start(getActivity(), bean.getId());
                                }
                            }
                        }).build();
                datas.add(entity2);
                getView().updateView(datas);
            }
        });
    }

    @Override
    public void updateData() {
        // next_id -1 makes RoomListJob take its first-page branch, sending limit 50 with no
        // next_id.
        page = new PageBean();
        page.setLimit(GoodsJobs.DEFAULT_LIMIT);
        page.setNext_id(-1);
        if (goodsList != null) {
            goodsList.clear();
        } else {
            goodsList = new ArrayList<>();
        }
        loadMore();
    }

    @Override
    public void destroyView() {}

    @Override
    public GoodsRepository initDataRepository() {
        return GoodsRepository.getInstance();
    }
}
