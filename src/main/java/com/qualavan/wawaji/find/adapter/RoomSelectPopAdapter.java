/*
 * Binds brand choices in a selection popup: selected rows show a check mark and dark text. The
 * selection is kept in a Boolean array indexed by adapter position. The constructor creates it
 * with every entry false, and updateData can replace it. A null entry leaves that row unbound.
 */
package com.qualavan.wawaji.find.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.BrandListBean;

import java.util.List;

public class RoomSelectPopAdapter extends BaseQuickAdapter<BrandListBean.DataBean,
        BaseViewHolder> {
    private Boolean[] selectedFlags;

    public RoomSelectPopAdapter(@NonNull List<BrandListBean.DataBean> data) {
        super(R.layout.adapter_room_select_pop, data);
        // Sized from the initial data, with one flag per brand.
        selectedFlags = new Boolean[data.size()];
        for (int i = 0; i < selectedFlags.length; i++) {
            selectedFlags[i] = false;
        }
    }

    @Override
    public void convert(final BaseViewHolder holder, BrandListBean.DataBean dataBean) {
        // A null flag skips all binding for the row, including its name.
        if (selectedFlags[holder.getAdapterPosition()] != null) {
            if (selectedFlags[holder.getAdapterPosition()]) {
                holder.setTextColor(R.id.room_select_pop_txt, SameApplication.getApplication().getResources().getColor(R.color.black));
                holder.setImageResource(R.id.room_select_pop_img, R.mipmap.select_sure);
                holder.setVisible(R.id.room_select_pop_img, true);
            } else {
                holder.setTextColor(R.id.room_select_pop_txt, SameApplication.getApplication().getResources().getColor(R.color.appeal_reason_color));
                holder.setVisible(R.id.room_select_pop_img, false);
            }
            // The last index of the flag array, not of the data list, decides which row hides its
            // divider.
            if(holder.getAdapterPosition() == selectedFlags.length-1){
                holder.setVisible(R.id.line,false);
            }else {
                holder.setVisible(R.id.line,true);
            }
            holder.setText(R.id.room_select_pop_txt, dataBean.getName());
        }

    }

    /**
     * Replaces the array by reference without refreshing, so rows change only when the caller
     * notifies the adapter.
     */
    public void updateData(Boolean[] selectedFlags) {
        this.selectedFlags = selectedFlags;
    }
}
