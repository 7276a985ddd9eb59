/*
 * Binds the rows of the recharge ranking: rank badge, nickname, avatar, total fee and VIP marker.
 * The rank comes only from the row's position, so the list must already be in ranking order. The
 * first three rows use medal images, and later rows show the rank number in a bold font from the
 * app's assets. Taps on the avatar are routed to the adapter's child click listener, which the
 * hosting screen supplies.
 */
package com.qualavan.wawaji.find.adapter;

import android.graphics.Typeface;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.RankingRechargeQueryBean;

import app.util.StringUtils;
import app.util.ImageUtils;

import java.util.List;

public class FindRankingRechargeAdapter extends BaseQuickAdapter<RankingRechargeQueryBean.DataBean.RankingListBean, BaseViewHolder> {
    public FindRankingRechargeAdapter(List<RankingRechargeQueryBean.DataBean.RankingListBean> data) {
        super(R.layout.adapter_find_recharge_ranking_list, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, final RankingRechargeQueryBean.DataBean.RankingListBean rankingListBean) {
        // The typeface is created from app assets again on every bind.
        Typeface fontFace = Typeface.createFromAsset(SameApplication.getApplication().getAssets(), "fonts/GothamRnd-Bold.ttf");
        // getPosition gives the row's position in the list, and the medal is chosen by that
        // position alone.
        if (baseViewHolder.getPosition() == 0) {
            // 第一名
            baseViewHolder.setVisible(R.id.ranking_txt, false);
            baseViewHolder.setVisible(R.id.ranking_img, true);
            baseViewHolder.setImageResource(R.id.ranking_img, R.mipmap.rankinglist_one);
            baseViewHolder.setVisible(R.id.line, true);
        } else if (baseViewHolder.getPosition() == 1) {
            // 第二名
            baseViewHolder.setVisible(R.id.ranking_txt, false);
            baseViewHolder.setVisible(R.id.ranking_img, true);
            baseViewHolder.setImageResource(R.id.ranking_img, R.mipmap.rankinglist_two);
            baseViewHolder.setVisible(R.id.line, true);
        } else if (baseViewHolder.getPosition() == 2) {
            // 第三名
            baseViewHolder.setVisible(R.id.ranking_txt, false);
            baseViewHolder.setVisible(R.id.ranking_img, true);
            baseViewHolder.setImageResource(R.id.ranking_img, R.mipmap.rankinglist_three);
            // The divider under the third row is hidden, unlike on every other row.
            baseViewHolder.setVisible(R.id.line, false);
        } else {
            // 其他
            baseViewHolder.setVisible(R.id.ranking_txt, true);
            // The rank label is position plus one. For example, position 5 displays "6".
            baseViewHolder.setTypeface(R.id.ranking_txt,fontFace).setText(R.id.ranking_txt, "" + (baseViewHolder.getPosition() + 1));
            baseViewHolder.setVisible(R.id.ranking_img, false);
            baseViewHolder.setVisible(R.id.line, true);
        }
        baseViewHolder.setText(R.id.ranking_recharge_name, rankingListBean.getNickname());
        // A blank avatar URL falls back to the launcher icon, so recycled rows never keep another
        // user's picture.
        if (StringUtils.isNotBlank(rankingListBean.getAvatar())) {
            ImageUtils.displayImage(rankingListBean.getAvatar(), (ImageView) baseViewHolder.getView(R.id.ranking_recharge_header_img));
        } else {
            ImageUtils.displayImage(R.mipmap.ic_launcher, (ImageView) baseViewHolder.getView(R.id.ranking_recharge_header_img));
        }
        // The total fee is shown exactly as the bean returns it, in the same bold font.
        baseViewHolder.setTypeface(R.id.ranking_recharge_money_txt,fontFace).setText(R.id.ranking_recharge_money_txt,rankingListBean.getTotal_fee());

        // 点击头像事件
        baseViewHolder.addOnClickListener(R.id.ranking_recharge_header_img);

       // Any VIP level above zero shows the badge. Zero or below hides it, which also resets a
       // recycled row.
       if(rankingListBean.getVip_level()>0){
           baseViewHolder.setVisible(R.id.user_info_header_vip_iv,true);
       }else {
           baseViewHolder.setVisible(R.id.user_info_header_vip_iv,false);
       }
    }
}
