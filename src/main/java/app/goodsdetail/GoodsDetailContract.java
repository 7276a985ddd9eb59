/*
 * Pairs the goods-detail view, which shows goods, VIP pricing and chip balance, with buy and
 * refresh actions.
 */
package app.goodsdetail;

import com.qualavan.wawaji.modules.shop.entity.ShopGoodsBean;

public interface GoodsDetailContract {
    interface GoodsDetailView {

        void updateView(ShopGoodsBean data, boolean useVipPrice);

        void updateChip(int piece);
    }

    interface GoodsDetailActions {

        void buy();

        void updateData();
    }
}
