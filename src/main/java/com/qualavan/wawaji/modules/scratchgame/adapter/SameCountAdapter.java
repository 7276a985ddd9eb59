/*
 * Binds rooms from a same-list response to cards, showing a state-dependent icon, label and
 * background plus the cover image. State 0, 1 and 2 each pick one set of resources; no layout
 * visibility is changed here.
 */
package com.qualavan.wawaji.modules.scratchgame.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.newmode.RoomSameListBean;

import app.util.ImageUtils;

import java.util.List;

public class SameCountAdapter extends BaseQuickAdapter<RoomSameListBean.DataBean.RoomsBean, BaseViewHolder> {

    /**
     * mData is set to the same list that was handed to the superclass.
     */
    public SameCountAdapter(@Nullable List<RoomSameListBean.DataBean.RoomsBean> data) {
        super(R.layout.adapter_same_count_item, data);
        mData = data;
    }

    @Override
    public void convert(BaseViewHolder helper, final RoomSameListBean.DataBean.RoomsBean item) {
        // States other than 0, 1 and 2 leave the status views as the recycled holder had them.
        switch (item.getState()) {
            case 0: {
                String roomIdleText = "空闲中";
                helper.setImageResource(R.id.room_card_icon, R.mipmap.idle);
                helper.setText(R.id.room_card_status, roomIdleText);
                helper.setBackgroundRes(R.id.status_layout, R.drawable.bg_room_idle);
            }
            break;
            case 1: {
                String roomMachineText = "游戏中";
                helper.setImageResource(R.id.room_card_icon, R.mipmap.normal);
                helper.setText(R.id.room_card_status, roomMachineText);
                helper.setBackgroundRes(R.id.status_layout, R.drawable.bg_room_normal);

            }
            break;
            case 2: {
                String roomState = "维护中";
                helper.setImageResource(R.id.room_card_icon, R.mipmap.offline);
                helper.setText(R.id.room_card_status, roomState);
                helper.setBackgroundRes(R.id.status_layout, R.drawable.bg_room_offline);
            }
            break;
        }
        // The cover is passed without a blank check and requested at 200 by 200.
        ImageUtils.displayImage(item.getCover(), 200, 200,
                (ImageView)helper.getView(R.id.room_card_doll));
    }

}
