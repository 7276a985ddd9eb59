/*
 * Binds each user coupon to a card with its value, name, description and validity range, then
 * picks the background and status label from the coupon status. Status 0 gets the usable
 * background, while 1, 2 and 3 share the disabled background and differ only in their label.
 */
package com.qualavan.wawaji.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.newmode.UserCouponsBean;

import java.util.List;

public class CouponsAdapter extends BaseQuickAdapter<UserCouponsBean.DataBean.CouponsBean, BaseViewHolder> {

    public CouponsAdapter( List<UserCouponsBean.DataBean.CouponsBean> coupons, Context context) {
        super(R.layout.adapter_coupons_item, coupons);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserCouponsBean.DataBean.CouponsBean item) {
        bindCoupon(helper, item);
    }

    protected void bindCoupon(BaseViewHolder holder, final UserCouponsBean.DataBean.CouponsBean coupon) {
        holder.setText(R.id.coupons_value,coupon.getValue()+"");
        holder.setText(R.id.coupons_name,coupon.getName());
        holder.setText(R.id.coupons_desc,coupon.getDesc());
        // Start and end are joined with " - " exactly as the bean returns them, with no date
        // formatting.
        holder.setText(R.id.coupons_time,coupon.getStart() + " - " + coupon.getEnd());

        // A status outside 0 to 3 leaves the background and status label from any earlier binding
        // of the row.
        switch (coupon.getStatus()) {
            case 0:
                holder.setBackgroundRes(R.id.coupous_layout,R.mipmap.coupous_usable);
                holder.setText(R.id.coupons_status,"立即使用");
                break;
            case 1:
                holder.setBackgroundRes(R.id.coupous_layout,R.mipmap.coupous_disable);
                holder.setText(R.id.coupons_status,"已使用");
                break;
            case 2:
                holder.setBackgroundRes(R.id.coupous_layout,R.mipmap.coupous_disable);
                holder.setText(R.id.coupons_status, "已过期");
                break;
            case 3:
                holder.setText(R.id.coupons_status, "未到使用时间");
                holder.setBackgroundRes(R.id.coupous_layout,R.mipmap.coupous_disable);
                break;
        }
    }
}
