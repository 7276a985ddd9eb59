/*
 * Binds NewMyDollStateFragment's list and refresh-layout fields to views found by id in the given
 * root. unbind nulls them again so the fragment no longer holds the views, and it throws if called
 * a second time.
 */
package com.qualavan.wawaji.modules.mydoll.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewMyDollStateFragment_ViewBinding implements Unbinder {
	private NewMyDollStateFragment target;

	@UiThread
	public NewMyDollStateFragment_ViewBinding(NewMyDollStateFragment target, View source) {
		this.target = target;

		// Throws if the layout lacks either id or the found view has a different type.
		target.scratchSuccessRecyclerView = Utils.findRequiredViewAsType(source, R.id.scratch_success_recycler_view, "field 'scratchSuccessRecyclerView'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		NewMyDollStateFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.scratchSuccessRecyclerView = null;
		target.refreshLayout = null;
	}
}
