/*
 * Finds the title bar, refresh layout and record list of ReplaceRechargeRecordActivity by id,
 * stores them in its annotated fields, and sets them back to null in unbind.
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

public class ReplaceRechargeRecordActivity_ViewBinding implements Unbinder {
  private ReplaceRechargeRecordActivity target;

  @UiThread
  public ReplaceRechargeRecordActivity_ViewBinding(ReplaceRechargeRecordActivity target) {
    // The one-argument form searches the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplaceRechargeRecordActivity_ViewBinding(ReplaceRechargeRecordActivity target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup fail with the field name in the
    // message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.replaceRechargeRecordRecyclerview = Utils.findRequiredViewAsType(source, R.id.replace_recharge_record_recyclerview, "field 'replaceRechargeRecordRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplaceRechargeRecordActivity target = this.target;
    // Unbinding twice throws, because the first call clears the stored target before it nulls the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.refreshLayout = null;
    target.replaceRechargeRecordRecyclerview = null;
  }
}
