/*
 * Binds each discovery-page brand entry to a card with a circular avatar and a name, setting
 * margins of 5, 5, 10 and 10 on every item.
 */
package com.qualavan.wawaji.find.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.DiscoveryPageBean;

import app.util.AndroidUtils;
import app.util.StringUtils;
import app.util.ViewUtils;
import app.util.ImageUtils;

import io.bugtags.ui.view.rounded.CircleImageView;

import java.util.List;

public class BrandFindAdapter extends BaseQuickAdapter<DiscoveryPageBean.DataBean.ListsBean, BaseViewHolder> {
    public BrandFindAdapter(List<DiscoveryPageBean.DataBean.ListsBean> data) {
        super(R.layout.adapter_brand_find_item, data);
    }
    @Override
    public void convert(BaseViewHolder helper, DiscoveryPageBean.DataBean.ListsBean item) {
        ViewUtils.setViewMargin(helper.itemView,true,5,5,10,10);
        // A blank image URL makes the avatar INVISIBLE rather than GONE, so it still takes up
        // space and cards line up; a present URL shows it with a 1dp border.
        if(StringUtils.isNotBlank(item.getImg())){
            helper.getView(R.id.brand_find_item_iv).setVisibility(View.VISIBLE);
            ImageUtils.displayImage(item.getImg(), (CircleImageView) helper.getView(R.id.brand_find_item_iv));
            ((CircleImageView) helper.getView(R.id.brand_find_item_iv)).setBorderWidth(AndroidUtils.dpToPx(1));
            ((CircleImageView) helper.getView(R.id.brand_find_item_iv)).setBorderColor(SameApplication.getApplication().getResources().getColor(R.color.line_color));
        }else {
            helper.getView(R.id.brand_find_item_iv).setVisibility(View.INVISIBLE);
        }
        helper.setText(R.id.brand_find_item_name_tv,item.getName());
    }
}
