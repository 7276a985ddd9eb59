package com.qualavan.wawaji.modules.shop.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.TabPageIndicator;

/**
 * Links ShopFragment's indicator, pager, arrows and chip counter, and sends clicks on four views
 * to gotoFlow. It keeps each clicked view so that unbind can detach the listener again.
 */
public class ShopFragment_ViewBinding implements Unbinder {
	private ShopFragment target;

	/**
	 * These views are kept only so their click listeners can be removed in unbind.
	 */
	private View viewChipCount;
	private View viewLogoChip;
	private View viewMyChip;
	private View viewRightMenu;

	@UiThread
	public ShopFragment_ViewBinding(final ShopFragment target, View source) {
		this.target = target;

		target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabPageIndicator.class);
		target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
		target.leftArrow = Utils.findRequiredViewAsType(source, R.id.id_home_indicator_left_arrow_iv, "field 'leftArrow'", ImageView.class);
		target.rightArrow = Utils.findRequiredViewAsType(source, R.id.id_home_indicator_right_arrow_iv, "field 'rightArrow'", ImageView.class);
		// The chip counter is both a bound field and a click target, so it is found once, then
		// cast to TextView and given a listener.
		View view = Utils.findRequiredView(source, R.id.toolbar_chip_cnt, "field 'mTvChip' and method 'gotoFlow'");
		target.mTvChip = Utils.castView(view, R.id.toolbar_chip_cnt, "field 'mTvChip'", TextView.class);
		viewChipCount = view;
		// ButterKnife's debouncing listener ignores extra clicks that come in quick succession, so
		// a fast double tap does not open the screen twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.gotoFlow();
			}
		});
		// The other three views carry only a click binding, with no field on the fragment.
		view = Utils.findRequiredView(source, R.id.toolbar_right_menu, "method 'gotoFlow'");
		viewRightMenu = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.gotoFlow();
			}
		});
		view = Utils.findRequiredView(source, R.id.toolbar_my_chip, "method 'gotoFlow'");
		viewMyChip = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.gotoFlow();
			}
		});
		view = Utils.findRequiredView(source, R.id.view_logo_chip, "method 'gotoFlow'");
		viewLogoChip = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.gotoFlow();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ShopFragment target = this.target;
		// A binding can be cleared only once; a second unbind throws.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.indicator = null;
		target.viewPager = null;
		target.leftArrow = null;
		target.rightArrow = null;
		target.mTvChip = null;

		// Removing the listeners stops these views from holding on to the fragment once it is
		// unbound.
		viewChipCount.setOnClickListener(null);
		viewChipCount = null;
		viewRightMenu.setOnClickListener(null);
		viewRightMenu = null;
		viewMyChip.setOnClickListener(null);
		viewMyChip = null;
		viewLogoChip.setOnClickListener(null);
		viewLogoChip = null;
	}
}
