/*
 * Binds each room to a card showing its status, name, price and cover picture. convert passes each
 * item to bindRoomItem. That method first sets mirrored margins by position parity, then picks one
 * of two status displays from the endless-mode state. Last, it fills the name and price according
 * to the display mode fixed at construction.
 */
package com.qualavan.wawaji.adapter;

import android.content.Context;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.bean.RoomsBean;
import app.util.ViewUtils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HomeCardNewAdapter extends BaseQuickAdapter<RoomsBean, BaseViewHolder> {
    private List<RoomsBean> rooms = new ArrayList<>();
    private Context context;
    /**
     * A value of 1 adds the admin-only prefix and fills the room id; any other value shows only
     * the name and price.
     */
    private int displayMode;

    public HomeCardNewAdapter(Context context, @Nullable List<RoomsBean> data, int displayMode, boolean isFromSearchActivity) {
        super(R.layout.home_card_item, data);
        this.context = context;
        this.rooms = data;
        this.displayMode = displayMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomsBean item) {
        bindRoomItem(helper, item);
    }

    protected void bindRoomItem(final BaseViewHolder helper, RoomsBean room) {
        // Even positions get 25 then 5 as the first two margin values, and odd positions get the
        // reverse. A position of -1 matches neither branch, because -1 % 2 is -1, so the margins
        // stay as they were.
        if (helper.getAdapterPosition() % 2 == 0) {
            ViewUtils.setViewMargin(helper.itemView, true, 25, 5, 10, 10);
        } else if (helper.getAdapterPosition() % 2 == 1) {
            ViewUtils.setViewMargin(helper.itemView, true, 5, 25, 10, 10);
        }

        RoomsBean.EndlessModeBean beans = room.getEndless_mode();
        // getEndless_mode must not be null. A state of 0 shows the regular layout with icon and
        // text. A state of 1 shows the endless status view and only recolours its background. Any
        // other state changes neither view's visibility.
        if (beans.getState() == 0) {
            helper.getView(R.id.room_end_less_status).setVisibility(View.INVISIBLE);
            helper.getView(R.id.status_layout).setVisibility(View.VISIBLE);
            // Room states outside 0 to 2 match no case, so the icon, text and overlay from the
            // row's previous binding remain.
            switch (room.getState()) {
                case 0:
                    helper.setImageResource(R.id.room_card_icon, R.mipmap.idle);
                    helper.setVisible(R.id.off_line_image, false);
                    helper.setText(R.id.room_card_status, "\u7a7a\u95f2\u4e2d");
                    break;
                case 1:
                    helper.setImageResource(R.id.room_card_icon, R.mipmap.normal);
                    helper.setVisible(R.id.off_line_image, false);
                    helper.setText(R.id.room_card_status, "\u6e38\u620f\u4e2d");
                    break;
                case 2:
                    helper.setImageResource(R.id.room_card_icon, R.mipmap.offline);
                    helper.setVisible(R.id.off_line_image, true);
                    helper.setImageResource(R.id.off_line_image, R.mipmap.off_line_mask_img);
                    helper.setText(R.id.room_card_status, "\u7ef4\u62a4\u4e2d");
                    break;
            }
        } else if (beans.getState() == 1) {
            helper.getView(R.id.status_layout).setVisibility(View.INVISIBLE);
            helper.getView(R.id.room_end_less_status).setVisibility(View.VISIBLE);
            switch (room.getState()) {
                case 0:
                    helper.setVisible(R.id.off_line_image, false);
                    helper.setBackgroundColor(R.id.room_end_less_status, context.getResources().getColor(R.color.room_end_less_idle));
                    break;
                case 1:
                    helper.setVisible(R.id.off_line_image, false);
                    helper.setBackgroundColor(R.id.room_end_less_status, context.getResources().getColor(R.color.room_end_less_normal));
                    break;
                case 2:
                    helper.setVisible(R.id.off_line_image, true);
                    helper.setImageResource(R.id.off_line_image, R.mipmap.off_line_mask_img);
                    helper.setBackgroundColor(R.id.room_end_less_status, context.getResources().getColor(R.color.room_end_less_offline));
                    break;
            }

        }

        if (displayMode == 1) {
            if (room.getIs_admin_only() == 1) {
                helper.setText(R.id.room_card_name, "(staff only) " + room.getName());
            } else {
                helper.setText(R.id.room_card_name, room.getName());
            }
        } else {
            helper.setText(R.id.room_card_name, room.getName());
        }
        // In both display modes, the price is the endless-mode coin amount when that mode's state
        // is 1 and the room's price otherwise. Only mode 1 also fills the id text.
        if (displayMode == 1) {
            if (beans.getState() == 1) {
                helper.setText(R.id.room_card_price, Long.toString(beans.getCoin()) + " 娃娃币/次");
            } else {
                helper.setText(R.id.room_card_price, Long.toString(room.getPrice_in_fen()) + " 娃娃币/次");
            }
            helper.setText(R.id.room_id, "" + room.getId());
        } else {
            if (beans.getState() == 1) {
                helper.setText(R.id.room_card_price, Long.toString(beans.getCoin()) + " 娃娃币/次");
            } else {
                helper.setText(R.id.room_card_price, Long.toString(room.getPrice_in_fen()) + " 娃娃币/次");
            }
        }

        // The same query suffix is added to every cover URL. A null cover becomes a URL that
        // begins with "null".
        Picasso.with(context)
                .load(room.getCover() + "?imageView2/1/w/300/h/300")
                .into(
                        (ImageView) helper.getView(R.id.room_card_doll));
    }
}
