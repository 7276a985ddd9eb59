/*
 * Fills a list of home-screen function entries. Each row shows the item's image, with the launcher
 * icon passed as the extra image argument, and the item's title.
 */
package com.qualavan.wawaji.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.newmode.AppKeysBean;

import app.util.ImageUtils;

import java.util.List;

public class HomeFunctionAdapter extends BaseQuickAdapter<AppKeysBean.DataBean.HomeBannerBottomItemsBean, BaseViewHolder> {
    public HomeFunctionAdapter(List<AppKeysBean.DataBean.HomeBannerBottomItemsBean> data) {
        super(R.layout.adapter_home_function_item, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final AppKeysBean.DataBean.HomeBannerBottomItemsBean item) {
        ImageView imageView = helper.getView(R.id.home_function_iv);
        ImageUtils.displayImage(item.getImg(), imageView, R.mipmap.ic_launcher);
        helper.setText(R.id.home_function_name_txt, item.getTitle());
    }
}
