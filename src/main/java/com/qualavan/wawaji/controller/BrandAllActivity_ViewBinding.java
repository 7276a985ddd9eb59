/*
 * Binds BrandAllActivity's four view fields by id from a root view and clears them in unbind; no
 * click listeners are installed. The one-argument constructor searches the activity's decor view,
 * so all four ids must be in the activity's content.
 */
package com.qualavan.wawaji.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BrandAllActivity_ViewBinding implements Unbinder {
  private BrandAllActivity target;

  @UiThread
  public BrandAllActivity_ViewBinding(BrandAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BrandAllActivity_ViewBinding(BrandAllActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.commRefreshHeader = Utils.findRequiredViewAsType(source, R.id.comm_refresh_header, "field 'commRefreshHeader'", CommRefreshHeader.class);
    target.brandAllRecyclerView = Utils.findRequiredViewAsType(source, R.id.brand_all_recycler_view, "field 'brandAllRecyclerView'", RecyclerView.class);
    target.commListRefresh = Utils.findRequiredViewAsType(source, R.id.comm_list_refresh, "field 'commListRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandAllActivity target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views.
    target.titleBar = null;
    target.commRefreshHeader = null;
    target.brandAllRecyclerView = null;
    target.commListRefresh = null;
  }
}
