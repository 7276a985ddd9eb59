/*
 * Binds ScratchWawaHistoryFragment's views. The constructor fills the fragment's header, list and
 * refresh-layout fields by id from the given root view, and unbind sets them back to null.
 */
package com.qualavan.wawaji.my.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ScratchWawaHistoryFragment_ViewBinding implements Unbinder {
  private ScratchWawaHistoryFragment target;

  @UiThread
  public ScratchWawaHistoryFragment_ViewBinding(ScratchWawaHistoryFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or the view has a
    // different type.
    target.commRefreshHeader = Utils.findRequiredViewAsType(source, R.id.comm_refresh_header, "field 'commRefreshHeader'", CommRefreshHeader.class);
    target.commRecyclerView = Utils.findRequiredViewAsType(source, R.id.comm_recycler_view, "field 'commRecyclerView'", RecyclerView.class);
    target.commListRefresh = Utils.findRequiredViewAsType(source, R.id.comm_list_refresh, "field 'commListRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScratchWawaHistoryFragment target = this.target;
    // target is nulled first, so calling unbind a second time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commRefreshHeader = null;
    target.commRecyclerView = null;
    target.commListRefresh = null;
  }
}
