/*
 * Binds room entries into cards that show each room's state, name, price, cover, an optional
 * delete icon and its highest-priority tag, and opens the game room screen when a card is tapped.
 * Callers switch edit mode and offline display through setters that rebind every row. setType only
 * chooses which analytics event a tap logs. adminMode is fixed at construction and adds a
 * staff-only prefix and the room id. The offline override runs after the state switch, so it
 * replaces whatever the state drew.
 */
package com.qualavan.wawaji.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.modules.scratchgame.ScratchDollsGameRoomActivity;
import com.qualavan.wawaji.newmode.RoomBean;
import com.qualavan.wawaji.utils.ClickUtils;
import com.qualavan.wawaji.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class CollectionRoomAdapter extends BaseQuickAdapter<RoomBean, BaseViewHolder> {

    /**
     * Values for setType; with any other type a tap still opens the room but logs no event.
     */
    public final static int TYPE_DISCOVER = 1;
    public final static int TYPE_SEARCH = 2;
    private Context context;
    private boolean editable = false;

    /**
     * When true, rooms whose onShelf is 0 are drawn as withdrawn and refuse taps, whatever their
     * state.
     */
    private boolean offLine = false;
    private int type;
    /**
     * Only the value 1 turns on the staff-only prefix and the room id text.
     */
    private int adminMode;

    public CollectionRoomAdapter(Context context, @Nullable List<RoomBean> data, int adminMode) {
        super(R.layout.adapter_collection_item, data);
        this.context = context;
        this.adminMode = adminMode;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so delete icons appear or vanish at once.
     */
    public void setEdit(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    public void setOffLine(boolean offLine) {
        this.offLine = offLine;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomBean item) {
        bindRoom(helper, item);
    }

    protected void bindRoom(BaseViewHolder holder, final RoomBean room) {
        // Every remainder of the position modulo 3 gets the same margins here, so all cards are
        // spaced alike.
        if (holder.getAdapterPosition() % 3 == 0) {
            ClickUtils.setViewMargin(holder.itemView, true, 5, 5, 10, 10);
        } else if (holder.getAdapterPosition() % 3 == 1) {
            ClickUtils.setViewMargin(holder.itemView, true, 5, 5, 10, 10);
        } else if (holder.getAdapterPosition() % 3 == 2) {
            ClickUtils.setViewMargin(holder.itemView, true, 5, 5, 10, 10);
        }

        // State 0 and 1 hide the status layout and 2 shows it with the offline mask; any other
        // value changes none of these views, so a reused row keeps its previous binding.
        switch (room.getState()) {
            case 0:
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

        // Placed after the switch so a withdrawn room overrides even an idle or playing state.
        if (offLine && room.getOnShelf() == 0) {
            holder.getView(R.id.status_layout).setVisibility(View.VISIBLE);
            holder.setImageResource(R.id.room_card_icon, R.mipmap.offline);
            holder.setVisible(R.id.off_line_image, true);
            holder.setImageResource(R.id.off_line_image, R.mipmap.off_line_mask_img);
            holder.setText(R.id.room_card_status, "已下线");
            holder.setBackgroundRes(R.id.status_layout, R.drawable.bg_room_offline);
        }

        if (adminMode == 1 && room.getIs_admin_only() == 1) {
            holder.setText(R.id.room_card_name, "(staff only) " + room.getName());
        } else {
            holder.setText(R.id.room_card_name, room.getName());
        }

        // Outside admin mode the room id view is never written.
        if (adminMode == 1) {
            holder.setText(R.id.room_id, room.getId() + "");
        }

        // The raw value from getPrice_in_fen is printed without conversion, e.g. 150 gives "x
        // 150".
        holder.setText(R.id.room_card_price, "x " + Long.toString(room
                .getPrice_in_fen()));
        // Loading with the application context ties the request to the application lifecycle
        // rather than an activity; a query asking for width and height 300 is appended to the
        // cover address.
        Glide.with(SameApplication.getApplication())
                .load(room.getCover() + "?imageView2/1/w/300/h/300")
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)
                .into((ImageView) holder.getView(R.id.room_card_doll));

        // addOnClickListener sends delete-icon taps to the adapter's item-child click listener,
        // which the host must set.
        if (editable) {
            holder.setVisible(R.id.collection_del_iv, true)
                    .addOnClickListener(R.id.collection_del_iv);
        } else {
            holder.setVisible(R.id.collection_del_iv, false);
        }

        // A new listener is set on each bind, so it always captures the room of the current
        // binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The offLine field is read at tap time, so a setOffLine call after binding takes
                // effect even before the rebind.
                if (offLine && room.getOnShelf() == 0) {
                    ToastUtils.showToast("已下线的娃娃机不能玩了");
                } else {
                    if (type == TYPE_DISCOVER) {
                        HashMap<String, String> map = new HashMap();
                        map.put("roomId", room.getId() + "");
                        MobclickAgent.onEvent(SameApplication.getContext(), "kUMEDiscoverAllCatchClicked", map.toString());
                    } else if (type == TYPE_SEARCH) {
                        HashMap<String, String> map = new HashMap();
                        map.put("roomId", room.getId() + "");
                        MobclickAgent.onEvent(SameApplication.getContext(), "kUMEearchResultClick", map.toString());
                    }
                    // The room id travels as a string extra, together with the is_jump flag.
                    Intent intent = new Intent(context, ScratchDollsGameRoomActivity.class);
                    intent.putExtra("room_id", room.getId() + "");
                    intent.putExtra("is_jump", true);
                    context.startActivity(intent);
                }
            }
        });

        // A null or empty tag list hides the tag view.
        if (room.getOper_tags() == null || room.getOper_tags().size() == 0) {
            holder.setVisible(R.id.room_tag_txt, false);
        } else {
            holder.setVisible(R.id.room_tag_txt, true);
            if(room.getOper_tags().size()==1){
                holder.setText(R.id.room_tag_txt, room.getOper_tags().get(0).getNameX());
            }else {
                // show the tag with the highest priority; the earlier one wins a tie
                RoomBean.OperTagsBean operTagsBean = room.getOper_tags().get(0);
                // With priorities 2, 5, 5 the loop keeps index 0, switches to index 1 and keeps it
                // at index 2, so the name at index 1 is shown.
                for (int i = 1; i < room.getOper_tags().size(); i++) {
                    RoomBean.OperTagsBean operTagsB = room.getOper_tags().get(i);
                    if (operTagsBean.getPriority() < operTagsB.getPriority()) {
                        operTagsBean = operTagsB;
                    }
                }
                holder.setText(R.id.room_tag_txt, operTagsBean.getNameX());
            }
        }
    }
}
