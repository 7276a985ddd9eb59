/*
 * Binds invitation reward tiers, each marked done or pending by comparing the user's successful
 * invite count with the tier's minimum. Type 1 tiers show a coin image and type 2 tiers a gift
 * with extra text. The invite count comes from setInviteNum and the reward font is loaded once at
 * construction. Taps on the row's button go to the base adapter's item-child click listener.
 */
package com.qualavan.wawaji.adapter;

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
     * Stays 0 until setInviteNum is called, so every tier with a positive minimum starts as
     * pending.
     */
    private int inviteNum;
    private Typeface typeface;

    public InvitationListAdapter(List data) {
        super(R.layout.invtitation_list_item, data);
        typeface = Typeface.createFromAsset(SameApplication.getApplication().getAssets(), "fonts/GothamRnd-Bold.ttf");
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInvitationCodeNewBean.DataBean.ListsBean item) {
        bindInvitation(helper, item);
    }

    /**
     * Only stores the count; the caller must refresh the list for rows to reflect it.
     */
    public void setInviteNum(int invitationSuccessNum) {
        this.inviteNum = invitationSuccessNum;
    }

    protected void bindInvitation(BaseViewHolder holder, final UserInvitationCodeNewBean.DataBean.ListsBean invitation) {

        holder.setText(R.id.invitation_title, invitation.getTitle());

        holder.setText(R.id.invitation_content, invitation.getContent()).setTypeface(R.id.invitation_content, typeface);

        // The check is strict, so with 3 successful invites a tier with minimum 5 is pending and a
        // tier with minimum 3 is completed.
        if (inviteNum < invitation.getMin_num()) {
            holder.getView(R.id.invitation_sure).setVisibility(View.INVISIBLE);
            holder.setImageResource(R.id.invitation_coin, R.mipmap.invite_reward_nor);
            holder.setText(R.id.invitation_click_txt, "邀请").setBackgroundRes(R.id.invitation_click_txt, R.drawable.bg_green_corners_btn);
        } else {
            holder.setVisible(R.id.invitation_sure, true);
            holder.setImageResource(R.id.invitation_coin, R.mipmap.invite_reward_sel);
            holder.setText(R.id.invitation_click_txt, "已完成").setBackgroundRes(R.id.invitation_click_txt, R.drawable.bg_gray_corners_btn);
        }

        // The first row hides its top connector line so the timeline starts at that row.
        if (holder.getAdapterPosition() == 0) {
            holder.setVisible(R.id.invitation_top_line, false);
            holder.setVisible(R.id.invitation_bottom_line, true);
        } else {
            holder.setVisible(R.id.invitation_top_line, true);
            holder.setVisible(R.id.invitation_bottom_line, true);
        }

        // Types other than 1 or 2 leave the coin, gift and extra views as an earlier binding set
        // them.
        if (invitation.getType() == 1) {
            holder.setVisible(R.id.invitation_coin, true);
            holder.setVisible(R.id.invitation_gift, false);
            holder.setVisible(R.id.invitation_gift_bg, false);
            holder.setVisible(R.id.invitation_extra, false);
        } else if (invitation.getType() == 2) {
            holder.setVisible(R.id.invitation_coin, false);
            holder.setVisible(R.id.invitation_gift, true);
            holder.setVisible(R.id.invitation_gift_bg, true);
            holder.setVisible(R.id.invitation_extra, true).setText(R.id.invitation_extra, invitation.getExtra_content());
        }

        // The invite button's taps go to the host's item-child click listener.
        holder.addOnClickListener(R.id.invitation_click_txt);

    }
}
