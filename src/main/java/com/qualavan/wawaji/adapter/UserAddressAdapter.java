/*
 * Binds saved delivery addresses to list rows, showing recipient name, phone and address, with a
 * modify button and a divider under every row but the last. The library calls convert for each
 * row, which hands off to fillAddressItem. Clicks on the modify text go through the library's
 * child-click mechanism.
 */
package com.qualavan.wawaji.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.newmode.UserAddressBean;

import java.util.List;

public class UserAddressAdapter extends BaseQuickAdapter<UserAddressBean.DataBean.ListsBean, BaseViewHolder> {
    private OnItemClickListener itemClickListener;

    @Override
    protected void convert(BaseViewHolder helper, UserAddressBean.DataBean.ListsBean item) {
        fillAddressItem(helper, item);
    }

    public UserAddressAdapter(List<UserAddressBean.DataBean.ListsBean> data) {
        super(R.layout.adapter_user_address, data);
    }

    protected void fillAddressItem(BaseViewHolder helper, UserAddressBean.DataBean.ListsBean item) {
        helper.setText(R.id.user_nickname, item.getRecipent_name());
        helper.setText(R.id.user_phone, item.getRecipent_mobile());
        // The stored address joins its parts with "|", shown here with spaces, so "A|B|C" becomes
        // "A B C".
        helper.setText(R.id.user_address, item.getRecipent_address().replace("|", " "));
        // Registers the modify text for the adapter's child-click listener, so taps on it go there
        // and not to the row click.
        helper.addOnClickListener(R.id.modify_address_txt);


        // Both branches set visibility because recycled row views keep whatever state their last
        // bind left.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.getView(R.id.bottom_view).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.bottom_view).setVisibility(View.VISIBLE);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * This is a different type from the library's own item-click listener, so the setter above is
     * an overload, not an override.
     */
    public interface OnItemClickListener {
        void onItemClickListener(UserAddressBean.DataBean.ListsBean lists, View v);
    }
}
