/*
 * Binds RoomsBean items into grid cards, picking a status icon, label and background from the
 * room's state. When offline mode is on and the room is off the shelf, an offline look replaces
 * that state look. Admin level, edit mode, offline mode and type are adapter-wide settings:
 * setEdit and setOffLine redraw every card, while setType only changes which analytics event a
 * later tap sends. Tapping a playable card logs an event and then opens the game room activity
 * with the room id. In edit mode the delete icon's clicks go to the adapter's child-click
 * listener.
 */
package com.qualavan.wawaji.comm.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.home.bean.RoomsBean;
import com.qualavan.wawaji.modules.scratchgame.ScratchDollsGameRoomActivity;
import com.umeng.analytics.MobclickAgent;

import app.util.ImageLoader;
import app.util.ToastUtils;
import app.util.ViewUtils;

import java.util.HashMap;
import java.util.List;

public class CollectionRoomAdapter extends BaseQuickAdapter<RoomsBean, BaseViewHolder> {


    /**
     * Values for setType. The type field starts at 0, which matches neither value, so no analytics
     * event is sent until setType is called.
     */
    public static final int TYPE_COLLECTION = 1;
    public static final int TYPE_SEARCH_RESULT = 2;
    private Context context;
    private boolean editMode = false;
    private boolean offLine = false;
    /**
     * Set from the constructor's isAdmin argument. Only the value 1 adds the staff-only prefix and
     * shows the room id.
     */
    private int adminLevel;
    private int type;

    public CollectionRoomAdapter(Context context, @Nullable List<RoomsBean> data, int isAdmin) {
        super(R.layout.adapter_collection_item, data);
        this.context = context;
        this.adminLevel = isAdmin;
    }


