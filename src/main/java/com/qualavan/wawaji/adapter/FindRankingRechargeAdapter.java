/*
 * Binds recharge ranking rows, marking the first three positions with medal images and the rest
 * with a numeric rank in a bold asset font. Each row also shows the user's nickname, avatar and
 * total fee, and avatar taps are forwarded through the base adapter's item-child click mechanism.
 */
package com.qualavan.wawaji.adapter;

import android.graphics.Typeface;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.RankingRechargeQueryBean;
import com.qualavan.wawaji.utils.ImageLoader;
import com.qualavan.wawaji.utils.StringUtils;

import java.util.List;

public class FindRankingRechargeAdapter extends BaseQuickAdapter<RankingRechargeQueryBean.DataBean.RankingListBean, BaseViewHolder> {

    public FindRankingRechargeAdapter(List data) {
        super(R.layout.adapter_find_recharge_ranking_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingRechargeQueryBean.DataBean.RankingListBean item) {
        bindRanking(helper, item);
    }

    protected void bindRanking(BaseViewHolder holder, final RankingRechargeQueryBean.DataBean.RankingListBean ranking) {

        // The font is read from assets on every bind; the same Typeface is then applied to both
        // the rank number and the fee.
        Typeface tf = Typeface.createFromAsset(SameApplication.getApplication().getAssets(), "fonts/GothamRnd-Bold.ttf");

        // Positions 0 to 2 swap the rank text for a medal image; position 2 is the only one that
        // hides the divider line.
        if (holder.getPosition() == 0) {
            holder.setVisible(R.id.ranking_txt, false);
            holder.setVisible(R.id.ranking_img, true);
            holder.setImageResource(R.id.ranking_img, R.mipmap.rankinglist_one);
            holder.setVisible(R.id.line, true);
        } else if (holder.getPosition() == 1) {
            holder.setVisible(R.id.ranking_txt, false);
            holder.setVisible(R.id.ranking_img, true);
            holder.setImageResource(R.id.ranking_img, R.mipmap.rankinglist_two);
            holder.setVisible(R.id.line, true);
        } else if (holder.getPosition() == 2) {
            holder.setVisible(R.id.ranking_txt, false);
            holder.setVisible(R.id.ranking_img, true);
            holder.setImageResource(R.id.ranking_img, R.mipmap.rankinglist_three);
            holder.setVisible(R.id.line, false);
        } else {
            holder.setVisible(R.id.ranking_txt, true);
            // The rank is position plus one, e.g. position 3 shows "4".
            holder.setTypeface(R.id.ranking_txt, tf).setText(R.id.ranking_txt, (holder.getPosition() + 1) + "");
            holder.setVisible(R.id.ranking_img, false);
            holder.setVisible(R.id.line, true);
        }

        holder.setText(R.id.ranking_recharge_name, ranking.getNickname());
        // A blank avatar address falls back to the launcher icon, so a reused row never keeps
        // another user's picture.
        if (StringUtils.isNotBlank(ranking.getAvatar())) {
            ImageLoader.displayImage(ranking.getAvatar(),((ImageView) holder.getView(R.id.ranking_recharge_header_img)));
        } else {
            ImageLoader.displayImage(R.mipmap.ic_launcher,((ImageView) holder.getView(R.id.ranking_recharge_header_img)));
        }
        holder.setTypeface(R.id.ranking_recharge_money_txt, tf)
                .setText(R.id.ranking_recharge_money_txt, ranking.getTotal_fee());
        // Avatar taps reach the host through the adapter's item-child click listener.
        holder.addOnClickListener(R.id.ranking_recharge_header_img);
    }
}
