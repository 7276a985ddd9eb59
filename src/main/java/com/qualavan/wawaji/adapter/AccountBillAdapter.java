/*
 * Binds wallet flow entries to rows of the account_bill_item layout. convert casts each list item
 * to a UserWalletFlowBean ListsBean and passes it to bindBill, which fills in the remark, the time
 * and a signed, colored amount. The data list goes straight to BaseQuickAdapter, so every item in
 * it has to be of that type or the cast fails.
 */
package com.qualavan.wawaji.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.newmode.UserWalletFlowBean;

import java.util.List;

public class AccountBillAdapter extends BaseQuickAdapter {


    public AccountBillAdapter(List data) {
        super(R.layout.account_bill_item, data);
    }

    protected void bindBill(BaseViewHolder helper, UserWalletFlowBean.DataBean.ListsBean bean) {
        helper.setText(R.id.account_bill_content, bean.getRemark());
        helper.setText(R.id.account_bill_time, bean.getCreated_at());
        // Positive amounts get an explicit plus sign and green, while zero and negatives are red
        // with the number printed as it is. For example, 5 shows "+5", -3 shows "-3" and 0 shows
        // "0".
        if (bean.getAmount() > 0) {
            helper.setText(R.id.account_bill_money, "+" + bean.getAmount());
            helper.setTextColor(R.id.account_bill_money, Color.GREEN);
        } else {
            helper.setText(R.id.account_bill_money, "" + bean.getAmount());
            helper.setTextColor(R.id.account_bill_money, Color.RED);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        UserWalletFlowBean.DataBean.ListsBean bean = (UserWalletFlowBean.DataBean.ListsBean) item;
        bindBill(helper, bean);
    }


}
