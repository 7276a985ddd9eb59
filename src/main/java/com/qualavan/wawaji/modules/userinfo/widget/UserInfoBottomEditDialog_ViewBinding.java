/*
 * Connects UserInfoBottomEditDialog to its layout by finding each required view under the dialog's
 * decor view, assigning the four input fields and sending clicks to the dialog's handlers; unbind
 * reverses this. The dialog's onCreate reaches it through ButterKnife.bind after setContentView,
 * so the views exist by then. The region text and its picker icon both call selectAddress, and
 * save and cancel each have one button.
 */
package com.qualavan.wawaji.modules.userinfo.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;

public class UserInfoBottomEditDialog_ViewBinding implements Unbinder {

    private UserInfoBottomEditDialog target;

    /**
     * Kept only so unbind can detach the listeners, each of which captures the dialog.
     */
    private View addressView;
    private View addressSelectView;
    private View saveView;
    private View cancelView;

    @UiThread
    public UserInfoBottomEditDialog_ViewBinding(UserInfoBottomEditDialog target) {
        // The decor view holds the layout only after a content view is set; before that, every
        // required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoBottomEditDialog_ViewBinding(final UserInfoBottomEditDialog target, View source) {
        this.target = target;

        View view;
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.id_user_info_name_et, "field 'nameEt'", EditText.class);
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.id_user_info_phone_et, "field 'phoneEt'", EditText.class);
        // The region text is fetched untyped and then cast, so one instance serves as both field
        // and click target; a missing id or wrong type throws an error naming the quoted field.
        view = Utils.findRequiredView(source, R.id.id_user_info_address_et, "field 'addressTv' and method 'selectAddress'");
        target.addressTv = Utils.castView(view, R.id.id_user_info_address_et, "field 'addressTv'", TextView.class);
        addressView = view;
        // Debouncing drops a second click that arrives before the first is handled, so a double
        // tap opens one picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectAddress();
            }
        });
        target.addressDetailEt = Utils.findRequiredViewAsType(source, R.id.id_user_info_detail_address_et, "field 'addressDetailEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.id_user_info_detail_address_select_iv, "method 'selectAddress'");
        addressSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectAddress();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_user_info_save_tv, "method 'saveAddress'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveAddress();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_user_info_cancel_tv, "method 'cancelDialog'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelDialog();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoBottomEditDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes a repeated unbind throw the already-cleared error rather
            // than touch released views.
            this.target = null;
            target.nameEt = null;
            target.phoneEt = null;
            target.addressTv = null;
            target.addressDetailEt = null;
            this.addressView.setOnClickListener(null);
            this.addressView = null;
            this.addressSelectView.setOnClickListener(null);
            this.addressSelectView = null;
            this.saveView.setOnClickListener(null);
            this.saveView = null;
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
        }
    }
}
