/*
 * Renders balance records as rows of item_question_balance_rank. Each row shows the creation time,
 * an amount whose sign and suffix depend on the category, and a status label whose background is
 * chosen by the state.
 */
package com.qualavan.wawaji.question.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.question.bean.QuestionBalanceListBean;

import java.util.List;

public class RankAdapter extends BaseQuickAdapter<QuestionBalanceListBean.DataBean.ListsBean, BaseViewHolder> {

    public RankAdapter(@Nullable List<QuestionBalanceListBean.DataBean.ListsBean> data) {
        super(R.layout.item_question_balance_rank, data);
    }

    /**
     * Assumes created_at is non-null and at least three characters long, since substring throws
     * otherwise.
     */
    @Override
    public void convert(BaseViewHolder helper, QuestionBalanceListBean.DataBean.ListsBean item) {
        // show the timestamp without its last three characters
        helper.setText(R.id.question_balance_rank_time, item.getCreated_at().substring(0, item.getCreated_at().length() - 3));


        // Category 0 shows a minus sign and the 元 suffix, and category 1 shows a plus sign and a
        // longer suffix, so category 1 with amount 10 reads "+10元娃娃币". Any other category sets
        // neither view.
        if (item.getCategory() == 0) {
            helper.setText(R.id.question_balance_fee_tip, "提现");
            helper.setText(R.id.question_balance_fee, "-" + item.getAmount() + "元");
        } else if (item.getCategory() == 1) {
            helper.setText(R.id.question_balance_fee_tip, "兑换");
            helper.setText(R.id.question_balance_fee, "+" + item.getAmount() + "元娃娃币");
        }

        // States 0 to 3 each get a label, and only state 1 gets the blue background while the
        // others get the gray one. Any other state leaves the status view as it was.
        if (item.getState() == 0) {
            helper.setText(R.id.question_balance_status, "初始化");
            helper.setBackgroundRes(R.id.question_balance_status, R.drawable.bg_gray_corners_btn2);
        } else if (item.getState() == 1) {
            helper.setText(R.id.question_balance_status, "处理中");
            helper.setBackgroundRes(R.id.question_balance_status, R.drawable.bg_blue_corners_btn);
        } else if (item.getState() == 2) {
            helper.setText(R.id.question_balance_status, "已到账");
            helper.setBackgroundRes(R.id.question_balance_status, R.drawable.bg_gray_corners_btn2);
        } else if (item.getState() == 3) {
            helper.setText(R.id.question_balance_status, "提现失败");
            helper.setBackgroundRes(R.id.question_balance_status, R.drawable.bg_gray_corners_btn2);
        }
    }
}
