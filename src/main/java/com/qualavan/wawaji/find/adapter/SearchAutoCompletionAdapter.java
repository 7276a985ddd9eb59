/*
 * Shows each suggestion's name as one row of a plain platform list item.
 */
package com.qualavan.wawaji.find.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.newmode.SearchHotItemsBean;

import java.util.List;

/**
 * Search suggestions for the typed text, one name per row.
 */
public class SearchAutoCompletionAdapter extends BaseQuickAdapter<SearchHotItemsBean.DataBean.ListBean, BaseViewHolder> {

    public SearchAutoCompletionAdapter(List<SearchHotItemsBean.DataBean.ListBean> data) {
        // simple_list_item_1 is a single TextView with id text1, which convert fills.
        super(android.R.layout.simple_list_item_1, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SearchHotItemsBean.DataBean.ListBean listBean) {
        // Runs for each bound row; a null name leaves the row blank.
        baseViewHolder.setText(android.R.id.text1, listBean.getName());
    }
}
