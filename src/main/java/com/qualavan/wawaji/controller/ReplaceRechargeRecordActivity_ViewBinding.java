/*
 * Connects the activity's three view fields to the views with matching ids and clears them again.
 * The one-argument constructor searches the window's decor view. unbind nulls target before
 * clearing the fields, so a second call throws IllegalStateException.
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

public class ReplaceRechargeRecordActivity_ViewBinding implements Unbinder {
  private ReplaceRechargeRecordActivity target;

  @UiThread
  public ReplaceRechargeRecordActivity_ViewBinding(ReplaceRechargeRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplaceRechargeRecordActivity_ViewBinding(ReplaceRechargeRecordActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // field name appears in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.replaceRechargeRecordRecyclerview = Utils.findRequiredViewAsType(source, R.id.replace_recharge_record_recyclerview, "field 'replaceRechargeRecordRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplaceRechargeRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent, so a repeated unbind is caught by the
    // check above.
    this.target = null;

    target.titleBar = null;
    target.refreshLayout = null;
    target.replaceRechargeRecordRecyclerview = null;
  }
}
