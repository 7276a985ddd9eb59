/*
 * Draws coupon rows that show the value, name, description and validity range. The coupon status
 * picks the background and the status label. The Context argument is not kept.
 */
package com.qualavan.wawaji.my.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.newmode.UserCouponsBean;

import java.util.List;

public class CouponsAdapter extends BaseQuickAdapter<UserCouponsBean.DataBean.CouponsBean, BaseViewHolder> {
    public CouponsAdapter(List<UserCouponsBean.DataBean.CouponsBean> data, Context context) {
        super(R.layout.adapter_coupons_item, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final UserCouponsBean.DataBean.CouponsBean item) {
        // Appending "" turns the value into a String, so setText takes it as text and not as a
        // resource id.
        helper.setText(R.id.coupons_value, item.getValue() + "");
        helper.setText(R.id.coupons_name, item.getName());
        helper.setText(R.id.coupons_desc, item.getDesc());
        // The time range is the start and end values joined by " - " as they come.
        helper.setText(R.id.coupons_time, item.getStart() + " - " + item.getEnd());
        // Statuses 1 to 3 all use the disabled background and differ only in their label. A status
        // outside 0 to 3 sets neither, so a recycled row keeps its previous background and label.
        switch (item.getStatus()) {
            // 0: 可用; 1: 已使用; 2: 已过期; 3: 未到使用时间
            case 0:
                helper.setBackgroundRes(R.id.coupous_layout, R.mipmap.coupous_usable);
                helper.setText(R.id.coupons_status, "立即使用");
                break;
            case 1:
                helper.setBackgroundRes(R.id.coupous_layout, R.mipmap.coupous_disable);
                helper.setText(R.id.coupons_status, "已使用");
                break;
            case 2:
                helper.setBackgroundRes(R.id.coupous_layout, R.mipmap.coupous_disable);
                helper.setText(R.id.coupons_status, "已过期");
                break;
            case 3:
                helper.setText(R.id.coupons_status, "未到使用时间");
                helper.setBackgroundRes(R.id.coupous_layout, R.mipmap.coupous_disable);
                break;
        }

    }
}