    @Override
    public void convert(BaseViewHolder holder, final RoomsBean room) {

        // All three column positions (position % 3 of 0, 1 or 2) currently get the same margins.
        // Changing one branch changes only that column.
        if (holder.getAdapterPosition() % 3 == 0) {
            ViewUtils.setViewMargin(holder.itemView, true, 5, 5, 10, 10);
        } else if (holder.getAdapterPosition() % 3 == 1) {
            ViewUtils.setViewMargin(holder.itemView, true, 5, 5, 10, 10);
        } else if (holder.getAdapterPosition() % 3 == 2) {
            ViewUtils.setViewMargin(holder.itemView, true, 5, 5, 10, 10);
        }

        // States other than 0, 1 and 2 match no case. The card then keeps whatever icon, label and
        // visibility a recycled holder last had.
        switch (room.getState()) {
            case 0:
                // Idle and playing rooms hide the status strip. Only the maintenance state shows
                // it, together with the offline mask image.
                holder.getView(R.id.status_layout).setVisibility(View.INVISIBLE);
                holder.setImageResource(R.id.room_card_icon, R.mipmap.idle);
                holder.setVisible(R.id.off_line_image, false);
                holder.setText(R.id.room_card_status, "空闲中");
                holder.setBackgroundRes(R.id.status_layout, R.drawable.bg_room_idle);
                break;
            case 1:
                holder.getView(R.id.status_layout).setVisibility(View.INVISIBLE);
                holder.setImageResource(R.id.room_card_icon, R.mipmap.normal);
                holder.setVisible(R.id.off_line_image, false);
                holder.setText(R.id.room_card_status, "游戏中");
                holder.setBackgroundRes(R.id.status_layout, R.drawable.bg_room_normal);
                break;
            case 2:
                holder.getView(R.id.status_layout).setVisibility(View.VISIBLE);
                holder.setImageResource(R.id.room_card_icon, R.mipmap.offline);
                holder.setVisible(R.id.off_line_image, true);
                holder.setImageResource(R.id.off_line_image, R.mipmap.off_line_mask_img);
                holder.setText(R.id.room_card_status, "维护中");
                holder.setBackgroundRes(R.id.status_layout, R.drawable.bg_room_offline);
                break;

        }
        // Runs after the state switch so it takes precedence over any state. In offline mode an
        // off-shelf room shows the offline icon, the mask and the offline label.
        if (offLine && room.getOnShelf() == 0) {

            holder.getView(R.id.status_layout).setVisibility(View.VISIBLE);
            holder.setImageResource(R.id.room_card_icon, R.mipmap.offline);
            holder.setVisible(R.id.off_line_image, true);
            holder.setImageResource(R.id.off_line_image, R.mipmap.off_line_mask_img);
            holder.setText(R.id.room_card_status, "已下线");
            holder.setBackgroundRes(R.id.status_layout, R.drawable.bg_room_offline);
        }

        // The staff-only prefix needs both an admin viewer and a room flagged admin-only. Every
        // other case shows the plain name.
        if (adminLevel == 1 && room.getIs_admin_only() == 1) {
            holder.setText(R.id.room_card_name, "(staff only) " + room.getName());
        } else {
            holder.setText(R.id.room_card_name, room.getName());

        }

        // Only admins get the room id text filled in here.
        if (adminLevel == 1) {
            holder.setText(R.id.room_id, ""+room.getId());
        }

        // The price is printed raw from getPrice_in_fen with no unit conversion. For example, 30
        // shows as "x 30".
        holder.setText(R.id.room_card_price, "x " + Long.toString(room.getPrice_in_fen()));


        // Appends a fixed 300 by 300 image-processing query to the cover URL before loading it
        // into the doll image.
        ImageLoader.loadUrlWithHolder(mContext, room.getCover() + "?imageView2/1/w/300/h/300", (ImageView) holder.getView(R.id.room_card_doll));

        // Registering the delete icon as a child click makes the adapter's child-click listener
        // receive it along with the item position.
        if (editMode) {
            holder.setVisible(R.id.collection_del_iv, true).addOnClickListener(R.id.collection_del_iv);
        } else {
            holder.setVisible(R.id.collection_del_iv, false);
        }
        // A new listener is set on every bind, replacing the one from the holder's earlier item,
        // so the closure refers to the room just bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the same condition as the offline override, so cards that look offline also
                // refuse to open and only show a toast.
                if (offLine && room.getOnShelf() == 0) {
                    ToastUtils.showToast("已下线的娃娃机不能玩了");
                } else {

                    // With type still 0 nothing is logged. The event payload is the map's
                    // toString, for example "{roomId=42}".
                    if (type == TYPE_COLLECTION) {

                        HashMap<String, String> map = new HashMap<>();
                        map.put("roomId", "" + room.getId());
                        MobclickAgent.onEvent(SameApplication.getContext(), "kUMEDiscoverAllCatchClicked", map.toString());
                    } else if (type == TYPE_SEARCH_RESULT) {

                        HashMap<String, String> map = new HashMap<>();
                        map.put("roomId", "" + room.getId());
                        MobclickAgent.onEvent(SameApplication.getContext(), "kUMEearchResultClick", map.toString());

                    }

                    // The room id is passed as a string extra along with is_jump set to true.
                    Intent intent = new Intent(context, ScratchDollsGameRoomActivity.class);
                    intent.putExtra("room_id", "" + room.getId());
                    intent.putExtra("is_jump", true);
                    context.startActivity(intent);
                }
            }
        });

        // Shows a single tag: either the only tag, or the one with the highest priority. Ties keep
        // the earliest tag, because only a strictly greater priority replaces max. For example,
        // priorities 2, 5, 5 pick the second tag. A null or empty tag list hides the tag view.
        if (room.getOper_tags() != null && room.getOper_tags().size() != 0) {
            holder.setVisible(R.id.room_tag_txt, true);
            if (room.getOper_tags().size() == 1) {
                holder.setText(R.id.room_tag_txt, room.getOper_tags().get(0).getNameX());
            } else {
                RoomsBean.OperTagsBean max = room.getOper_tags().get(0);
                for (int i = 1; i < room.getOper_tags().size(); i++) {
                    RoomsBean.OperTagsBean temp = room.getOper_tags().get(i);

                    if (max.getPriority() < temp.getPriority()) max = temp;
                }
                holder.setText(R.id.room_tag_txt, max.getNameX());
            }
        } else {
            holder.setVisible(R.id.room_tag_txt, false);
        }

    }

    /**
     * Redraws all items so each card shows or hides its delete icon.
     */
    public void setEdit(boolean b) {
        this.editMode = b;
        notifyDataSetChanged();
    }

    /**
     * Redraws all items because offline mode changes both the card look and the tap behaviour.
     */
    public void setOffLine(boolean offLine) {

        this.offLine = offLine;
        notifyDataSetChanged();
    }

    /**
     * No redraw is needed, since type is read only when a card is tapped.
     */
    public void setType(int type) {

        this.type = type;
    }
}
