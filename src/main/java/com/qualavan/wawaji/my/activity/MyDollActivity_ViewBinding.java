/*
 * Finds the title bar, refresh layout and doll grid of MyDollActivity by id, stores them in its
 * annotated fields, and sets them back to null in unbind.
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

public class MyDollActivity_ViewBinding implements Unbinder {
  private MyDollActivity activity;

  @UiThread
  public MyDollActivity_ViewBinding(MyDollActivity target) {
    // Without an explicit root view, the lookups search the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDollActivity_ViewBinding(MyDollActivity target, View source) {
    activity = target;

    // Each lookup fails if the id is missing or the view is not of the stated type, and the quoted
    // field name appears in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.scratchSuccessRecyclerView = Utils.findRequiredViewAsType(source, R.id.scratch_success_recycler_view, "field 'scratchSuccessRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDollActivity target = activity;
    // A second unbind throws, because the first call already cleared the stored activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    target.titleBar = null;
    target.scratchSuccessRecyclerView = null;
    target.refreshLayout = null;
  }
}
