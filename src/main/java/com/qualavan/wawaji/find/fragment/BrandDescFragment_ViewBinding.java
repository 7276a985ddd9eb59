/*
 * Connects BrandDescFragment's brandDescRecyclerView field to the view with id
 * brand_desc_recycler_view in the given layout, and later clears it. The constructor fails if that
 * view is missing or is not a RecyclerView. unbind may run only once for each binding.
 */
package com.qualavan.wawaji.find.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;

public class BrandDescFragment_ViewBinding implements Unbinder {
  private BrandDescFragment target;

  @UiThread
  public BrandDescFragment_ViewBinding(BrandDescFragment target, View source) {
    this.target = target;

    target.brandDescRecyclerView = Utils.findRequiredViewAsType(source, R.id.brand_desc_recycler_view, "field 'brandDescRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandDescFragment target = this.target;
    // A second unbind throws, so a cleared binding cannot clear the fragment's field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandDescRecyclerView = null;
  }
}
