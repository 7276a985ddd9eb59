/*
 * Binds the four layout views to HotWawaActivity's public fields by resource id and clears them
 * again on unbind. Each lookup fails with an error naming the field if the view is missing or has
 * another type.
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

public class HotWawaActivity_ViewBinding implements Unbinder {
  private HotWawaActivity target;

  @UiThread
  public HotWawaActivity_ViewBinding(HotWawaActivity target) {
    // Without an explicit root view, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotWawaActivity_ViewBinding(HotWawaActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.commRefreshHeader = Utils.findRequiredViewAsType(source, R.id.comm_refresh_header, "field 'commRefreshHeader'", CommRefreshHeader.class);
    target.hotWawaRecyclerView = Utils.findRequiredViewAsType(source, R.id.hot_wawa_recycler_view, "field 'hotWawaRecyclerView'", RecyclerView.class);
    target.commListRefresh = Utils.findRequiredViewAsType(source, R.id.comm_list_refresh, "field 'commListRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotWawaActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.commRefreshHeader = null;
    target.hotWawaRecyclerView = null;
    target.commListRefresh = null;
  }
}
