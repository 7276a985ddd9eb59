/*
 * Binds discovery-page entries into a list, and each row shows an image loaded from the entry's
 * image URL above the entry's name.
 */
package com.qualavan.wawaji.find.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.newmode.DiscoveryPageBean;

import app.util.ImageUtils;

import java.util.List;

public class FindFunctionAdapter extends BaseQuickAdapter<DiscoveryPageBean.DataBean.ListsBean, BaseViewHolder> {
    public FindFunctionAdapter(List<DiscoveryPageBean.DataBean.ListsBean> data) {
        super(R.layout.adapter_find_function_item, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, final DiscoveryPageBean.DataBean.ListsBean listsBean) {
        // The image is loaded through ImageUtils on each bind, with the launcher icon passed as
        // the placeholder resource.
        ImageUtils.displayImage(listsBean.getImage(), (ImageView) baseViewHolder.getView(R.id.find_function_iv), R.mipmap.ic_launcher);
        baseViewHolder.setText(R.id.find_function_name_txt, listsBean.getName());
    }
}
