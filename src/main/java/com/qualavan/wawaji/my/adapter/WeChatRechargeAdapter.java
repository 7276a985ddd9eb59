/*
 * Shows each payment option as a recharge card with its price, coin count, an optional description
 * and a coin-stack picture chosen by icon name. A tap on the card is forwarded, with the option
 * and the tapped view, to the RechargeClickListener set through setOnItemClickListener. Until one
 * is set, taps are ignored.
 */
package com.qualavan.wawaji.my.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.newmode.PaySettingBean;

import app.util.StringUtils;

import java.util.List;

public class WeChatRechargeAdapter extends BaseQuickAdapter<PaySettingBean.DataBean, BaseViewHolder> {

    /**
     * Read when a tap happens, not when a row is bound, so a listener set after binding still
     * receives taps on rows already shown.
     */
    private RechargeClickListener listener;


    public WeChatRechargeAdapter(List<PaySettingBean.DataBean> data) {
        super(R.layout.adapter_we_chat_recharge_item, data);
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, final PaySettingBean.DataBean dataBean) {
        // The amount is divided by 100 as a double and "0" is appended. So 1000 gives 10.0 and
        // shows "￥10.00", and 1050 gives "￥10.50".
        baseViewHolder.setText(R.id.money_txt, "￥" + dataBean.getAmount() / 100d + "0");
        baseViewHolder.setText(R.id.holl_money_txt, dataBean.getWawa_amount() + "");

        // Without a description, the detail view is set to GONE, so it takes no space in the
        // layout.
        if (StringUtils.isNotBlank(dataBean.getDesc())) {
            baseViewHolder.setText(R.id.holl_money_detail, dataBean.getDesc());
            baseViewHolder.getView(R.id.holl_money_detail).setVisibility(View.VISIBLE);
        } else {
            baseViewHolder.getView(R.id.holl_money_detail).setVisibility(View.GONE);
        }

        // Both "coin-stack" and "coin-stack1" pick the first picture. Any other icon name sets
        // nothing, leaving the layout's or the recycled row's picture.
        if ("coin-stack".equals(dataBean.getIcon()) || "coin-stack1".equals(dataBean.getIcon())) {
            baseViewHolder.setImageResource(R.id.money_iv, R.mipmap.coin_stack_one);
        } else if ("coin-stack2".equals(dataBean.getIcon())) {
            baseViewHolder.setImageResource(R.id.money_iv, R.mipmap.coin_stack_two);
        } else if ("coin-stack3".equals(dataBean.getIcon())) {
            baseViewHolder.setImageResource(R.id.money_iv, R.mipmap.coin_stack_three);
        }


        // A new listener is built on every bind, so it captures the option this row now shows.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClickListener(dataBean, view);
                }
            }
        });
    }


    public void setOnItemClickListener(RechargeClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }


    public interface RechargeClickListener {
        public void onItemClickListener(PaySettingBean.DataBean dataBean, View view);
    }


}
