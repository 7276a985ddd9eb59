/*
 * Shows each time-coin entry in an adapter_time_coin_item row as its amount and its valid value,
 * both drawn in the typeface that StringUtils.getFontGothamRndBold returns.
 */
package com.qualavan.wawaji.my.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.my.beans.UserTimeCoinBean;

import app.util.StringUtils;

import java.util.List;

public class TimeCoinFlowAdapter extends BaseQuickAdapter<UserTimeCoinBean.DataBean.ListsBean, BaseViewHolder> {

    public TimeCoinFlowAdapter(List<UserTimeCoinBean.DataBean.ListsBean> data) {
        super(R.layout.adapter_time_coin_item, data);
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, final UserTimeCoinBean.DataBean.ListsBean listsBean) {
        // Appending "" makes the values text. A numeric value passed straight to setText(int)
        // would be read as a string resource id.
        baseViewHolder.setText(R.id.time_coin_txt,listsBean.getAmount()+"");
        baseViewHolder.setText(R.id.time_txt,listsBean.getValid()+"");

        baseViewHolder.setTypeface(R.id.time_txt, StringUtils.getFontGothamRndBold());
        baseViewHolder.setTypeface(R.id.time_coin_txt, StringUtils.getFontGothamRndBold());

    }
}
