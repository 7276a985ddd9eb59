/*
 * Binds FindRankingListFragment's one RecyclerView from the layout in the constructor and nulls it
 * in unbind. The lookup throws if the view is missing or is not a RecyclerView, and a second
 * unbind throws because target is already cleared.
 */
package com.qualavan.wawaji.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;

public class FindRankingListFragment_ViewBinding implements Unbinder {
	private FindRankingListFragment target;

	@UiThread
	public FindRankingListFragment_ViewBinding(FindRankingListFragment target, View source) {
		this.target = target;

		target.rankingFindRecyclerView = Utils.findRequiredViewAsType(source, R.id.ranking_find_recycler_view, "field 'rankingFindRecyclerView'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		FindRankingListFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rankingFindRecyclerView = null;
	}
}
