/*
 * Connects SettingOldCoupousActivity's title bar, recycler view and refresh layout fields to views
 * found under a root view, and unbind sets them back to null. No listeners are attached here.
 * unbind may run only once; a second call throws.
 */
package com.qualavan.wawaji.my.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.SameTitleBarView;

public class SettingOldCoupousActivity_ViewBinding implements Unbinder {
  private SettingOldCoupousActivity target;

  @UiThread
  public SettingOldCoupousActivity_ViewBinding(SettingOldCoupousActivity target) {
    // Looks up views starting from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingOldCoupousActivity_ViewBinding(SettingOldCoupousActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the message
    // names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.coupousRecyclerView = Utils.findRequiredViewAsType(source, R.id.coupous_recycler_view, "field 'coupousRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingOldCoupousActivity target = this.target;
    // target doubles as the bound flag, so a repeated unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.coupousRecyclerView = null;
    target.refreshLayout = null;
  }
}
