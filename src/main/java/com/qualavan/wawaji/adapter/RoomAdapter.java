/*
 * Turns each room record into a grid card: the card's spacing depends on whether its adapter
 * position is odd or even, and its status badge on the endless-mode state together with the room
 * state. It also fills in the name, optional id, price, player count and cover image, plus one
 * operations tag, picking the tag with the highest priority. The base adapter calls convert for
 * each visible row, and convert hands the work to bindRoom. Values fixed at construction shape
 * every bind: context supplies the endless-mode colours, and roomType switches the staff-only
 * prefix and the room id on or off.
 */
package com.qualavan.wawaji.adapter;

import android.content.Context;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.RoomListBean;
import com.qualavan.wawaji.utils.ClickUtils;
import com.qualavan.wawaji.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * title: 房间列表适配器
 */
public class RoomAdapter extends BaseQuickAdapter<RoomListBean.DataBean.RoomsBean, BaseViewHolder> {
    /**
     * Used only to resolve the endless-mode status colours in bindRoom.
     */
    private Context context;
    /**
     * The constructor points this at the same list reference it passes to the base adapter as
     * data.
     */
    private List<RoomListBean.DataBean.RoomsBean> rooms = new ArrayList<>();
    /**
     * A value of 1 adds the staff-only prefix for admin-only rooms and shows the room id; any
     * other value shows neither.
     */
    private int roomType;

    /**
     * The data list may be null, as the annotation allows, and goes straight to the base adapter
     * with the item layout.
     */
    public RoomAdapter(Context context, @Nullable List<RoomListBean.DataBean.RoomsBean> data, int roomType, boolean needAnimation) {
        super(R.layout.adapter_room_item, data);
        this.context = context;
        this.rooms = data;
        this.roomType = roomType;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomListBean.DataBean.RoomsBean item) {
        bindRoom(helper, item);
    }

