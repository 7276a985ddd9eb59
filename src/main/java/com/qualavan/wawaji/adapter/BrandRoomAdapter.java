/*
 * Lists a brand's rooms as cards and routes taps on them. Positions 0 to 8 show cover, name, price
 * and a tag, and open ScratchDollsGameRoomActivity for that room. Positions past the ninth hide
 * the card content and open BrandDescriptionActivity with the tag id and description URL given to
 * the constructor. The Context passed in is the one used to start both activities.
 */
package com.qualavan.wawaji.adapter;

import android.content.Context;
import android.content.Intent;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.find.activity.BrandDescriptionActivity;
import com.qualavan.wawaji.modules.scratchgame.ScratchDollsGameRoomActivity;
import com.qualavan.wawaji.newmode.RoomBean;
import com.qualavan.wawaji.utils.ClickUtils;
import com.qualavan.wawaji.utils.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BrandRoomAdapter extends BaseQuickAdapter {

    /**
     * Points at the same list object that is handed to BaseQuickAdapter, not a separate copy.
     */
    private List<RoomBean> rooms = new ArrayList<>();
    private Context context;
    private boolean enabled;

    /**
     * catgData is stored as tagId and descURlString as descUrl; both are only sent as intent
     * extras when a card past the ninth position is tapped.
     */
    public BrandRoomAdapter(Context context, @Nullable List<RoomBean> data, boolean clickEnable, int catgData,String descURlString) {
        super(R.layout.adapter_brand_room_item, data);
        this.rooms = data;
        this.context = context;
        enabled = clickEnable;
        this.tagId = catgData;
        this.descUrl = descURlString;
    }

    private String descUrl;
    private boolean editMode = false;

    /**
     * Stores the flag and then redraws every row through notifyDataSetChanged.
     */
    public void setEdit(boolean isEdit) {
        editMode = isEdit;
        notifyDataSetChanged();
    }

    private int tagId;


    protected void bindRoom(final BaseViewHolder helper, final RoomBean bean) {

        ClickUtils.setViewMargin(helper.itemView, true, 0, 12, 0, 0);
        helper.setText(R.id.room_card_name, bean.getName());
        // price_in_fen is written as a plain whole number with no unit conversion, e.g. 200 shows
        // "200".
        helper.setText(R.id.room_card_price, Long.toString(bean.getPrice_in_fen()));
        // Position 9 and beyond hide the cover, icon, name and price views. Positions 0 to 8 make
        // those same views visible again, because a recycled view may come from a hidden row.
        if (helper.getAdapterPosition() > 8) {
            helper.setVisible(R.id.room_card_doll, false);
            helper.setVisible(R.id.room_card_price, false);
            helper.setVisible(R.id.room_card_name, false);
            helper.setVisible(R.id.room_icon_iv, false);
        } else {
            helper.setVisible(R.id.room_icon_iv, true);
            helper.setText(R.id.room_card_name, bean.getName()).setVisible(R.id.room_card_name, true);
            helper.setVisible(R.id.room_card_doll, true);
            // A fixed size query is appended to the cover URL before ImageLoader loads it into
            // room_card_doll.
            ImageLoader.displayImage(bean.getCover() + "?imageView2/1/w/300/h/300", ((ImageView) helper.getView(R.id.room_card_doll)), R.mipmap.ic_launcher);
            helper.setText(R.id.room_card_price, "" + Long.toString(bean.getPrice_in_fen())).setVisible(R.id.room_card_price, true);
        }
        // A new listener is set on each bind. It reads getAdapterPosition when tapped, not when
        // bound, so a row that has moved is routed by its current position, while bean stays the
        // one captured at bind time.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // items after the ninth lead to the brand description instead of a room
                if (helper.getAdapterPosition() > 8) {
                    Intent intent = new Intent(context, BrandDescriptionActivity.class);
                    intent.putExtra("TagId", tagId);
                    intent.putExtra("descUrl", descUrl);
                    context.startActivity(intent);

                } else {
                    Intent intent;
                    intent = new Intent(context, ScratchDollsGameRoomActivity.class);
                    // The room id is sent as a String built by concatenation, together with
                    // is_jump set to true.
                    intent.putExtra("room_id", "" + bean.getId());
                    intent.putExtra("is_jump", true);
                    context.startActivity(intent);
                }


            }
        });
        // A null tag list and an empty one both hide the tag label.
        if (bean.getOper_tags() == null || bean.getOper_tags().size() == 0) {
            helper.setVisible(R.id.room_tag_txt, false);
        } else {
            helper.setVisible(R.id.room_tag_txt, true);
            if (bean.getOper_tags().size() == 1) {
                helper.setText(R.id.room_tag_txt, bean.getOper_tags().get(0).getNameX());
            } else {
                // show the tag with the highest priority, the first one on ties
                RoomBean.OperTagsBean operTagsBean = bean.getOper_tags().get(0);
                // For priorities 2, 5, 5 the loop switches from index 0 to index 1 and keeps index
                // 1, because only a strictly higher priority replaces the current choice.
                for (int i = 1; i < bean.getOper_tags().size(); i++) {
                    RoomBean.OperTagsBean temp = bean.getOper_tags().get(i);
                    if (temp.getPriority() > operTagsBean.getPriority()) {
                        operTagsBean = temp;
                    }
                }
                helper.setText(R.id.room_tag_txt, operTagsBean.getNameX());
            }
        }


    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        RoomBean room = (RoomBean) item;
        bindRoom(helper, room);
    }


}
