/*
 * Binds HomeAllFragment to its list, refresh container, refresh header and admin button by
 * resource id, and routes debounced clicks on the admin button to adminOnClick. unbind() nulls
 * those four fields and removes the listener, and throws if it is called a second time.
 */
package com.qualavan.wawaji.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeAllFragment_ViewBinding implements Unbinder {
  private HomeAllFragment target;

  /**
   * Kept only so unbind can detach the admin button's listener.
   */
  private View adminBtnView;

  @UiThread
  public HomeAllFragment_ViewBinding(final HomeAllFragment target, View source) {
    this.target = target;

    View view;
    target.homeRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_recycler_view, "field 'homeRecyclerView'", RecyclerView.class);
    target.homeListRefresh = Utils.findRequiredViewAsType(source, R.id.home_list_refresh, "field 'homeListRefresh'", SmartRefreshLayout.class);
    // Looked up as a plain View so one reference serves both the typed field and the listener; a
    // missing id or a view that is not a FloatingActionButton throws IllegalStateException.
    view = Utils.findRequiredView(source, R.id.admin_btn, "field 'adminBtn' and method 'adminOnClick'");
    target.adminBtn = Utils.castView(view, R.id.admin_btn, "field 'adminBtn'", FloatingActionButton.class);
    adminBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.adminOnClick();
      }
    });
    target.commRefreshHeader = Utils.findRequiredViewAsType(source, R.id.comm_refresh_header, "field 'commRefreshHeader'", CommRefreshHeader.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAllFragment target = this.target;
    // A repeated call throws here, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeRecyclerView = null;
    target.homeListRefresh = null;
    target.adminBtn = null;
    target.commRefreshHeader = null;

    // Removing the listener releases the anonymous class's reference to the fragment.
    adminBtnView.setOnClickListener(null);
    adminBtnView = null;
  }
}
