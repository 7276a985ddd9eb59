/*
 * Connects NewMyAllDollFragment's annotated fields to views found by id in the given root view,
 * and routes taps on eggs_head_layout to eggsHeadLayoutOnclick. The constructor fills every field
 * at once. unbind reverses this by nulling the fields and removing the click listener, and it may
 * be called only once.
 */
package com.qualavan.wawaji.modules.mydoll.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewMyAllDollFragment_ViewBinding implements Unbinder {
	private NewMyAllDollFragment target;

	/**
	 * Kept so that unbind can detach the click listener from the same view.
	 */
	private View eggsHeadLayoutView;

	@UiThread
	public NewMyAllDollFragment_ViewBinding(final NewMyAllDollFragment target, View source) {
		this.target = target;

		View view;
		// findRequiredViewAsType throws if the id is missing from the layout or the view has
		// another type, so a mismatched layout fails at bind time.
		target.commRefreshHeader = Utils.findRequiredViewAsType(source, R.id.comm_refresh_header, "field 'commRefreshHeader'", CommRefreshHeader.class);
		target.commRecyclerView = Utils.findRequiredViewAsType(source, R.id.scratch_success_recycler_view, "field 'commRecyclerView'", RecyclerView.class);
		target.commListRefresh = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'commListRefresh'", SmartRefreshLayout.class);
		target.idHeaderPrideRiaContainer = Utils.findRequiredViewAsType(source, R.id.id_header_my_eggs_container, "field 'idHeaderPrideRiaContainer'", RelativeLayout.class);
		target.idPrideRiaArrowIv = Utils.findRequiredViewAsType(source, R.id.id_my_eggs_arrow_iv, "field 'idPrideRiaArrowIv'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.eggs_head_layout, "field 'eggsHeadLayout' and method 'eggsHeadLayoutOnclick'");
		target.eggsHeadLayout = Utils.castView(view, R.id.eggs_head_layout, "field 'eggsHeadLayout'", RelativeLayout.class);
		eggsHeadLayoutView = view;
		// The debouncing listener ignores clicks that arrive in quick succession, so a double tap
		// does not open the store twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.eggsHeadLayoutOnclick();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		NewMyAllDollFragment target = this.target;
		// A second unbind throws instead of passing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.commRefreshHeader = null;
		target.commRecyclerView = null;
		target.commListRefresh = null;
		target.idHeaderPrideRiaContainer = null;
		target.idPrideRiaArrowIv = null;
		target.eggsHeadLayout = null;

		// Removing the listener drops the view's reference to the fragment held by the anonymous
		// listener.
		eggsHeadLayoutView.setOnClickListener(null);
		eggsHeadLayoutView = null;
	}
}
