/*
 * Renders one leaderboard row per ranked user, showing a medal or rank text, an avatar, a
 * nickname, a success count and a worship button. convert hands each item to bindRankingItem,
 * which styles the row first by its position and then by the item's worship flags. The two style
 * helpers recolour fixed character ranges of formatted resource strings. The id stored by
 * setUserId decides which row is the viewer's own. Clicks on the avatar and on the worship button
 * are reported as child clicks to the adapter's listener.
 */
package com.qualavan.wawaji.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.RankingList;
import app.util.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.List;

public class FindRankingAdapter extends BaseQuickAdapter<RankingList.DataBean.RankingListBean, BaseViewHolder> {

    /**
     * Id of the viewing user. It stays 0 until setUserId is called, and it is compared with each
     * item's id.
     */
    private int userId;

    @Override
    protected void convert(BaseViewHolder helper, RankingList.DataBean.RankingListBean item) {
        bindRankingItem(helper, item);
    }

    public FindRankingAdapter(@Nullable List<RankingList.DataBean.RankingListBean> data) {
        super(R.layout.adapter_find_ranking_list, data);
    }

    /**
     * No rows are refreshed here, so only rows bound after this call use the new id.
     */
    public  void setUserId(int userId){
        this.userId = userId;
    }


    protected void bindRankingItem(BaseViewHolder helper, RankingList.DataBean.RankingListBean item) {
        // The font is loaded from assets again on every bind and applied to both count texts.
        Typeface iconTypeface = Typeface.createFromAsset(SameApplication.getApplication().getAssets(), "fonts/GothamRnd-Bold.ttf");
        // Positions beyond 2 show ranking_txt and hide the medal image and worship count.
        if (helper.getPosition() == 0) {
            // Positions 0 to 2 show a medal image instead of rank text. Only position 0 shows the
            // worship count, and the divider is shown for positions 0 and 1 but hidden for 2.
            helper.setVisible(R.id.ranking_txt, false);
            helper.setVisible(R.id.ranking_img, true);
            helper.setImageResource(R.id.ranking_img, R.mipmap.rankinglist_one);
            helper.setVisible(R.id.line, true);

            int beWorshippedCnt = item.getBeWorshippedCnt();
            // Counts of 1000 or more are shortened by integer division: 2500 becomes "2k" and 1999
            // becomes "1k". Smaller counts are shown as they are, so 999 stays "999".
            if(beWorshippedCnt >= 1000) {
                String format = beWorshippedCnt / 1000 + "k";
                helper.setTypeface(R.id.ranking_list_worship_count, iconTypeface).setText(R.id.ranking_list_worship_count, styleWorshipCount(String.format(SameApplication.getApplication().getString(R.string.ranking_find_list_worship_count), format))).setVisible(R.id.ranking_list_worship_count, true);
            } else {
                helper.setTypeface(R.id.ranking_list_worship_count, iconTypeface).setText(R.id.ranking_list_worship_count, styleWorshipCount(String.format(SameApplication.getApplication().getString(R.string.ranking_find_list_worship_count), beWorshippedCnt + ""))).setVisible(R.id.ranking_list_worship_count, true);
            }

        } else if (helper.getPosition() == 1) {
            helper.setVisible(R.id.ranking_txt, false);
            helper.setVisible(R.id.ranking_img, true);
            helper.setImageResource(R.id.ranking_img, R.mipmap.rankinglist_two);
            helper.setVisible(R.id.line, true);
            helper.setVisible(R.id.ranking_list_worship_count, false);
        } else if (helper.getPosition() == 2) {
            helper.setVisible(R.id.ranking_txt, false);
            helper.setVisible(R.id.ranking_img, true);
            helper.setImageResource(R.id.ranking_img, R.mipmap.rankinglist_three);
            helper.setVisible(R.id.line, false);
            helper.setVisible(R.id.ranking_list_worship_count, false);

        } else {
            helper.setVisible(R.id.ranking_txt, true);
            helper.setVisible(R.id.ranking_img, false);
            helper.setVisible(R.id.ranking_list_worship_count, false);
        }
        helper.setText(R.id.ranking_list_name, item.getNickname());
        // A blank avatar loads the launcher icon instead, so a recycled row never keeps the
        // previous user's picture.
        if (StringUtils.isNotBlank(item.getAvatar())) {
            Picasso.with(SameApplication.getInstance()).load(item.getAvatar()).into((ImageView) helper.getView(R.id.ranking_list_header_img));
        } else {
            //跟换默认图片
            Picasso.with(SameApplication.getInstance()).load(R.mipmap.ic_launcher).into((ImageView) helper.getView(R.id.ranking_list_header_img));
        }

        // getSuccessCnt fills the count resource's format placeholder, and styleScratchCount then
        // styles the last three characters of the result.
        helper.setTypeface(R.id.ranking_list_scratch_txt, iconTypeface).setText(R.id.ranking_list_scratch_txt, styleScratchCount(String.format(SameApplication.getApplication().getString(R.string.ranking_find_list_scratch_count), item.getSuccessCnt())));
        // The avatar click is not handled here; it goes to the adapter's child-click listener.
        helper.addOnClickListener(R.id.ranking_list_header_img);

        View worshipView = helper.getView(R.id.ranking_list_worship);
        // On the first bind, the view's starting background is stored in a tag keyed by the view's
        // own id. Later binds of a recycled row can then restore it after a gray background was
        // set for a worshiped row or the viewer's own row.
        if (worshipView.getTag(R.id.ranking_list_worship) == null) {
            worshipView.setTag(R.id.ranking_list_worship, new Drawable[]{worshipView.getBackground()});
        }
        // Only a worshipable value of 1 shows the button. The original background is restored
        // first, so any gray styling below reflects only the current item.
        if (item.getWorshipable() == 1) {
            worshipView.setBackgroundDrawable(((Drawable[]) worshipView.getTag(R.id.ranking_list_worship))[0]);
            // A worshiped value of 1 sets the fixed text and the gray drawable, and 0 uses the
            // string resource. Any other value keeps the text from the row's previous binding.
            if (item.getWorshiped() == 1) {
                helper.setText(R.id.ranking_list_worship, "已膜拜");
                helper.setBackgroundRes(R.id.ranking_list_worship, R.drawable.bg_corners_gray_btn);
            } else if (item.getWorshiped() == 0) {
                helper.setText(R.id.ranking_list_worship, SameApplication.getInstance().getResources().getString(R.string.ranking_list_worship));
            }

            // The viewer's own row gets a gray background and no click listener.
            if (item.getId() == userId) {
                helper.setBackgroundColor(R.id.ranking_list_worship,SameApplication.getApplication().getResources().getColor(R.color.gray));
                helper.setVisible(R.id.ranking_list_worship, true);
            }else {
                helper.addOnClickListener(R.id.ranking_list_worship);
                helper.setVisible(R.id.ranking_list_worship, true);
            }

        } else {
            // Any worshipable value other than 1 hides the button, and no click listener is added.
            helper.setVisible(R.id.ranking_list_worship, false);

        }

    }

    /**
     * Bolds and dims the first four characters and the last character at 12 sp. The formatted
     * string must be at least four characters long for the first range to be valid.
     */
    private SpannableString styleWorshipCount(String worshipCount) {
        SpannableString spannableString = new SpannableString(worshipCount);
        spannableString.setSpan(new TypefaceSpan("default-bold"), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#C8C8C8")), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TypefaceSpan("default-bold"), worshipCount.length() - 1, worshipCount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), worshipCount.length() - 1, worshipCount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#C8C8C8")), worshipCount.length() - 1, worshipCount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Styles only the last three characters, so the text must be at least three characters long.
     * For a 10-character string, the spans cover indices 7 to 10.
     */
    private SpannableString styleScratchCount(String scratchCount) {
        SpannableString spannableString = new SpannableString(scratchCount);
        spannableString.setSpan(new TypefaceSpan("default-bold"), scratchCount.length() - 3, scratchCount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), scratchCount.length() - 3, scratchCount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#C8C8C8")), scratchCount.length() - 3, scratchCount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
