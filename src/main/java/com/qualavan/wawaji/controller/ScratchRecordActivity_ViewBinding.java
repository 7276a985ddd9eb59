/*
 * Binds the activity's title bar, record list and refresh layout by id from a view tree, and
 * unbind sets those fields back to null. The one-argument constructor searches the window's decor
 * view, so the content view must be set before it runs. Each lookup throws if a view is missing or
 * has another type.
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

public class ScratchRecordActivity_ViewBinding implements Unbinder {
  private ScratchRecordActivity target;

  @UiThread
  public ScratchRecordActivity_ViewBinding(ScratchRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScratchRecordActivity_ViewBinding(ScratchRecordActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.scratchRecordRecyclerView = Utils.findRequiredViewAsType(source, R.id.scratch_record_recycler_view, "field 'scratchRecordRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScratchRecordActivity target = this.target;
    // Because target is cleared on the first call, a second unbind fails here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.scratchRecordRecyclerView = null;
    target.refreshLayout = null;
  }
}