    /**
     * Fills the card in a fixed order: spacing, status badge, name, id, price, people count, cover
     * and tag.
     */
    protected void bindRoom(BaseViewHolder holder, RoomListBean.DataBean.RoomsBean item) {
        //根据位置奇偶设置左右间距
        if (getHeaderLayout() == null || getHeaderLayout().getChildCount() == 0) {
            // With no header, rooms sit at positions 0, 1, 2…, so even positions are the first
            // card in a row and get 25/5. Java's remainder keeps the sign, so a position of -1
            // matches neither branch and the margins are left as they were.
            if (holder.getAdapterPosition() % 2 == 0) {
                ClickUtils.setViewMargin(holder.itemView, true, 25, 5, 10, 10);
            } else if (holder.getAdapterPosition() % 2 == 1) {
                ClickUtils.setViewMargin(holder.itemView, true, 5, 25, 10, 10);
            }
        } else {
            // A header takes position 0, which moves the first room to position 1, so the parity
            // flips: position 1 gets 25/5 and position 2 gets 5/25.
            if (holder.getAdapterPosition() % 2 == 1) {
                ClickUtils.setViewMargin(holder.itemView, true, 25, 5, 10, 10);
            } else if (holder.getAdapterPosition() % 2 == 0) {
                ClickUtils.setViewMargin(holder.itemView, true, 5, 25, 10, 10);
            }
        }

        // Endless state 0 uses the regular status layout with an icon, a text label and a
        // background. A room state outside 0–2 changes none of these views.
        if (item.getEndless_mode().getState() == 0) {
            holder.getView(R.id.room_end_less_status).setVisibility(View.INVISIBLE);
            holder.getView(R.id.status_layout).setVisibility(View.VISIBLE);
            switch (item.getState()) {
                case 0:     //空闲
                    holder.setImageResource(R.id.room_card_icon, R.mipmap.idle);
                    holder.setVisible(R.id.off_line_image, false);
                    holder.setText(R.id.room_card_status, "空闲中");
                    holder.setBackgroundRes(R.id.status_layout, R.drawable.bg_room_idle);
                    break;
                case 1:     //游戏中
                    holder.setImageResource(R.id.room_card_icon, R.mipmap.normal);
                    holder.setVisible(R.id.off_line_image, false);
                    holder.setText(R.id.room_card_status, "游戏中");
                    holder.setBackgroundRes(R.id.status_layout, R.drawable.bg_room_normal);
                    break;
                case 2:     //维护中
                    holder.setImageResource(R.id.room_card_icon, R.mipmap.offline);
                    holder.setVisible(R.id.off_line_image, true);
                    holder.setImageResource(R.id.off_line_image, R.mipmap.off_line_mask_img);
                    holder.setText(R.id.room_card_status, "维护中");
                    holder.setBackgroundRes(R.id.status_layout, R.drawable.bg_room_offline);
                    break;
            }
        } else if (item.getEndless_mode().getState() == 1) {  //无限模式状态
            // In endless mode the regular status layout is hidden and only a coloured status strip
            // is shown, its colour chosen by the room state.
            holder.getView(R.id.status_layout).setVisibility(View.INVISIBLE);
            holder.getView(R.id.room_end_less_status).setVisibility(View.VISIBLE);
            switch (item.getState()) {
                case 0:     //空闲
                    holder.setVisible(R.id.off_line_image, false);
                    holder.setBackgroundColor(R.id.room_end_less_status, context.getResources().getColor(R.color.room_end_less_idle));
                    break;
                case 1:     //游戏中
                    holder.setVisible(R.id.off_line_image, false);
                    holder.setBackgroundColor(R.id.room_end_less_status, context.getResources().getColor(R.color.room_end_less_normal));
                    break;
                case 2:     //维护中
                    holder.setVisible(R.id.off_line_image, true);
                    holder.setImageResource(R.id.off_line_image, R.mipmap.off_line_mask_img);
                    holder.setBackgroundColor(R.id.room_end_less_status, context.getResources().getColor(R.color.room_end_less_offline));
                    break;
            }
        }
        //是否是仅员工可见
        if (roomType == 1 && item.getIs_admin_only() == 1) {
            // The prefix appears only when both the list type is 1 and the room is marked
            // admin-only.
            holder.setText(R.id.room_card_name, "(staff only) " + item.getName());
        } else {
            holder.setText(R.id.room_card_name, item.getName());
        }
        if (roomType == 1) {
            holder.setText(R.id.room_id, item.getId() + "");
        }

        if (item.getEndless_mode().getState() == 1) {
            // Endless rooms show the endless-mode coin cost, all others show price_in_fen. For
            // example, coin 30 displays as "x 30".
            holder.setText(R.id.room_card_price, "x " + Long.toString(item.getEndless_mode().getCoin()));
        } else {
            holder.setText(R.id.room_card_price, "x " + Long.toString(item.getPrice_in_fen()));
        }
        holder.setText(R.id.room_people_count, String.format(SameApplication.getApplication().getResources().getString(R.string.room_people_count), item.getUser_count()));
        // The query suffix is added to the cover URL to ask the image host for a 200×200 version.
        ImageLoader.displayImage(item.getCover() + "?imageView2/1/w/200/h/200", (ImageView) holder.getView(R.id.room_card_doll));
        if (item.getOper_tags() == null || item.getOper_tags().size() == 0) {
            // A null or empty tag list hides the tag view, so a recycled card does not keep the
            // previous room's tag.
            holder.setVisible(R.id.room_tag_txt, false);
        } else {
            holder.setVisible(R.id.room_tag_txt, true);
            if (item.getOper_tags().size() == 1) {
                holder.setText(R.id.room_tag_txt, item.getOper_tags().get(0).getNameX());
            } else {
                //取优先级最高的标签
                RoomListBean.DataBean.RoomsBean.OperTagsBean operTagsBean = item.getOper_tags().get(0);
                // Runs a linear scan for the largest priority. Because the comparison is strict, a
                // tie keeps the earlier tag; for priorities [3, 5, 5] the tag at index 1 wins.
                for (int i = 1; i < item.getOper_tags().size(); i++) {
                    RoomListBean.DataBean.RoomsBean.OperTagsBean priorBean = item.getOper_tags().get(i);
                    if (operTagsBean.getPriority() < priorBean.getPriority()) {
                        operTagsBean = priorBean;
                    }
                }
                holder.setText(R.id.room_tag_txt, operTagsBean.getNameX());
            }
        }
    }
}
