/*
 * Binds the room cards of a brand's room grid. Each card shows a room's cover, name, price and its
 * highest-priority operation tag. Cards at adapter position 9 and later hide the room details and,
 * when tapped, open the brand description screen with the tag id and description URL passed to the
 * constructor. Earlier cards open the scratch game room for their room. The position rule is
 * checked twice: once while binding and once inside the click handler.
 */
package com.qualavan.wawaji.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.find.activity.BrandDescriptionActivity;
import com.qualavan.wawaji.modules.scratchgame.ScratchDollsGameRoomActivity;
import com.qualavan.wawaji.newmode.RoomBean;

import app.util.ViewUtils;
import app.util.ImageUtils;

import java.util.ArrayList;
import java.util.List;

public class BrandRoomAdapter extends BaseQuickAdapter<RoomBean, BaseViewHolder> {

    /**
     * Holds the same list instance that the constructor hands to the base adapter.
     */
    private List<RoomBean> rooms = new ArrayList<>();
    private boolean editMode = false;
    private Context context;
    private boolean hasMore;
    private int tagId;
    private String descUrl;

    /**
     * tagId and descUrl are only forwarded as extras when a card at position 9 or later is tapped.
     */
    public BrandRoomAdapter(Context context, @NonNull List<RoomBean> data, boolean hasMore, int tagId, String descUrl) {
        super(R.layout.adapter_brand_room_item, data);
        this.context = context;
        this.rooms = data;
        this.hasMore = hasMore;
        this.tagId = tagId;
        this.descUrl = descUrl;
    }

    @Override
    public void convert(final BaseViewHolder holder, final RoomBean room) {
        // Re-applied on every bind so recycled item views keep the same margins.
        ViewUtils.setViewMargin(holder.itemView, true, 0, 12, 0, 0);
        holder.setText(R.id.room_card_name, room.getName());
        // The price is shown as the raw fen count from the bean, with no unit conversion; rows
        // past position 8 still get this text but hide it below.
        holder.setText(R.id.room_card_price, Long.toString(room.getPrice_in_fen()));
        // 第 9 项之后的卡片只作为品牌说明入口，隐藏房间信息
        if (holder.getAdapterPosition() > 8) {
            holder.setVisible(R.id.room_card_doll, false);
            holder.setVisible(R.id.room_card_price, false);
            holder.setVisible(R.id.room_card_name, false);
            holder.setVisible(R.id.room_icon_iv, false);
        } else {
            holder.setVisible(R.id.room_icon_iv, true);//房间娃娃图片旁边的游戏币icon
            holder.setText(R.id.room_card_name, room.getName())
                    .setVisible(R.id.room_card_name, true);
            holder.setVisible(R.id.room_card_doll, true);
            // A fixed query suffix is appended to the cover URL, and the launcher icon is passed
            // as the placeholder resource.
            ImageUtils.displayImage(room.getCover() + "?imageView2/1/w/300/h/300",
                    (ImageView) holder.getView(R.id.room_card_doll), R.mipmap.ic_launcher);
            holder.setText(R.id.room_card_price, "" + Long.toString(room.getPrice_in_fen()))
                    .setVisible(R.id.room_card_price, true);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read again at tap time, so a card follows its current position,
                // while room is the bean captured at bind time. Example: the tenth card (position
                // 9) opens the description screen, and the ninth (position 8) opens its game room.
                if (holder.getAdapterPosition() > 8) {
                    Intent intent = new Intent(context, BrandDescriptionActivity.class);
                    intent.putExtra("TagId", tagId);
                    intent.putExtra("descUrl", descUrl);
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, ScratchDollsGameRoomActivity.class);
                    // The numeric id is sent as a string extra, together with a true is_jump flag.
                    intent.putExtra("room_id", room.getId() + "");
                    intent.putExtra("is_jump", true);
                    context.startActivity(intent);
                }

            }
        });
        // A null or empty tag list hides the tag label, which also clears a label left on a
        // recycled view.
        if (room.getOper_tags() == null || room.getOper_tags().size() == 0) {
            holder.setVisible(R.id.room_tag_txt, false);
        } else {
            holder.setVisible(R.id.room_tag_txt, true);
            if (room.getOper_tags().size() == 1) {
                holder.setText(R.id.room_tag_txt, room.getOper_tags().get(0).getNameX());
            } else {
                // 多个标签时显示优先级最高的
                RoomBean.OperTagsBean operTagsBean = room.getOper_tags().get(0);
                for (int i = 1; i < room.getOper_tags().size(); i++) {
                    RoomBean.OperTagsBean operTagsBean1 = room.getOper_tags().get(i);
                    // The strict less-than keeps the earliest of tied tags. For priorities 3, 5, 5
                    // the tag at index 1 is shown.
                    if (operTagsBean.getPriority() < operTagsBean1.getPriority()) {
                        operTagsBean = operTagsBean1;
                    }
                }
                holder.setText(R.id.room_tag_txt, operTagsBean.getNameX());
            }
        }

    }

    /**
     * Stores the flag and rebinds every row through notifyDataSetChanged.
     */
    public void setEdit(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }
}
