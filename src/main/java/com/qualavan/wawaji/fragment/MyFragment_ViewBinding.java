/*
 * Connects MyFragment's @BindView fields to its views. The constructor looks up each id in the
 * inflated layout and assigns the cast view straight to the fragment's field.
 * findRequiredViewAsType throws if an id is missing or the view has another type, so the layout
 * must contain every id listed. unbind clears all of the fields again and may run only once.
 */
package com.qualavan.wawaji.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.CommRoundAngleImageView;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; a null value means the bindings are already cleared.
     */
    private MyFragment target;

    @UiThread
    public MyFragment_ViewBinding(MyFragment target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
        target.userInfoHeaderImg = Utils.findRequiredViewAsType(source, R.id.user_info_header_img, "field 'userInfoHeaderImg'", CommRoundAngleImageView.class);
        target.userInfoNameTxt = Utils.findRequiredViewAsType(source, R.id.user_info_name_txt, "field 'userInfoNameTxt'", TextView.class);
        target.userInfoIdTxt = Utils.findRequiredViewAsType(source, R.id.user_info_id_txt, "field 'userInfoIdTxt'", TextView.class);
        target.userUserinfoItemAvatarLayout = Utils.findRequiredViewAsType(source, R.id.user_userinfo_item_avatar_layout, "field 'userUserinfoItemAvatarLayout'", RelativeLayout.class);
        target.myWawaTitle = Utils.findRequiredViewAsType(source, R.id.my_wawa_title, "field 'myWawaTitle'", TextView.class);
        target.myWawaHintMesssage = Utils.findRequiredViewAsType(source, R.id.my_wawa_hint_messsage, "field 'myWawaHintMesssage'", TextView.class);
        target.myWawaArrow = Utils.findRequiredViewAsType(source, R.id.my_wawa_arrow, "field 'myWawaArrow'", ImageView.class);
        target.myWawaLayout = Utils.findRequiredViewAsType(source, R.id.my_wawa_layout, "field 'myWawaLayout'", RelativeLayout.class);
        target.myWawaIconImg = Utils.findRequiredViewAsType(source, R.id.my_wawa_icon_img, "field 'myWawaIconImg'", ImageView.class);
        target.myPackageDynamicRowLayout = Utils.findRequiredViewAsType(source, R.id.my_package_dynamic_row_layout, "field 'myPackageDynamicRowLayout'", LinearLayout.class);
        target.commListRefresh = Utils.findRequiredViewAsType(source, R.id.comm_list_refresh, "field 'commListRefresh'", SmartRefreshLayout.class);
        target.scratchSuccessRecyclerView = Utils.findRequiredViewAsType(source, R.id.scratch_success_recycler_view, "field 'scratchSuccessRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFragment target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a call that throws later still leaves this
        // binder unusable.
        this.target = null;

        // After this point every bound field in MyFragment is null, so callbacks that arrive late
        // must not touch the views.
        target.titleBar = null;
        target.userInfoHeaderImg = null;
        target.userInfoNameTxt = null;
        target.userInfoIdTxt = null;
        target.userUserinfoItemAvatarLayout = null;
        target.myWawaTitle = null;
        target.myWawaHintMesssage = null;
        target.myWawaArrow = null;
        target.myWawaLayout = null;
        target.myWawaIconImg = null;
        target.myPackageDynamicRowLayout = null;
        target.commListRefresh = null;
        target.scratchSuccessRecyclerView = null;
    }
}
