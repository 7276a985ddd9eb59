/*
 * Binds CompetitionHistoryFragment's views. The constructor looks up the refresh header, the
 * RecyclerView and the refresh layout by id and assigns them to the fragment's public fields, and
 * unbind sets those fields back to null.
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

public class CompetitionHistoryFragment_ViewBinding implements Unbinder {
  private CompetitionHistoryFragment target;

  @UiThread
  public CompetitionHistoryFragment_ViewBinding(CompetitionHistoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has a different type.
    target.commRefreshHeader = Utils.findRequiredViewAsType(source, R.id.comm_refresh_header, "field 'commRefreshHeader'", CommRefreshHeader.class);
    target.commRecyclerView = Utils.findRequiredViewAsType(source, R.id.comm_recycler_view, "field 'commRecyclerView'", RecyclerView.class);
    target.commListRefresh = Utils.findRequiredViewAsType(source, R.id.comm_list_refresh, "field 'commListRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionHistoryFragment target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commRefreshHeader = null;
    target.commRecyclerView = null;
    target.commListRefresh = null;
  }
}
