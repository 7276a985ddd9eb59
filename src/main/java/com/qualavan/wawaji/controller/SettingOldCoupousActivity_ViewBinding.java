/*
 * Connects the activity's three bound view fields to the views with the matching ids and clears
 * them on unbind. findRequiredViewAsType looks each id up under the given root view and casts it,
 * throwing an exception that names the field if the view is absent.
 */
package com.qualavan.wawaji.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.SameTitleBarView;

public class SettingOldCoupousActivity_ViewBinding implements Unbinder {
  private SettingOldCoupousActivity target;

  @UiThread
  public SettingOldCoupousActivity_ViewBinding(SettingOldCoupousActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingOldCoupousActivity_ViewBinding(SettingOldCoupousActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.coupousRecyclerView = Utils.findRequiredViewAsType(source, R.id.coupous_recycler_view, "field 'coupousRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingOldCoupousActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a second unbind hits the null check and throws.
    this.target = null;

    target.titleBar = null;
    target.coupousRecyclerView = null;
    target.refreshLayout = null;
  }
}
