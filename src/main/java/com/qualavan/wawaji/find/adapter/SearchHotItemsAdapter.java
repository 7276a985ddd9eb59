/*
 * Binds hot search items into a list, setting each row's text to the item's name.
 */
package com.qualavan.wawaji.find.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.newmode.SearchHotItemsBean;

import java.util.List;

public class SearchHotItemsAdapter extends BaseQuickAdapter<SearchHotItemsBean.DataBean.ListBean, BaseViewHolder> {

    private Context context;
    /**
     * The layout is fixed, and the given context is kept in a field.
     */
    public SearchHotItemsAdapter(Context context,List<SearchHotItemsBean.DataBean.ListBean> data) {
        super(R.layout.adapter_search_hot_items, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, final SearchHotItemsBean.DataBean.ListBean listBean) {

        // Only the name is bound, so every other view in the row keeps what the layout defines.
        baseViewHolder.setText(R.id.search_hot_items_txt,listBean.getName());
    }

}
