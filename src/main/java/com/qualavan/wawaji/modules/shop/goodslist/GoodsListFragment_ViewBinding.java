/*
 * Links GoodsListFragment's refresh layout and recycler view to the views in its inflated layout,
 * and clears both fields on unbind.
 */
package com.qualavan.wawaji.modules.shop.goodslist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsListFragment_ViewBinding implements Unbinder {
	private GoodsListFragment target;

	@UiThread
	public GoodsListFragment_ViewBinding(GoodsListFragment target, View source) {
		this.target = target;

		// ButterKnife's required lookup throws, naming the field, if the id is absent or the view
		// is of another type.
		target.mRefersh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefersh'", SmartRefreshLayout.class);
		target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecycleView'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		GoodsListFragment target = this.target;
		// A binding can be cleared only once; a second unbind throws.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mRefersh = null;
		target.mRecycleView = null;
	}
}
