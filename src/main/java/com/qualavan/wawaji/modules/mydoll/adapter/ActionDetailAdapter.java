/*
 * Shows a list of action entries as rows; BaseQuickAdapter inflates adapter_details_action for
 * each row and calls convert to fill in the entry's title text and description.
 */
package com.qualavan.wawaji.modules.mydoll.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.newmode.UserGameDetailBean;

import java.util.List;

public class ActionDetailAdapter extends BaseQuickAdapter<UserGameDetailBean.DataBean.ActionBean, BaseViewHolder> {


    public ActionDetailAdapter(List<UserGameDetailBean.DataBean.ActionBean> data ) {
        super(R.layout.adapter_details_action, data);
    }




    @Override
    public void convert(BaseViewHolder helper, final UserGameDetailBean.DataBean.ActionBean item) {
        // Both texts are set on every bind, so a recycled row never keeps the previous entry's
        // text.
        helper.setText(R.id.title_txt,item.getText());
        helper.setText(R.id.description_txt,item.getDescription());
    }



}
