/*
 * Binds the rows of the ranking list. Each row shows a rank badge, nickname, avatar, optional
 * reward message, worshipped count, success count and a worship button. The rank display follows
 * the row position: medals for the first three rows, numbers after that, and only the top row
 * shows the worship layout. The worship button's state depends on the bean's worshipable and
 * worshiped flags and on the user id set through setUserId. Taps on the avatar and on the button
 * go to the adapter's child click listener.
 */
package com.qualavan.wawaji.find.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.RankingList;

import app.base.BaseApplication;
import app.util.StringUtils;
import app.util.ImageUtils;

import java.util.List;

public class RankingListAdapter extends BaseQuickAdapter<RankingList.DataBean.RankingListBean, BaseViewHolder> {

    /**
     * Stays 0 until setUserId is called, and is compared with each row's id to find the current
     * user's row.
     */
    private int userId;
    public RankingListAdapter(List<RankingList.DataBean.RankingListBean> data) {
        super(R.layout.adapter_ranking_list, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, final RankingList.DataBean.RankingListBean rankingListBean) {
        // The bold font is loaded from assets on every bind and applied to the rank number and
        // both counts.
        Typeface fontFace = Typeface.createFromAsset(SameApplication.getApplication().getAssets(), "fonts/GothamRnd-Bold.ttf");
        if (baseViewHolder.getPosition() == 0) {
            // 第一名
            baseViewHolder.setVisible(R.id.ranking_txt, false);
            baseViewHolder.setVisible(R.id.ranking_img, true);
            baseViewHolder.setImageResource(R.id.ranking_img, R.mipmap.rankinglist_one);
            baseViewHolder.setVisible(R.id.worship_layout,true);
            baseViewHolder.setVisible(R.id.ranking_list_trangle_img,false);

        } else if (baseViewHolder.getPosition() == 1) {
            // 第二名
            baseViewHolder.setVisible(R.id.ranking_txt, false);
            baseViewHolder.setVisible(R.id.ranking_img, true);
            baseViewHolder.setImageResource(R.id.ranking_img, R.mipmap.rankinglist_two);
            baseViewHolder.setVisible(R.id.worship_layout,false);
            baseViewHolder.setVisible(R.id.ranking_list_trangle_img,false);
            baseViewHolder.setVisible(R.id.ranking_list_worship,false);
        } else if (baseViewHolder.getPosition() == 2) {
            // 第三名
            baseViewHolder.setVisible(R.id.ranking_txt, false);
            baseViewHolder.setVisible(R.id.ranking_img, true);
            baseViewHolder.setImageResource(R.id.ranking_img, R.mipmap.rankinglist_three);
            baseViewHolder.setVisible(R.id.worship_layout,false);
            baseViewHolder.setVisible(R.id.ranking_list_trangle_img,false);
            baseViewHolder.setVisible(R.id.ranking_list_worship,false);
        } else {
            // 其他
            baseViewHolder.setVisible(R.id.ranking_txt, true);
            // The rank number is position plus one. For example, position 3 shows "4".
            baseViewHolder.setTypeface(R.id.ranking_txt, fontFace).setText(R.id.ranking_txt, "" + (baseViewHolder.getPosition() + 1));
            baseViewHolder.setVisible(R.id.ranking_img, false);
            baseViewHolder.setVisible(R.id.worship_layout,false);
            baseViewHolder.setVisible(R.id.ranking_list_trangle_img,false);
            baseViewHolder.setVisible(R.id.ranking_list_worship,false);
        }
        // 赠送赠言
        if (rankingListBean != null && StringUtils.isNotBlank(rankingListBean.rewardDes)) {
            baseViewHolder.setText(R.id.ranking_list_desc, rankingListBean.rewardDes)
                    .setVisible(R.id.ranking_list_desc, true);
        } else {
            baseViewHolder.setVisible(R.id.ranking_list_desc, false);
        }
        baseViewHolder.setText(R.id.ranking_list_name, rankingListBean.getNickname());
        if (StringUtils.isNotBlank(rankingListBean.getAvatar())) {
            ImageUtils.displayImage(rankingListBean.getAvatar(), (ImageView) baseViewHolder.getView(R.id.ranking_list_header_img));
        } else {
            ImageUtils.displayImage(R.mipmap.ic_launcher, (ImageView) baseViewHolder.getView(R.id.ranking_list_header_img));
        }

        // The worshipped count is inserted into a string resource template, and styleBoldPrefix
        // then styles the first seven characters of the result.
        baseViewHolder.setTypeface(R.id.ranking_list_worship_count, fontFace).setText(R.id.ranking_list_worship_count,
                styleBoldPrefix(String.format(SameApplication.getApplication().getString(R.string.ranking_list_worship_count), rankingListBean.getBeWorshippedCnt())));
        baseViewHolder.setTypeface(R.id.ranking_list_scratch_txt,fontFace).setText(R.id.ranking_list_scratch_txt,""+rankingListBean.getSuccessCnt());


        // 点击头像事件
        baseViewHolder.addOnClickListener(R.id.ranking_list_header_img);

        // 点击膜拜事件
        View worshipView = baseViewHolder.getView(R.id.ranking_list_worship);
        // The view's first background is saved once, as a tag keyed by its own id. A later row
        // that is not worshipped can then restore it after another binding set the grey
        // background.
        if (worshipView.getTag(R.id.ranking_list_worship) == null) {
            worshipView.setTag(R.id.ranking_list_worship, new Drawable[]{worshipView.getBackground()});
        }
        // This block runs after the rank branch and sets the button's final visibility on every
        // row: shown when worshipable is 1, hidden otherwise. A worshiped value other than 0 or 1
        // leaves the text and background from the previous binding.
        if (rankingListBean.getWorshipable() == 1) {
            if (rankingListBean.getWorshiped() == 1) {
                baseViewHolder.setText(R.id.ranking_list_worship, "已膜拜");
                baseViewHolder.setBackgroundRes(R.id.ranking_list_worship, R.drawable.bg_corners_gray_btn);
            } else if (rankingListBean.getWorshiped() == 0) {
                baseViewHolder.setText(R.id.ranking_list_worship, BaseApplication.getInstance().getResources().getString(R.string.ranking_list_worship));
                worshipView.setBackgroundDrawable(((Drawable[]) worshipView.getTag(R.id.ranking_list_worship))[0]);
            }
            // On the current user's own row the button is greyed and shown, and no click listener
            // is added.
            if (rankingListBean.getId() == userId) {
                baseViewHolder.setBackgroundColor(R.id.ranking_list_worship, SameApplication.getApplication().getResources().getColor(R.color.gray));
                baseViewHolder.setVisible(R.id.ranking_list_worship, true);
            } else {
                baseViewHolder.addOnClickListener(R.id.ranking_list_worship);
                baseViewHolder.setVisible(R.id.ranking_list_worship, true);
            }
        } else {
            baseViewHolder.setVisible(R.id.ranking_list_worship, false);
        }
        // Only the row at the last index of the data hides its divider.
        if(baseViewHolder.getAdapterPosition() ==getData().size()-1){
            baseViewHolder.setVisible(R.id.line,false);
        }else {
            baseViewHolder.setVisible(R.id.line,true);
        }
        if(rankingListBean.getVip_level()>0){
            baseViewHolder.setVisible(R.id.user_info_header_vip_iv,true);
        }else {
            baseViewHolder.setVisible(R.id.user_info_header_vip_iv,false);
        }
    }

    // 前 7 个字符加粗并设为 12dp
    private SpannableString styleBoldPrefix(String rawText) {
        // Both spans cover indices 0 to 7, so the formatted text must be at least seven characters
        // long, or setSpan throws.
        SpannableString boldSpan = new SpannableString(rawText);
        boldSpan.setSpan(new TypefaceSpan("default-bold"), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        boldSpan.setSpan(new AbsoluteSizeSpan(12, true), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return boldSpan;
    }

    /**
     * Only rows bound after this call see the new id, because the method does not refresh the
     * list.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }
}
