/*
 * Maps view type ids to concrete section view holders. Any type not listed, including
 * VIEW_TYPE_EMPTY, gets an EmptyViewHolder built from the item_empty layout.
 */
package app.dialog.section;

import android.content.Context;
import android.view.ViewGroup;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.modules.egglist.EggItemViewHolder;
import com.qualavan.wawaji.modules.shop.viewholder.QuadaRenItemViewHolder;
import com.qualavan.wawaji.modules.shop.viewholder.GoodsItemViewHolder;
import com.qualavan.wawaji.modules.shop.viewholder.MyChipViewHolder;
import com.qualavan.wawaji.view.banner.BannerViewHolder;

public class ViewHolderFactory implements ViewType {


    public static SectionViewHolder create(Context context, ViewGroup parent, int viewType) {
        switch (viewType) {
            case ViewType.VIEW_TYPE_BANNER:
                return new BannerViewHolder(context, parent);
            case ViewType.VIEW_TYPE_GOODS:
                return new GoodsItemViewHolder(context, parent);
            case ViewType.VIEW_TYPE_MY_CHIP:
                return new MyChipViewHolder(parent);
            case ViewType.VIEW_TYPE_CHIP_FLOW:
                return new QuadaRenItemViewHolder(parent);
            case ViewType.VIEW_TYPE_EGG:
                return new EggItemViewHolder(parent);
        }
        // Fallback for every unlisted type, so this method never returns null.
        return new EmptyViewHolder(context, parent);
    }

    /**
     * Its bindData does nothing, so null data from placeholder rows is handled.
     */
    public static class EmptyViewHolder extends SectionViewHolder {

        public EmptyViewHolder(Context context, ViewGroup parent) {
            super(parent, R.layout.item_empty);
        }

        @Override
        public void bindData(SectionItem data) {

        }
    }

}
