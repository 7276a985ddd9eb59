/*
 * Connects FindRankingRechargeListFragment's rankingFindRecyclerView field to the view with id
 * ranking_find_recycler_view in the given layout, and later clears it. The constructor fails if
 * that view is missing or is not a RecyclerView. unbind may run only once for each binding.
 */
package com.qualavan.wawaji.find.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;

public class FindRankingRechargeListFragment_ViewBinding implements Unbinder {
  private FindRankingRechargeListFragment target;

  @UiThread
  public FindRankingRechargeListFragment_ViewBinding(FindRankingRechargeListFragment target,
      View source) {
    this.target = target;

    target.rankingFindRecyclerView = Utils.findRequiredViewAsType(source, R.id.ranking_find_recycler_view, "field 'rankingFindRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindRankingRechargeListFragment target = this.target;
    // A second unbind throws, so a cleared binding cannot clear the fragment's field again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rankingFindRecyclerView = null;
  }
}
