/*
 * Binds recharge choices of four view types, each with its own layout: charge items (0), cards
 * (1), a replace-recharge entry (2) and a line (3). Margins alternate by the parity of the row
 * position.
 */
package com.qualavan.wawaji.my.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.newmode.PayNewSettingCombineBean;

import app.util.ImageUtils;
import app.util.ViewUtils;

import java.util.List;

public class RechargeAdapter extends BaseMultiItemQuickAdapter<PayNewSettingCombineBean, BaseViewHolder> {

    public RechargeAdapter(List<PayNewSettingCombineBean> data) {
        super(data);
        // Types 0 and 2 share one layout, and each bean's item type must be one of these four
        // values.
        addItemType(0, R.layout.adapter_recharge_item);
        addItemType(1, R.layout.adapter_recharge_card_item);
        addItemType(2, R.layout.adapter_recharge_item);
        addItemType(3, R.layout.adapter_line_item);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PayNewSettingCombineBean payNewSettingCombineBean) {
        // Even and odd positions get mirrored margins. NO_POSITION (-1) % 2 is -1 in Java, so
        // neither branch sets a margin for it.
        if (baseViewHolder.getAdapterPosition() % 2 == 0) {
            ViewUtils.setViewMargin(baseViewHolder.itemView, true, 10, 0, 10, 10);
        } else if (baseViewHolder.getAdapterPosition() % 2 == 1) {
            ViewUtils.setViewMargin(baseViewHolder.itemView, true, 0, 10, 10, 10);
        }
        // Type 3 has no case, so its line layout is left as inflated.
        switch (baseViewHolder.getItemViewType()) {
            case 0:
                ImageUtils.displayImage(payNewSettingCombineBean.getChargeBean().getIcon(), (ImageView) baseViewHolder.getView(R.id.recharge_iv));
                break;
            case 1:
                ImageUtils.displayImage(payNewSettingCombineBean.getCardsBean().getIcon(), (ImageView) baseViewHolder.getView(R.id.recharge_iv));
                // Only cards show the text view, filled with the card description.
                baseViewHolder.setVisible(R.id.recharge_txt, true).setText(R.id.recharge_txt, payNewSettingCombineBean.getCardsBean().getDesc());
                break;
            case 2:
                ImageUtils.displayImage(payNewSettingCombineBean.getReplaceRechargeIcon(), (ImageView) baseViewHolder.getView(R.id.recharge_iv));
                break;
        }
    }
}
