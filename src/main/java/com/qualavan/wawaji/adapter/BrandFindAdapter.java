/*
 * Renders discovery-page brand entries as grid cells with a round icon and a name. convert casts
 * each item to a DiscoveryPageBean ListsBean, and bindBrand sets the cell margins, loads and
 * outlines the icon when an image URL is present, and writes the name.
 */
package com.qualavan.wawaji.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.DiscoveryPageBean;
import com.qualavan.wawaji.utils.AppStoreUtils;
import com.qualavan.wawaji.utils.ClickUtils;
import com.qualavan.wawaji.utils.ImageLoader;
import com.qualavan.wawaji.utils.StringUtils;

import io.bugtags.ui.view.rounded.CircleImageView;

import java.util.List;

public class BrandFindAdapter extends BaseQuickAdapter {


    public BrandFindAdapter(List data) {
        super(R.layout.adapter_brand_find_item, data);
    }

    protected void bindBrand(BaseViewHolder helper, DiscoveryPageBean.DataBean.ListsBean bean) {
        // Margins are applied to the item view on every bind, so a recycled cell always ends up
        // with the same spacing.
        ClickUtils.setViewMargin(helper.itemView, true, 5, 5, 10, 10);

        // A blank image hides the icon but keeps its space; an image makes it visible again,
        // so a recycled view reused for an item with an image shows it.
        if (StringUtils.isNotBlank(bean.getImg())) {
            helper.getView(R.id.brand_find_item_iv).setVisibility(View.VISIBLE);

            // After loading, the icon gets a border one dp wide, converted to pixels by
            // AppStoreUtils.dpToPx, in the line_color resource color.
            ImageLoader.displayImage(bean.getImg(), ((CircleImageView) helper.getView(R.id.brand_find_item_iv)));
            ((CircleImageView) helper.getView(R.id.brand_find_item_iv)).setBorderWidth(AppStoreUtils.dpToPx(1.0F));
            ((CircleImageView) helper.getView(R.id.brand_find_item_iv)).setBorderColor(SameApplication.getApplication().getResources().getColor(R.color.line_color));
        } else {
            helper.getView(R.id.brand_find_item_iv).setVisibility(View.INVISIBLE);
        }
        // The name is set whether or not there is an image, so a recycled cell never keeps an
        // earlier brand's name.
        helper.setText(R.id.brand_find_item_name_tv, bean.getName());

    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        DiscoveryPageBean.DataBean.ListsBean listsBean = (DiscoveryPageBean.DataBean.ListsBean) item;
        bindBrand(helper, listsBean);
    }


}
