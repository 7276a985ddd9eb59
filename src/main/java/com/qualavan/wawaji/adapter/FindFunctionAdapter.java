/*
 * Shows discovery-page function entries as an icon and a name, loading the image through
 * ImageLoader with the launcher icon resource passed as the third argument.
 */
package com.qualavan.wawaji.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.newmode.DiscoveryPageBean;
import com.qualavan.wawaji.utils.ImageLoader;

import java.util.List;

public class FindFunctionAdapter extends BaseQuickAdapter<DiscoveryPageBean.DataBean.ListsBean, BaseViewHolder> {

    /**
     * The raw List is passed to the base adapter unchecked, so its elements must be ListsBean or
     * convert fails with a cast error.
     */
    public FindFunctionAdapter(List data) {
        super(R.layout.adapter_find_function_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoveryPageBean.DataBean.ListsBean item) {
        bindFunction(helper, item);
    }

    protected void bindFunction(BaseViewHolder holder, final DiscoveryPageBean.DataBean.ListsBean function) {
        ImageLoader.displayImage(function.getImage(),((ImageView) holder.getView(R.id.find_function_iv)),R.mipmap.ic_launcher);
        holder.setText(R.id.find_function_name_txt,function.getName());
    }
}
