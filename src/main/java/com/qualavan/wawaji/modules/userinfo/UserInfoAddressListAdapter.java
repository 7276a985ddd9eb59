/*
 * Shows each saved recipient address as one adapter_user_info_address row, with name and phone
 * joined by a middle dot and the address made readable. The modify and delete buttons are
 * registered as child clicks for the list's owner to handle.
 */
package com.qualavan.wawaji.modules.userinfo;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.newmode.UserAddressBean;

import java.util.List;

public class UserInfoAddressListAdapter extends BaseQuickAdapter<UserAddressBean.DataBean.ListsBean, BaseViewHolder> {
    private static final String NICKNAME_PHONE_FORMAT = "%s・%s";

    public UserInfoAddressListAdapter(@NonNull List<UserAddressBean.DataBean.ListsBean> data) {
        super(R.layout.adapter_user_info_address, data);
    }

    @Override
    public void convert(BaseViewHolder helper, UserAddressBean.DataBean.ListsBean item) {
        if (item != null) {
            helper.setText(R.id.user_nickname_phone, String.format(NICKNAME_PHONE_FORMAT, item.getRecipent_name(), item.getRecipent_mobile()));
            // Stored addresses put a bar between region and detail, so "P C X|Room 5" shows as "P
            // C X Room 5"; every bar is replaced, not only the first.
            helper.setText(R.id.user_address, item.getRecipent_address().replace("|", " "));
            helper.addOnClickListener(R.id.id_modify_address_tv);
            helper.addOnClickListener(R.id.id_delete_address_tv);
        }
    }
}
