/*
 * Draws the list of appeal reasons and marks which ones are selected. Selection lives in a Boolean
 * array that is indexed by adapter position and kept apart from the data list. The constructor
 * sizes the array to the initial data and sets every entry to false. updateData swaps in a whole
 * new array, and convert reads it each time a row is bound.
 */
package com.qualavan.wawaji.my.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.GameDetail;

import java.util.List;

public class AppealReasonAdapter extends BaseQuickAdapter<GameDetail.ReasonsBean, BaseViewHolder> {
    /**
     * One flag per row, read by position. Its length must match the number of rows, because
     * convert indexes it directly and also uses length - 1 to find the last row.
     */
    private Boolean[] selectedStates;

    public AppealReasonAdapter(@NonNull List<GameDetail.ReasonsBean> data) {
        super(R.layout.adapter_appeal_reason, data);
        selectedStates = new Boolean[data.size()];
        for (int i = 0; i < selectedStates.length; i++) {
            selectedStates[i] = false;
        }
    }

    @Override
    public void convert(final BaseViewHolder helper, GameDetail.ReasonsBean item) {
        // A null entry skips the whole bind, including the reason text, so such a row keeps
        // whatever its view last showed.
        if (selectedStates[helper.getAdapterPosition()] != null) {
            if (selectedStates[helper.getAdapterPosition()]) {
                helper.setTextColor(R.id.appeal_reason_txt, SameApplication.getApplication().getResources().getColor(R.color.black));
                helper.setImageResource(R.id.select_img, R.mipmap.appeal_select_icon);
                helper.setBackgroundColor(R.id.appeal_reason_layout, SameApplication.getApplication().getResources().getColor(R.color.comm_light_yellow));
            } else {
                helper.setTextColor(R.id.appeal_reason_txt, SameApplication.getApplication().getResources().getColor(R.color.appeal_reason_color));
                helper.setImageResource(R.id.select_img, R.mipmap.appeal_unselected_icon);
                helper.setBackgroundColor(R.id.appeal_reason_layout, SameApplication.getApplication().getResources().getColor(R.color.white));
            }
            // Only the last row hides its divider. With 4 reasons, position 3 hides the line and
            // positions 0 to 2 show it.
            if (helper.getAdapterPosition() == selectedStates.length - 1) {
                helper.setVisible(R.id.line, false);
            } else {
                helper.setVisible(R.id.line, true);
            }
            helper.setText(R.id.appeal_reason_txt,item.getDescription());
        }

    }

    /**
     * Replaces the reference and does not redraw any rows itself. A refresh after this call is
     * what makes the new states appear.
     */
    public void updateData(Boolean[] selectedStates) {
        this.selectedStates = selectedStates;
    }
}
