/*
 * Binds replace-recharge options showing a title and a value, and marks chosen rows through the
 * item view's selected state. The choices come from a Boolean array indexed by adapter position,
 * which updateData replaces.
 */
package com.qualavan.wawaji.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.newmode.PaySettingReplaceBean;

import app.util.ViewUtils;

import java.util.List;

public class ReplaceRechargeAdapter extends BaseQuickAdapter<PaySettingReplaceBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Every entry starts as null, and a null entry leaves the view's selected state unchanged.
     */
    private Boolean[] selections;
    public ReplaceRechargeAdapter(List<PaySettingReplaceBean.DataBean.ListBean> data) {
        super(R.layout.adapter_replace_recharge_item, data);
        // The array is sized to the list as first given.
        selections = new Boolean[data.size()];
    }

    @Override
    public void convert(BaseViewHolder helper, PaySettingReplaceBean.DataBean.ListBean item) {
        if (helper.getAdapterPosition() % 2 == 0) {
            // Even and odd positions get mirrored margins, and NO_POSITION (-1) matches neither
            // branch.
            ViewUtils.setViewMargin(helper.itemView, true, 10, 5, 10, 10);
        } else if (helper.getAdapterPosition() % 2 == 1) {
            ViewUtils.setViewMargin(helper.itemView, true, 5, 10, 10, 10);
        }
        helper.setText(R.id.repalce_recharge_title_txt, item.getTitle());
        // Concatenating with an empty string turns the value into text for setText.
        helper.setText(R.id.repalce_recharge_value_txt, item.getValue() + "");
        // An empty array skips the lookup, which also covers an adapter built with no items.
        if (selections.length > 0) {
            if (selections[helper.getAdapterPosition()] != null) {
                if (selections[helper.getAdapterPosition()]) {
                    helper.itemView.setSelected(true);
                } else {
                    helper.itemView.setSelected(false);
                }
            }
        }
    }

    /**
     * Replaces the whole array and rebinds every row. The array needs an entry for each position
     * that may bind.
     */
    public void updateData(Boolean[] selections) {
        this.selections = selections;
        notifyDataSetChanged();
    }
}
