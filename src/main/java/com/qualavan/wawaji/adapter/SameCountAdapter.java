/*
 * Fills each row of a room list with a status icon and label chosen from the room's state, then
 * loads the room's cover image into the row with Picasso. The list is handed to BaseQuickAdapter
 * and also kept in `rooms`. `convert` only forwards to `bindRoom`, so a subclass can change the
 * binding by overriding that one method.
 */
package com.qualavan.wawaji.adapter;

import androidx.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.controller.SameApplication;
import com.qualavan.wawaji.newmode.RoomSameListBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SameCountAdapter extends BaseQuickAdapter<RoomSameListBean.DataBean.RoomsBean,BaseViewHolder>{
    /**
     * The empty list set here is always replaced by the constructor argument, so this field holds
     * the same list object the adapter displays, or null when null data is passed.
     */
    private List<RoomSameListBean.DataBean.RoomsBean> rooms = new ArrayList<>();

    public SameCountAdapter(@Nullable List<RoomSameListBean.DataBean.RoomsBean> data) {
        super(R.layout.adapter_same_count_item,data);
        this.rooms=data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RoomSameListBean.DataBean.RoomsBean roomsBean) {
        bindRoom(baseViewHolder,roomsBean);
    }

    protected void bindRoom(BaseViewHolder holder, RoomSameListBean.DataBean.RoomsBean item) {
        int state = item.getState();
        // Known states are 0, 1 and 2. Any other value sets neither the icon nor the text, so the
        // row keeps whatever an earlier item left in the recycled view.
        switch (state) {
            case 0:
                holder.setImageResource(R.id.room_card_icon, R.mipmap.idle);
                holder.setText(R.id.room_card_status, "空闲中");

                break;
            case 1:
                holder.setImageResource(R.id.room_card_icon, R.mipmap.normal);
                holder.setText(R.id.room_card_status, "游戏中");
                break;
            case 2:
                holder.setImageResource(R.id.room_card_icon, R.mipmap.offline);
                holder.setText(R.id.room_card_status, "维护中");
                break;
        }
        // A resize query with width 200 and height 200 is appended to the cover URL, and the image
        // is loaded with the application context rather than the row's context.
        Picasso.with(SameApplication.getApplication()).load(item.getCover() + "?imageView2/1/w/200/h/200").into((ImageView) holder.getView(R.id.room_card_doll));

    }
}
