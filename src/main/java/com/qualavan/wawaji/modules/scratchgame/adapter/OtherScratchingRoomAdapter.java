/*
 * Binds each room to a card in a list, turning its numeric state into an icon, a status label and
 * a background, and optionally marking off-shelf rooms as offline. The state switch runs first and
 * the off-shelf check second, so the off-shelf look overrides any state. Admin mode, stored once
 * from the constructor, adds a staff-only prefix and the room id. Tags collapse to the single
 * highest-priority name, and "more" entries swap the price row for a fixed image.
 */
package com.qualavan.wawaji.modules.scratchgame.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.bean.RoomsBean;

import app.util.ImageUtils;
import app.util.StringUtils;

import java.util.List;

public class OtherScratchingRoomAdapter extends BaseQuickAdapter<RoomsBean, BaseViewHolder> {

    /**
     * Only the value 1 turns on admin behaviour; any other value is treated as a normal user.
     */
    private int adminFlag;
    /**
     * Starts false; when true, any room whose onShelf is 0 is drawn in the offline style whatever
     * its state.
     */
    private boolean offShelfEnabled = false;


    /**
     * The context argument is not kept; only the list and the admin flag reach the adapter.
     */
    public OtherScratchingRoomAdapter(Context context, @Nullable List<RoomsBean> data, int isAdmin) {
        super(R.layout.adapter_other_scratching_item, data);
        adminFlag = isAdmin;
    }

    @Override
    public void convert(BaseViewHolder helper, final RoomsBean item) {
        RoomsBean wItem = item;
        // A state outside 0, 1 and 2 matches no case, so the icon, label and background keep
        // whatever the recycled holder showed before.
        switch (wItem.getState()) {
            case 0: {
                String roomIdleText = "空闲中";
                // Idle and playing rooms hide the status layout; only the maintenance and
                // off-shelf cases make it visible.
                helper.getView(R.id.status_layout).setVisibility(View.INVISIBLE);
                helper.setImageResource(R.id.room_card_icon, R.mipmap.idle);
                helper.setVisible(R.id.off_line_image, false);
                helper.setText(R.id.room_card_status, roomIdleText);
                helper.setBackgroundRes(R.id.status_layout, R.drawable.bg_room_idle);
            }
            break;
            case 1: {
                String roomMachineText = "游戏中";
                helper.getView(R.id.status_layout).setVisibility(View.INVISIBLE);
                helper.setImageResource(R.id.room_card_icon, R.mipmap.normal);
                helper.setVisible(R.id.off_line_image, false);
                helper.setText(R.id.room_card_status, roomMachineText);
                helper.setBackgroundRes(R.id.status_layout, R.drawable.bg_room_normal);

            }
            break;
            case 2: {
                String roomState = "维护中";
                // Maintenance shows the status layout and turns on the mask overlay, which the
                // other two states turn off.
                helper.getView(R.id.status_layout).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.room_card_icon, R.mipmap.offline);
                helper.setVisible(R.id.off_line_image, true);
                helper.setImageResource(R.id.off_line_image, R.mipmap.off_line_mask_img);
                helper.setText(R.id.room_card_status, roomState);
                helper.setBackgroundRes(R.id.status_layout, R.drawable.bg_room_offline);
            }
            break;
        }
        // Placed after the switch so it wins, e.g. a room in state 1 with onShelf 0 ends up with
        // the offline icon, mask and label.
        if (offShelfEnabled && wItem.getOnShelf() == 0) {
            String roomState = "已下线";
            helper.getView(R.id.status_layout).setVisibility(View.VISIBLE);
            helper.setImageResource(R.id.room_card_icon, R.mipmap.offline);
            helper.setVisible(R.id.off_line_image, true);
            helper.setImageResource(R.id.off_line_image, R.mipmap.off_line_mask_img);
            helper.setText(R.id.room_card_status, roomState);
            helper.setBackgroundRes(R.id.status_layout, R.drawable.bg_room_offline);
        }
        // The prefix needs both flags at 1; an admin-only room seen by a non-admin shows its plain
        // name.
        if (adminFlag == 1 && item.getIs_admin_only() == 1) {
            helper.setText(R.id.room_card_name, "(staff only) " + item.getName());
        } else {
            helper.setText(R.id.room_card_name, item.getName());
        }
        // Without admin mode the id text is never set here.
        if (adminFlag == 1) {
            helper.setText(R.id.room_id,item.getId()+"");
        }
        // The raw fen value follows "x " with no unit conversion, e.g. 150 gives "x 150".
        helper.setText(R.id.room_card_price, "x " + Long.toString(wItem.getPrice_in_fen()));

        // A blank cover skips loading, leaving whatever image the view already held.
        if (StringUtils.isNotBlank(wItem.getCover())) {
            ImageUtils.displayImage(wItem.getCover(), 200, 200, (ImageView) helper.getView(R.id.room_card_doll));
        }
        helper.setVisible(R.id.collection_del_iv, false);
        // 设置标签
        if (null == wItem.getOper_tags() || 0 == wItem.getOper_tags().size()) {
            helper.setVisible(R.id.room_tag_txt, false);
        } else {
            helper.setVisible(R.id.room_tag_txt, true);
            if (wItem.getOper_tags().size() == 1) {
                helper.setText(R.id.room_tag_txt, wItem.getOper_tags().get(0).getNameX());
            } else {
                // Picks the tag with the highest priority; the comparison is strict, so on a tie
                // the earlier tag stays, e.g. priorities 2, 5, 5 select the tag at index 1.
                RoomsBean.OperTagsBean targetTag = wItem.getOper_tags().get(0);
                for (int i = 1; i < wItem.getOper_tags().size(); i++) {
                    RoomsBean.OperTagsBean temp = wItem.getOper_tags().get(i);
                    if (targetTag.getPriority() < temp.getPriority()) {
                        targetTag = temp;
                    }
                }
                helper.setText(R.id.room_tag_txt, targetTag.getNameX());
            }
        }

        // Set after the cover step, so for a "more" entry the fixed image replaces the cover that
        // was just set.
        if ("more".equals(item.getType())) {
            helper.getView(R.id.money_ll).setVisibility(View.INVISIBLE);
            helper.setImageResource(R.id.room_card_doll, R.mipmap.my_package_more);
        } else {
            // Restores the price row, since a holder last used for a "more" entry would still have
            // it hidden.
            helper.setVisible(R.id.money_ll ,true);
        }
    }

}
