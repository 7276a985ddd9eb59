/*
 * Draws invite reward tiers. Each row is marked done or still to do by comparing the user's invite
 * count with the tier's minimum. The row also switches between a coin layout and a gift layout
 * based on the item type. The invite button's clicks go to the adapter's child click listener, not
 * to a listener set here.
 */
package com.qualavan.wawaji.my.adapter;

import android.graphics.Typeface;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.UserInvitationCodeNewBean;

import java.util.List;

public class InvitationListAdapter extends BaseQuickAdapter<UserInvitationCodeNewBean.DataBean.ListsBean, BaseViewHolder> {

    /**
     * Invite count set by setInviteNum. It is 0 until then, so every tier with a minimum above 0
     * shows the invite state.
     */
    private int inviteNum;
    private Typeface typeface;

    public InvitationListAdapter(List<UserInvitationCodeNewBean.DataBean.ListsBean> data) {
        super(R.layout.invtitation_list_item, data);
        // Loads the font once per adapter from the app's assets and reuses it for every row's
        // content text.
        typeface = Typeface.createFromAsset(SameApplication.getApplication().getAssets(), "fonts/GothamRnd-Bold.ttf");
    }

    @Override
    public void convert(BaseViewHolder helper, final UserInvitationCodeNewBean.DataBean.ListsBean item) {
        helper.setText(R.id.invitation_title, item.getTitle());
        helper.setText(R.id.invitation_content, item.getContent()).setTypeface(R.id.invitation_content, typeface);
        //小于 inviteNum 显示 邀请
        if (inviteNum < item.getMin_num()) {
            // INVISIBLE keeps the check mark's space in the layout, so rows keep the same size in
            // both states.
            helper.getView(R.id.invitation_sure).setVisibility(View.INVISIBLE);
            helper.setImageResource(R.id.invitation_coin, R.mipmap.invite_reward_nor);
            helper.setText(R.id.invitation_click_txt, "邀请").setBackgroundRes(R.id.invitation_click_txt, R.drawable.bg_green_corners_btn);
        } else {
            helper.setVisible(R.id.invitation_sure, true);
            helper.setImageResource(R.id.invitation_coin, R.mipmap.invite_reward_sel);
            helper.setText(R.id.invitation_click_txt, "已完成").setBackgroundRes(R.id.invitation_click_txt, R.drawable.bg_gray_corners_btn);
        }
        // The first row hides its top connecting line. Every row shows the bottom line.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.invitation_top_line, false);
            helper.setVisible(R.id.invitation_bottom_line, true);
        } else {
            helper.setVisible(R.id.invitation_top_line, true);
            helper.setVisible(R.id.invitation_bottom_line, true);
        }

        // Type 1 shows only the coin, and type 2 shows the gift with its extra text. Any other
        // type changes none of these views, so they keep their last visibility.
        if (item.getType() == 1) {
            helper.setVisible(R.id.invitation_coin, true);
            helper.setVisible(R.id.invitation_gift, false);
            helper.setVisible(R.id.invitation_gift_bg, false);
            helper.setVisible(R.id.invitation_extra, false);
        } else if (item.getType() == 2) {
            helper.setVisible(R.id.invitation_coin, false);
            helper.setVisible(R.id.invitation_gift, true);
            helper.setVisible(R.id.invitation_gift_bg, true);
            helper.setVisible(R.id.invitation_extra, true).setText(R.id.invitation_extra,item.getExtra_content());
        }

        // Clicks on the button go to the adapter's child click listener. The handler there reads
        // the position to tell tiers apart.
        helper.addOnClickListener(R.id.invitation_click_txt);
    }

    /**
     * Does not redraw by itself. Rows pick up the new count when they are bound again.
     */
    public void setInviteNum(int num) {
        this.inviteNum = num;
    }
}
