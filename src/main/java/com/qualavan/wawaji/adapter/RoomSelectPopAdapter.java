/*
 * Lists brands or categories in a room-selection popup and marks the chosen rows. A selected row
 * gets black text and a check image; an unselected row gets grey-toned text and no image. The
 * divider is hidden under the last row. Selection flags live in a Boolean array indexed by adapter
 * position: the constructor sizes it to the data and sets every flag to false, and updateData
 * swaps in the caller's array.
 */
package com.qualavan.wawaji.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.BrandListBean;

import java.util.List;

/**
 * title: 房间选择弹框 - 品牌品类适配器
 */

public class RoomSelectPopAdapter extends BaseQuickAdapter<BrandListBean.DataBean, BaseViewHolder> {

    /**
     * Indexed by adapter position, so its length must cover every bound row. A null entry makes
     * bindBrand skip that row.
     */
    private Boolean[] selections;

    public RoomSelectPopAdapter(@Nullable List<BrandListBean.DataBean> data) {
        super(R.layout.adapter_room_select_pop, data);
        // The array length matches the initial data size, and the loop below sets each entry to
        // false so no row starts selected.
        selections = new Boolean[data.size()];
        for (int i = 0; i < selections.length; i++) {
            selections[i] = false;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandListBean.DataBean item) {
        bindBrand(helper, item);
    }

    public void updateData(Boolean[] result) {
        // Keeps the caller's array itself and triggers no redraw, so a refresh of the list is
        // needed before the new flags show.
        this.selections = result;
    }

    protected void bindBrand(BaseViewHolder holder, BrandListBean.DataBean item) {

        // A null flag leaves the row exactly as it was: no colour, image, divider or name is set.
        if (selections[holder.getAdapterPosition()] != null) {
            if (selections[holder.getAdapterPosition()]) {
                holder.setTextColor(R.id.room_select_pop_txt, SameApplication.getApplication().getResources().getColor(R.color.black));
                holder.setImageResource(R.id.room_select_pop_img, R.mipmap.select_sure);
                holder.setVisible(R.id.room_select_pop_img, true);
            } else {
                holder.setTextColor(R.id.room_select_pop_txt, SameApplication.getApplication().getResources().getColor(R.color.appeal_reason_color));
                holder.setVisible(R.id.room_select_pop_img, false);
            }
            //最后一条隐藏分割线
            if (holder.getAdapterPosition() == selections.length - 1) {
                holder.setVisible(R.id.line, false);
            } else {
                holder.setVisible(R.id.line, true);
            }
            // The name is set only when the flag is non-null.
            holder.setText(R.id.room_select_pop_txt, item.getName());
        }
    }
}
