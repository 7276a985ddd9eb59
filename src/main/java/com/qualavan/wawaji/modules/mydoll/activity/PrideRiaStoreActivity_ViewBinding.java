/*
 * Looks up the list and the refresh layout by id in a root view and stores them in
 * PrideRiaStoreActivity's fields; unbind clears those fields and may run only once.
 */
package com.qualavan.wawaji.modules.mydoll.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the list and refresh layout of PrideRiaStoreActivity; the views must exist in the layout or
 * binding throws.
 */
public class PrideRiaStoreActivity_ViewBinding implements Unbinder {
  private PrideRiaStoreActivity target;

  @UiThread
  public PrideRiaStoreActivity_ViewBinding(PrideRiaStoreActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrideRiaStoreActivity_ViewBinding(PrideRiaStoreActivity target, View source) {
    this.target = target;

    target.prideRiaStoreRv = Utils.findRequiredViewAsType(source, R.id.scratch_success_recycler_view, "field 'prideRiaStoreRv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrideRiaStoreActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are set to null so the activity holds no views after unbinding.
    target.prideRiaStoreRv = null;
    target.smartRefreshLayout = null;
  }
}
