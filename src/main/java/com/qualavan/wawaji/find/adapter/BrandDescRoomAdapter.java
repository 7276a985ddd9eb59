/*
 * Binds a tag's rooms into cards showing the name, raw price value, cover image and one operation
 * tag. A click on a card reads its current adapter position. Position 8 opens the brand
 * description for the stored tagId, and every other position opens the scratch game room for that
 * room's id.
 */
package com.qualavan.wawaji.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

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

public class BrandDescRoomAdapter extends BaseQuickAdapter<RoomBean, BaseViewHolder> {
    private List<RoomBean> rooms = new ArrayList<>();
    private Context context;
    private int tagId;
    public BrandDescRoomAdapter(Context context,@Nullable List<RoomBean> rooms, int tagId) {
        super(R.layout.adapter_brand_desc_room_item,rooms);
        this.context=context;
        this.rooms=rooms;
        this.tagId=tagId;
    }

    /**
     * Even and odd positions both receive the same margins (0, 0, 12, 12) through
     * ViewUtils.setViewMargin.
     */
    @Override
    public void convert(final BaseViewHolder helper, final RoomBean item) {
        if ((helper.getAdapterPosition() % 2) == 0) {
            ViewUtils.setViewMargin(helper.itemView,true,0,0,12,12);
        } else if ((helper.getAdapterPosition() % 2) == 1) {
            ViewUtils.setViewMargin(helper.itemView,true,0,0,12,12);
        }
        helper.setText(R.id.room_card_name, item.getName());
        helper.setText(R.id.room_card_price, Long.toString(item.getPrice_in_fen()));
        helper.setVisible(R.id.room_icon_iv, true);
        helper.setText(R.id.room_card_name, item.getName()).setVisible(R.id.room_card_name, true);
        helper.setVisible(R.id.room_card_doll, true);
        // A fixed 600 by 600 sizing query is appended to the cover URL, and the launcher icon is
        // passed as the fallback image.
        ImageUtils.displayImage(item.getCover() + "?imageView2/1/w/600/h/600", (ImageView) helper.getView(R.id.room_card_doll), R.mipmap.ic_launcher);
        helper.setText(R.id.room_card_price, Long.toString(item.getPrice_in_fen())).setVisible(R.id.room_card_price, true);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the row was bound, so it
                // reflects the row's place at click time.
                if(helper.getAdapterPosition()==8){
                    Intent intent=new Intent(context, BrandDescriptionActivity.class);
                    intent.putExtra("TagId",tagId);
                    context.startActivity(intent);
                }else{
                    Intent intent = new Intent(context, ScratchDollsGameRoomActivity.class);
                    intent.putExtra("room_id", item.getId() + "");
                    intent.putExtra("is_jump", true);
                    context.startActivity(intent);
                }
            }
        });
        // With several operation tags, the one with the highest priority is shown. Because the
        // comparison is strict, ties keep the earlier tag: priorities [2, 5, 5] select index 1.
        if (item.getOper_tags() == null || item.getOper_tags().size() == 0) {
            helper.setVisible(R.id.room_tag_txt, false);
        } else {
            helper.setVisible(R.id.room_tag_txt, true);
            if (item.getOper_tags().size() == 1) {
                helper.setText(R.id.room_tag_txt, item.getOper_tags().get(0).getNameX());
            } else {
                RoomBean.OperTagsBean tmp = item.getOper_tags().get(0);
                for (int i = 1; i < item.getOper_tags().size(); i++) {
                    RoomBean.OperTagsBean t = item.getOper_tags().get(i);
                    if (tmp.getPriority() < t.getPriority()) {
                        tmp = t;
                    }
                }
                helper.setText(R.id.room_tag_txt, tmp.getNameX());
            }
        }
    }
}
