/*
 * Fills FindRankingRechargeListFragment's RecyclerView field from the source view and clears it in
 * unbind. findRequiredViewAsType throws for a missing or mistyped view, and because target is
 * nulled on the first unbind, any later unbind call throws.
 */
package com.qualavan.wawaji.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;

public class FindRankingRechargeListFragment_ViewBinding implements Unbinder {
	private FindRankingRechargeListFragment target;

	@UiThread
	public FindRankingRechargeListFragment_ViewBinding(FindRankingRechargeListFragment target, View source) {
		this.target = target;

		target.rankingFindRecyclerView = Utils.findRequiredViewAsType(source, R.id.ranking_find_recycler_view, "field 'rankingFindRecyclerView'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		FindRankingRechargeListFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rankingFindRecyclerView = null;
	}
}
