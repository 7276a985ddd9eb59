/*
 * Binds one collection item in the strip: its first image, a dimming mask when the count is zero,
 * and an "×N" count badge otherwise. Taps on the image are reported as child clicks to the
 * adapter's OnItemChildClickListener, which PrideRiaStoreAdapter sets.
 */
package com.qualavan.wawaji.modules.mydoll.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.newmode.PrideRiaAllRoomBean;

import app.util.ImageUtils;
import app.util.StringUtils;

public class PrideRiaStoreProductAdapter extends BaseQuickAdapter<PrideRiaAllRoomBean.DataBean.ListsBean.UserGachaBean.CollectionBean, BaseViewHolder> {

    public PrideRiaStoreProductAdapter() {
        super(R.layout.my_eggs_store_product_adapter_item, null);
    }

    @Override
    public void convert(BaseViewHolder helper, PrideRiaAllRoomBean.DataBean.ListsBean.UserGachaBean.CollectionBean item) {
        // Registering room_card_doll here routes image taps to OnItemChildClickListener; without
        // it, the parent's listener is not called for this view.
        helper.addOnClickListener(R.id.room_card_doll);
        if (item.getCnt() == 0) {
            helper.setVisible(R.id.id_mask, true);
            helper.setVisible(R.id.id_flag_tv, false);
        } else {
            helper.setVisible(R.id.id_mask, false);
            helper.setVisible(R.id.id_flag_tv, true);
            helper.setText(R.id.id_flag_tv, "×" + item.getCnt());
        }

        ((TextView) helper.getView(R.id.id_flag_tv)).setTypeface(StringUtils.getFontGothamRndBold());
        // An empty image list loads nothing, so the view keeps whatever image it already held from
        // an earlier bind.
        if (item.getImages().size() > 0) {
            ImageUtils.displayImage(item.getImages().get(0), (ImageView) helper.getView(R.id.room_card_doll));
        }
    }
}
