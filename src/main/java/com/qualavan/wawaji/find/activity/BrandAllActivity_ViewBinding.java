/*
 * Binds BrandAllActivity's four view fields to views found by id and clears them again on unbind.
 * The one-argument constructor uses the window's decor view as the root, so setContentView must
 * already have run. A missing id or a wrong view type makes the lookup throw.
 */
package com.qualavan.wawaji.find.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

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

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.commRefreshHeader = Utils.findRequiredViewAsType(source, R.id.comm_refresh_header, "field 'commRefreshHeader'", CommRefreshHeader.class);
    target.brandAllRecyclerView = Utils.findRequiredViewAsType(source, R.id.brand_all_recycler_view, "field 'brandAllRecyclerView'", RecyclerView.class);
    target.commListRefresh = Utils.findRequiredViewAsType(source, R.id.comm_list_refresh, "field 'commListRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandAllActivity target = this.target;
    // Unbind works once: target is cleared first, so a second call throws instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.commRefreshHeader = null;
    target.brandAllRecyclerView = null;
    target.commListRefresh = null;
  }
}
