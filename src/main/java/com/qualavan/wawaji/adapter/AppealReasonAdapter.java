/*
 * Shows appeal reasons from GameDetail as a selectable list, with one Boolean selection flag per
 * adapter position kept in selectedStates. The constructor sizes the flags to the initial data and
 * sets them all to false. updateData swaps in a whole array from outside, and the rows only
 * repaint on their next bind. bindReason looks up the flag at the holder's current position, so
 * the array has to be at least as long as the list.
 */
package com.qualavan.wawaji.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.GameDetail;

import java.util.List;

public class AppealReasonAdapter extends BaseQuickAdapter {


    public AppealReasonAdapter(@Nullable List data) {
        super(R.layout.adapter_appeal_reason, data);

        // A new Boolean array holds nulls, and bindReason leaves a row untouched when its flag is
        // null, so each entry is set to false first.
        selectedStates = new Boolean[data.size()];
        for (int i = 0; i < selectedStates.length; i++) {
            selectedStates[i] = false;
        }
    }

    private Boolean[] selectedStates;

    /**
     * Keeps the caller's array object itself, so later writes to that array show up the next time
     * a row is bound.
     */
    public void updateData(Boolean[] data) {
        selectedStates = data;
    }

    protected void bindReason(BaseViewHolder helper, GameDetail.ReasonsBean bean) {
        // A null flag skips all binding, so a recycled view keeps whatever text, colors and icon
        // it had before.
        if ((selectedStates[helper.getAdapterPosition()] != null)) {
            if (selectedStates[helper.getAdapterPosition()]) {
                helper.setTextColor(R.id.appeal_reason_txt, SameApplication.getApplication().getResources().getColor(R.color.black));
                helper.setImageResource(R.id.select_img, R.mipmap.appeal_select_icon);
                helper.setBackgroundColor(R.id.appeal_reason_layout, SameApplication.getApplication().getResources().getColor(R.color.comm_light_yellow));
            } else {
                helper.setTextColor(R.id.appeal_reason_txt, SameApplication.getApplication().getResources().getColor(R.color.appeal_reason_color));
                helper.setImageResource(R.id.select_img, R.mipmap.appeal_unselected_icon);
                helper.setBackgroundColor(R.id.appeal_reason_layout, SameApplication.getApplication().getResources().getColor(R.color.white));
            }
            // The divider is hidden only on the row whose position is the last index of the flag
            // array, e.g. position 3 when there are four flags. This lines up with the last
            // visible row only while the array and the list have the same length.
            if (helper.getAdapterPosition() == selectedStates.length - 1) {
                helper.setVisible(R.id.line, false);
            } else {
                helper.setVisible(R.id.line, true);
            }
            helper.setText(R.id.appeal_reason_txt, bean.getDescription());

        }

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        GameDetail.ReasonsBean reasonsBean = (GameDetail.ReasonsBean) item;
        bindReason(helper, reasonsBean);
    }


}
