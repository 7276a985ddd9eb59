/*
 * Binds room cards for a two-column grid. Left and right margins alternate by adapter position,
 * and a non-empty header shifts the pattern by one. "AD" items show only a title, description and
 * square thumbnail. Room items show a status badge for states 0 to 2, the name, the raw price, a
 * piece-exchange or player count, and the cover. Admin viewers also see room ids and a staff-only
 * prefix. Any item with operation tags shows the tag with the highest priority.
 */
package com.qualavan.wawaji.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.home.bean.RoomsBean;

import app.util.ImageUtils;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class RoomAdapter extends BaseQuickAdapter<RoomsBean, BaseViewHolder> {
    /**
     * Type value that marks an advertisement entry rather than a playable room.
     */
    public static final String TYPE_AD = "AD";

    /**
     * A value of 1 turns on the admin-only display: the staff prefix and room ids.
     */
    private int adminFlag;
    private Context context;
    /**
     * The constructor replaces this with the very list passed to the adapter, so the empty
     * ArrayList is used only if no constructor ran.
     */
    private List<RoomsBean> rooms = new ArrayList<>();

    public RoomAdapter(Context context, @Nullable List<RoomsBean> data, int adminFlag, boolean isLogin) {
        super(R.layout.adapter_room_item, data);
        this.context = context;
        rooms = data;
        this.adminFlag = adminFlag;
    }

    @Override
    public void convert(BaseViewHolder helper, RoomsBean item) {
        // A non-empty header takes adapter position 0, so the first item is at 1; odd positions
        // then get the (25, 5) margins. Without a header, position 0 gets them. In both cases the
        // first item's card gets the same margins.
        if (getHeaderLayout() != null && getHeaderLayout().getChildCount() != 0) { //有headerView
            if (helper.getAdapterPosition() % 2 == 1) {
                ViewUtils.setViewMargin(helper.itemView, true, 25, 5, 10, 10);
            } else if (helper.getAdapterPosition() % 2 == 0) {
                ViewUtils.setViewMargin(helper.itemView, true, 5, 25, 10, 10);
            }
        } else {
            if (helper.getAdapterPosition() % 2 == 0) {
                ViewUtils.setViewMargin(helper.itemView, true, 25, 5, 10, 10);
            } else if (helper.getAdapterPosition() % 2 == 1) {
                ViewUtils.setViewMargin(helper.itemView, true, 5, 25, 10, 10);
            }
        }

        if (TYPE_AD.equals(item.getType())) {
            helper.setVisible(R.id.info_layout, false);
            helper.getView(R.id.room_end_less_status).setVisibility(View.INVISIBLE);
            helper.getView(R.id.status_layout).setVisibility(View.INVISIBLE);
            helper.setText(R.id.room_card_name, item.getTitle());
            helper.setVisible(R.id.off_line_image, false);
            helper.setText(R.id.room_people_count, item.getDesc());
            helper.setVisible(R.id.room_chip, false);
            // The appended query asks the image service for a 200x200 thumbnail; room covers below
            // ask for 300x300.
            ImageUtils.displayImage(item.getImg() + "?imageView2/1/w/200/h/200", (ImageView) helper.getView(R.id.room_card_doll));
        } else {
            helper.setVisible(R.id.info_layout, true);
            helper.getView(R.id.room_end_less_status).setVisibility(View.INVISIBLE);
            helper.getView(R.id.status_layout).setVisibility(View.VISIBLE);

            // States other than 0, 1 and 2 change none of the icon, mask, status text or badge
            // background.
            switch (item.getState()) {
                case 0: //空闲
                    helper.setImageResource(R.id.room_card_icon, R.mipmap.idle);
                    helper.setVisible(R.id.off_line_image, false);
                    helper.setText(R.id.room_card_status, "空闲中");
                    helper.setBackgroundRes(R.id.status_layout, R.drawable.bg_room_idle);
                    break;
                case 1: //正常
                    helper.setImageResource(R.id.room_card_icon, R.mipmap.normal);
                    helper.setVisible(R.id.off_line_image, false);
                    helper.setText(R.id.room_card_status, "游戏中");
                    helper.setBackgroundRes(R.id.status_layout, R.drawable.bg_room_normal);
                    break;
                case 2: //维护中
                    helper.setImageResource(R.id.room_card_icon, R.mipmap.offline);
                    helper.setVisible(R.id.off_line_image, true);
                    helper.setImageResource(R.id.off_line_image, R.mipmap.off_line_mask_img);
                    helper.setText(R.id.room_card_status, "维护中");
                    helper.setBackgroundRes(R.id.status_layout, R.drawable.bg_room_offline);
                    break;
                default:
                    break;
            }
            // The prefix needs both an admin viewer and an admin-only room; an admin-only room
            // seen by a normal user shows just its name.
            if (adminFlag == 1 && item.getIs_admin_only() == 1) { //管理员房间
                helper.setText(R.id.room_card_name, "(staff only) " + item.getName());
            } else {
                helper.setText(R.id.room_card_name, item.getName());
            }
            // price_in_fen is printed as it is, for example "x 20", with no unit conversion.
            helper.setText(R.id.room_card_price, "x " + Long.toString(item.getPrice_in_fen()));
            // A positive piece count shows the chip and "可兑N"; zero or less hides the chip and
            // shows the user count through the room_people_count format string.
            if (item.getPiece_cnt() > 0) {
                helper.setVisible(R.id.room_chip, true);
                helper.setText(R.id.room_people_count, String.format("可兑%d", item.getPiece_cnt()));
            } else {
                helper.setVisible(R.id.room_chip, false);
                helper.setText(R.id.room_people_count,
                        String.format(SameApplication.getApplication().getResources().getString(R.string.room_people_count), item.getUser_count()));
            }
            ImageUtils.displayImage(item.getCover() + "?imageView2/1/w/300/h/300", (ImageView) helper.getView(R.id.room_card_doll));
        }
        if (adminFlag == 1) {
            // Set only for admins; for other viewers the room id text is left as it is.
            helper.setText(R.id.room_id, item.getId() + "");
        }
        // A null or empty tag list hides the tag label.
        if (item.getOper_tags() != null && item.getOper_tags().size() != 0) {
            helper.setVisible(R.id.room_tag_txt, true);
            if (item.getOper_tags().size() == 1) {
                helper.setText(R.id.room_tag_txt, item.getOper_tags().get(0).getNameX());
            } else {
                // show the tag with the highest priority
                RoomsBean.OperTagsBean operTagsBean = item.getOper_tags().get(0);
                for (int i = 1; i < item.getOper_tags().size(); i++) {
                    RoomsBean.OperTagsBean operTag = item.getOper_tags().get(i);
                    // The strict comparison keeps the earlier tag on a tie: priorities [3, 5, 5]
                    // select index 1.
                    if (operTagsBean.getPriority() < operTag.getPriority()) {
                        operTagsBean = operTag;
                    }
                }
                helper.setText(R.id.room_tag_txt, operTagsBean.getNameX());
            }
        } else {
            helper.setVisible(R.id.room_tag_txt, false);
        }
    }
}
