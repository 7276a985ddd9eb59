/*
 * Shows each hot-search entry on the search screen as a single line of text; convert passes the
 * item to bindHotItem, which sets only its name.
 */
package com.qualavan.wawaji.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.newmode.SearchHotItemsBean;

import java.util.List;

/**
 * title: 搜索界面热度搜索适配器
 */
public class SearchHotItemsAdapter extends BaseQuickAdapter<SearchHotItemsBean.DataBean.ListBean, BaseViewHolder> {
    private Context context;

    /**
     * Keeps the context alongside the data; binding uses only the item's name.
     */
    public SearchHotItemsAdapter(Context context, List<SearchHotItemsBean.DataBean.ListBean> data) {
        super(R.layout.adapter_search_hot_items, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHotItemsBean.DataBean.ListBean item) {
        bindHotItem(helper, item);
    }

    protected void bindHotItem(BaseViewHolder holder, SearchHotItemsBean.DataBean.ListBean item) {
        holder.setText(R.id.search_hot_items_txt, item.getName());
    }
}
