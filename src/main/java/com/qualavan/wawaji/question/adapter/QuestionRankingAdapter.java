/*
 * Renders each ranking entry as a row of item_question_ranking, showing its rank, its nickname and
 * its amount. The amount is formatted by AndroidUtils.fmtPrtDouble, placed after the prefix from
 * StringUtils.getRmbString(), and drawn in a bundled bold font that is read from assets once per
 * adapter and reused for every row.
 */
package com.qualavan.wawaji.question.adapter;

import android.graphics.Typeface;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.question.bean.QuestionRankListBean;
import com.qualavan.wawaji.view.CommRoundAngleImageView;

import app.util.AndroidUtils;
import app.util.ImageUtils;
import app.util.StringUtils;

import java.util.List;

public class QuestionRankingAdapter extends BaseQuickAdapter<QuestionRankListBean.DataBean.RankingListBean, BaseViewHolder> {

    public Typeface typeface;

    public QuestionRankingAdapter(@Nullable List<QuestionRankListBean.DataBean.RankingListBean> data) {
        super(R.layout.item_question_ranking, data);
        // The font is loaded here rather than in convert, so binding a row never reads the font
        // file again.
        typeface = Typeface.createFromAsset(SameApplication.getApplication().getAssets(), "fonts/GothamRnd-Bold.ttf");
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionRankListBean.DataBean.RankingListBean item) {
        helper.setText(R.id.question_ranking_num, String.valueOf(item.getRank()));
        helper.setText(R.id.question_ranking_name, item.getNickname());
        helper.setText(R.id.question_ranking_coin, StringUtils.getRmbString() + AndroidUtils.fmtPrtDouble(Double.valueOf(item.getAmount()))).setTypeface(R.id.question_ranking_coin, typeface);

        if (StringUtils.isNotBlank(item.getAvatar())) {
            ImageUtils.displayImage(item.getAvatar(), (CommRoundAngleImageView) helper.getView(R.id.question_ranking_user_img));
        } else {
            helper.setImageResource(R.id.question_ranking_user_img, R.mipmap.icon_user_default);
        }
    }
}
