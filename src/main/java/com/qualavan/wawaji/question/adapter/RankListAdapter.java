/*
 * Renders balance records as rows of item_question_balance_rank_list, showing the trimmed creation
 * time and the amount.
 */
package com.qualavan.wawaji.question.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.question.bean.QuestionBalanceListBean;

import java.util.List;

public class RankListAdapter extends BaseQuickAdapter<QuestionBalanceListBean.DataBean.ListsBean, BaseViewHolder> {

    public RankListAdapter(@Nullable List<QuestionBalanceListBean.DataBean.ListsBean> data) {
        super(R.layout.item_question_balance_rank_list, data);
    }

    /**
     * Like RankAdapter, this needs created_at to be non-null and at least three characters long.
     */
    @Override
    public void convert(BaseViewHolder helper, QuestionBalanceListBean.DataBean.ListsBean item) {
        // show the timestamp without its last three characters
        helper.setText(R.id.question_balance_rank_time, item.getCreated_at().substring(0, item.getCreated_at().length() - 3));
        // Every row is shown as a credit with a plus sign, whatever the record's category, so an
        // amount of 5 reads "+5元".
        helper.setText(R.id.question_balance_fee, "+" + item.getAmount() + "元");
    }
}
