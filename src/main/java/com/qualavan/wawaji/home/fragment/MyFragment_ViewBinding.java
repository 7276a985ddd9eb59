/*
 * Binds MyFragment's view fields and click handlers to the inflated layout; it is the object that
 * ButterKnife.bind returns for the fragment. The constructor looks up each required view by id and
 * casts it to the field's type. For the four header views and the task container, it also installs
 * a debouncing listener that calls the fragment's handler, and it keeps those five views. unbind
 * nulls every bound field, detaches those listeners, and works only once.
 */
package com.qualavan.wawaji.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null target marks the bindings as already released.
   */
  private MyFragment target;

  /**
   * The five clickable views are kept here so unbind can still detach their listeners after the
   * fragment's fields are nulled.
   */
  private View viewUserInfoHeaderImg;

  private View viewUserInfoNameTxt;

  private View viewUserInfoIdTxt;

  private View viewEditUserInfoTv;

  private View viewTaskSystemEnterContainer;

  @UiThread
  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    // One lookup serves both the field and the click handler; castView then checks that the view
    // has the field's type.
    view = Utils.findRequiredView(source, R.id.user_info_header_img, "field 'userInfoHeaderImg' and method 'startUserInfoEditActivity'");
    target.userInfoHeaderImg = Utils.castView(view, R.id.user_info_header_img, "field 'userInfoHeaderImg'", CommRoundAngleImageView.class);
    viewUserInfoHeaderImg = view;
    // The debouncing listener ignores a repeat tap that comes too quickly, so a double tap starts
    // the editor only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startUserInfoEditActivity();
      }
    });
    target.vipIconIv = Utils.findRequiredViewAsType(source, R.id.user_info_header_vip_iv, "field 'vipIconIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.user_info_name_txt, "field 'userInfoNameTxt' and method 'startUserInfoEditActivity'");
    target.userInfoNameTxt = Utils.castView(view, R.id.user_info_name_txt, "field 'userInfoNameTxt'", TextView.class);
    viewUserInfoNameTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startUserInfoEditActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_info_id_txt, "field 'userInfoIdTxt' and method 'startUserInfoEditActivity'");
    target.userInfoIdTxt = Utils.castView(view, R.id.user_info_id_txt, "field 'userInfoIdTxt'", TextView.class);
    viewUserInfoIdTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startUserInfoEditActivity();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_edit_info_id_tv, "field 'editUserInfoTv' and method 'startUserInfoEditActivity'");
    target.editUserInfoTv = Utils.castView(view, R.id.user_edit_info_id_tv, "field 'editUserInfoTv'", TextView.class);
    viewEditUserInfoTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startUserInfoEditActivity();
      }
    });
    target.userUserinfoItemAvatarLayout = Utils.findRequiredViewAsType(source, R.id.user_userinfo_item_avatar_layout, "field 'userUserinfoItemAvatarLayout'", RelativeLayout.class);
    target.myPackageDynamicRowLayout = Utils.findRequiredViewAsType(source, R.id.my_package_dynamic_row_layout, "field 'myPackageDynamicRowLayout'", LinearLayout.class);
    target.commListRefresh = Utils.findRequiredViewAsType(source, R.id.comm_list_refresh, "field 'commListRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.id_my_package_task_system_enter_container, "field 'idMyPackageTaskSystemEnterContainer' and method 'enterNewTaskSystem'");
    target.idMyPackageTaskSystemEnterContainer = Utils.castView(view, R.id.id_my_package_task_system_enter_container, "field 'idMyPackageTaskSystemEnterContainer'", LinearLayout.class);
    viewTaskSystemEnterContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterNewTaskSystem();
      }
    });
    target.topRecyclerView = Utils.findRequiredViewAsType(source, R.id.top_recycler_view, "field 'topRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFragment target = this.target;
    // A second call fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's bound fields are null, which is why its network callbacks check
    // commListRefresh before use.
    target.titleBar = null;
    target.userInfoHeaderImg = null;
    target.vipIconIv = null;
    target.userInfoNameTxt = null;
    target.userInfoIdTxt = null;
    target.editUserInfoTv = null;
    target.userUserinfoItemAvatarLayout = null;
    target.myPackageDynamicRowLayout = null;
    target.commListRefresh = null;
    target.idMyPackageTaskSystemEnterContainer = null;
    target.topRecyclerView = null;

    // Clearing each listener removes the reference from that view back to the fragment through the
    // anonymous listener.
    viewUserInfoHeaderImg.setOnClickListener(null);
    viewUserInfoHeaderImg = null;
    viewUserInfoNameTxt.setOnClickListener(null);
    viewUserInfoNameTxt = null;
    viewUserInfoIdTxt.setOnClickListener(null);
    viewUserInfoIdTxt = null;
    viewEditUserInfoTv.setOnClickListener(null);
    viewEditUserInfoTv = null;
    viewTaskSystemEnterContainer.setOnClickListener(null);
    viewTaskSystemEnterContainer = null;
  }
}
