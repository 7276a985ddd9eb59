/*
 * Pairs a paged goods-list presenter, which loads or reloads pages and reports banner use, with a
 * section-list view.
 */
package app.shop.goodslist.contract;

import app.dialog.section.SectionEntity;

import java.util.List;

public interface GoodsListContract {

    interface ListPresenter {

        boolean isShowBanner();

        void loadMore();

        void updateData();

    }

    interface ListView2 {

        void updateView(List<SectionEntity> data);

    }

}
