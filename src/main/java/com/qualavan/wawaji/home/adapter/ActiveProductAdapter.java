/*
 * Binds recharge-offer product items into a list. Each row's round image view shows the product
 * image with a 1dp border in the shared line color.
 */
package com.qualavan.wawaji.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.home.bean.UserPreferentialRechargeBean;

import app.util.AndroidUtils;
import app.util.ImageUtils;

import io.bugtags.ui.view.rounded.CircleImageView;

import java.util.List;

public class ActiveProductAdapter extends BaseQuickAdapter<UserPreferentialRechargeBean.DataBean.ProductsBean, BaseViewHolder> {
    public ActiveProductAdapter(List<UserPreferentialRechargeBean.DataBean.ProductsBean> data) {
        super(R.layout.adapter_active_product_item, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final UserPreferentialRechargeBean.DataBean.ProductsBean item) {
        CircleImageView circleImageView = helper.getView(R.id.active_product_iv);
        ImageUtils.displayImage(item.getImage(), circleImageView);
        // The border is reset on every bind, so a recycled view always gets the same style.
        circleImageView.setBorderWidth(AndroidUtils.dpToPx(1.0F));
        circleImageView.setBorderColor(SameApplication.getApplication().getResources().getColor(R.color.line_color));
    }
}
