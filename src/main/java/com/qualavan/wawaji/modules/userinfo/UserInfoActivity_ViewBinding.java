/*
 * Connects UserInfoActivity to its layout. Each constructor looks up every required view by id
 * under a root view, stores it in the activity's fields, and attaches click listeners that forward
 * to the activity's handler methods. Several views share a handler: the sex text and icon both
 * call selectSex, the birthday text and icon call selectBirthday, and the address text and icon
 * call selectArea. Every clickable view is also kept here so unbind can detach its listener, and
 * unbind may be called at most once.
 */
package com.qualavan.wawaji.modules.userinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.CommRoundAngleImageView;
import com.qualavan.wawaji.view.SameTitleBarView;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set on construction and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private UserInfoActivity target;
    /**
     * Clickable views are held only so unbind can remove their listeners. Each anonymous listener
     * captures the activity, so a listener left attached keeps the activity reachable from its
     * view.
     */
    private View sexTvView;
    private View birthdayTvView;
    private View addressTvView;
    private View sexIvView;
    private View birthdaySelectView;
    private View jobSelectView;
    private View addressSelectView;
    private View addAddressView;

    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the quoted description if the id is missing or the view
        // has another type, so a layout change shows up at bind time rather than as a null field
        // later.
        target.userAvatorIv = Utils.findRequiredViewAsType(source, R.id.id_user_info_avator_iv, "field 'userAvatorIv'", CommRoundAngleImageView.class);
        target.userIdTv = Utils.findRequiredViewAsType(source, R.id.id_user_info_id_tv, "field 'userIdTv'", TextView.class);
        target.userNameTv = Utils.findRequiredViewAsType(source, R.id.id_user_info_name_tv, "field 'userNameTv'", TextView.class);
        // A view that is both a field and a click target is fetched once untyped and then cast, so
        // the same instance fills the field and gets the listener.
        view = Utils.findRequiredView(source, R.id.id_user_info_sex_tv, "field 'userSexTv' and method 'selectSex'");
        target.userSexTv = Utils.castView(view, R.id.id_user_info_sex_tv, "field 'userSexTv'", TextView.class);
        sexTvView = view;
        // The debouncing listener ignores further clicks, on this or any other debounced view,
        // until the main thread has handled the first one, so a double tap opens one picker rather
        // than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectSex();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_user_info_birthday_tv, "field 'userBirthDayTv' and method 'selectBirthday'");
        target.userBirthDayTv = Utils.castView(view, R.id.id_user_info_birthday_tv, "field 'userBirthDayTv'", TextView.class);
        birthdayTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectBirthday();
            }
        });
        // The job field is bound as an EditText, so a layout that puts another widget type at this
        // id fails the cast here.
        target.userJobTv = Utils.findRequiredViewAsType(source, R.id.id_user_info_job_tv, "field 'userJobTv'", EditText.class);
        view = Utils.findRequiredView(source, R.id.id_user_info_address_tv, "field 'userAddressTv' and method 'selectArea'");
        target.userAddressTv = Utils.castView(view, R.id.id_user_info_address_tv, "field 'userAddressTv'", TextView.class);
        addressTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectArea();
            }
        });
        target.addressListRv = Utils.findRequiredViewAsType(source, R.id.id_user_info_address_list_rv, "field 'addressListRv'", RecyclerView.class);
        target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", SameTitleBarView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        // The icons from here on have no field in the activity and only forward clicks; the sex
        // icon calls the same selectSex handler as the sex text.
        view = Utils.findRequiredView(source, R.id.id_user_info_sex_iv, "method 'selectSex'");
        sexIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectSex();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_user_info_birthday_select_iv, "method 'selectBirthday'");
        birthdaySelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectBirthday();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_user_info_job_select_iv, "method 'selectJob'");
        jobSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectJob();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_user_info_address_select_iv, "method 'selectArea'");
        addressSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectArea();
            }
        });
        view = Utils.findRequiredView(source, R.id.id_user_info_add_address_tv, "method 'addUserAddress'");
        addAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addUserAddress();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local first so the activity's fields can still be cleared after this.target
        // is nulled.
        UserInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target before anything else makes a second unbind throw instead of touching
            // released views.
            this.target = null;
            target.userAvatorIv = null;
            target.userIdTv = null;
            target.userNameTv = null;
            target.userSexTv = null;
            target.userBirthDayTv = null;
            target.userJobTv = null;
            target.userAddressTv = null;
            target.addressListRv = null;
            target.titleBarView = null;
            target.scrollView = null;
            // Each listener is detached before its reference is dropped, since the listener, not
            // the field, is what ties the view back to the activity.
            this.sexTvView.setOnClickListener(null);
            this.sexTvView = null;
            this.birthdayTvView.setOnClickListener(null);
            this.birthdayTvView = null;
            this.addressTvView.setOnClickListener(null);
            this.addressTvView = null;
            this.sexIvView.setOnClickListener(null);
            this.sexIvView = null;
            this.birthdaySelectView.setOnClickListener(null);
            this.birthdaySelectView = null;
            this.jobSelectView.setOnClickListener(null);
            this.jobSelectView = null;
            this.addressSelectView.setOnClickListener(null);
            this.addressSelectView = null;
            this.addAddressView.setOnClickListener(null);
            this.addAddressView = null;
        }
    }
}
