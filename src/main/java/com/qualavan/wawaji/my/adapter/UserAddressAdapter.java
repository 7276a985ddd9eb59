/*
 * Lists saved addresses, one adapter_user_address row each, with recipient name, phone and
 * address. It registers the modify button as a child click for the adapter's child-click listener.
 * Only the last row hides bottom_view.
 */
package com.qualavan.wawaji.my.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.newmode.UserAddressBean;

import java.util.List;

public class UserAddressAdapter extends BaseQuickAdapter<UserAddressBean.DataBean.ListsBean, BaseViewHolder> {

    private AddressClickListener listener;

    public UserAddressAdapter(List<UserAddressBean.DataBean.ListsBean> data) {
        super(R.layout.adapter_user_address, data);
    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, final UserAddressBean.DataBean.ListsBean addressesBean) {

        baseViewHolder.setText(R.id.user_nickname, addressesBean.getRecipent_name());
        baseViewHolder.setText(R.id.user_phone, addressesBean.getRecipent_mobile());
        // Every "|" becomes a space, so "A|B|C" shows as "A B C".
        baseViewHolder.setText(R.id.user_address, addressesBean.getRecipent_address().replace("|", " "));
        baseViewHolder.addOnClickListener(R.id.modify_address_txt);

        // The else branch restores bottom_view, because a recycled row may have been the last one
        // and hidden it.
        if (baseViewHolder.getAdapterPosition() == getData().size() - 1) {
            baseViewHolder.getView(R.id.bottom_view).setVisibility(View.GONE);
        } else {
            baseViewHolder.getView(R.id.bottom_view).setVisibility(View.VISIBLE);
        }
    }

    public void setOnItemClickListener(AddressClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }

    public interface AddressClickListener {
        public void onItemClickListener(UserAddressBean.DataBean.ListsBean item, View view);
    }
}
