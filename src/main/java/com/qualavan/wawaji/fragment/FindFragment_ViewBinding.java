/*
 * Connects FindFragment to its inflated layout. The constructor looks up each required view by id
 * and stores it in the matching fragment field. It also attaches click handlers for the two brand
 * arrows and the ranking "show all" text, which forward to the fragment's methods. unbind reverses
 * this by nulling every field and detaching the three listeners, and it can succeed only once per
 * binding. The constructor runs on the UI thread and needs a source view that already contains
 * every listed id.
 */
package com.qualavan.wawaji.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.CommPackageBar;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder so the owner can keep this object and release the bindings when its view
 * goes away.
 */
public class FindFragment_ViewBinding implements Unbinder {
	/**
	 * Set by the constructor and cleared by unbind; null marks a binding that has already been
	 * released.
	 */
	private FindFragment target;

	/**
	 * The three clickable views are kept only so unbind can remove their listeners; the brand
	 * arrows are also cast into fragment fields, while rankingShowAllView has no fragment field.
	 */
	private View brandLeftView;
	private View brandRightView;
	private View rankingShowAllView;

	@UiThread
	public FindFragment_ViewBinding(final FindFragment target, View source) {
		this.target = target;

		View view;
		// Each findRequiredViewAsType call throws if the id is absent from source or the view is
		// not of the given class; the quoted text names the field in that error message.
		target.commRefreshHeader = Utils.findRequiredViewAsType(source, R.id.comm_refresh_header, "field 'commRefreshHeader'", CommRefreshHeader.class);
		target.brandTitleTxt = Utils.findRequiredViewAsType(source, R.id.brand_title_txt, "field 'brandTitleTxt'", TextView.class);
		target.brandShowAllTxt = Utils.findRequiredViewAsType(source, R.id.brand_show_all_txt, "field 'brandShowAllTxt'", TextView.class);
		target.brandLayout = Utils.findRequiredViewAsType(source, R.id.brand_layout, "field 'brandLayout'", RelativeLayout.class);
		target.brandRecyclerView = Utils.findRequiredViewAsType(source, R.id.brand_recycler_view, "field 'brandRecyclerView'", RecyclerView.class);
		// A view that needs both a field and a click handler is found once as a plain View and
		// then cast with castView, so the field and the listener use the same instance.
		view = Utils.findRequiredView(source, R.id.brand_left, "field 'brandLeft' and method 'bannerLeftOnClick'");
		target.brandLeft = Utils.castView(view, R.id.brand_left, "field 'brandLeft'", ImageView.class);
		brandLeftView = view;
		// DebouncingOnClickListener ignores further clicks until a re-enable posted to the main
		// thread has run, so a fast double tap reaches bannerLeftOnClick only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.bannerLeftOnClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.brand_right, "field 'brandRight' and method 'bannerRightOnClick'");
		target.brandRight = Utils.castView(view, R.id.brand_right, "field 'brandRight'", ImageView.class);
		brandRightView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.bannerRightOnClick();
			}
		});
		target.functionRecyclerView = Utils.findRequiredViewAsType(source, R.id.function_recycler_view, "field 'functionRecyclerView'", RecyclerView.class);
		target.activityNewTitleTxt = Utils.findRequiredViewAsType(source, R.id.activity_new_title_txt, "field 'activityNewTitleTxt'", TextView.class);
		target.activityNewTipsTxt = Utils.findRequiredViewAsType(source, R.id.activity_new_tips_txt, "field 'activityNewTipsTxt'", TextView.class);
		target.activityNewIv = Utils.findRequiredViewAsType(source, R.id.activity_new_iv, "field 'activityNewIv'", ImageView.class);
		target.activitySpecialOfferTitleTxt = Utils.findRequiredViewAsType(source, R.id.activity_special_offer_title_txt, "field 'activitySpecialOfferTitleTxt'", TextView.class);
		target.activitySpecialOfferTipsTxt = Utils.findRequiredViewAsType(source, R.id.activity_special_offer_tips_txt, "field 'activitySpecialOfferTipsTxt'", TextView.class);
		target.activitySpecialOfferOneIv = Utils.findRequiredViewAsType(source, R.id.activity_special_offer_one_iv, "field 'activitySpecialOfferOneIv'", ImageView.class);
		target.activitySpecialOfferTwoIv = Utils.findRequiredViewAsType(source, R.id.activity_special_offer_two_iv, "field 'activitySpecialOfferTwoIv'", ImageView.class);
		target.activityModelLayout = Utils.findRequiredViewAsType(source, R.id.activity_model_layout, "field 'activityModelLayout'", LinearLayout.class);
		target.rankingTabs = Utils.findRequiredViewAsType(source, R.id.ranking_tabs, "field 'rankingTabs'", TabLayout.class);
		target.rankingViewpager = Utils.findRequiredViewAsType(source, R.id.ranking_viewpager, "field 'rankingViewpager'", ViewPager.class);
		target.commListRefresh = Utils.findRequiredViewAsType(source, R.id.comm_list_refresh, "field 'commListRefresh'", SmartRefreshLayout.class);
		target.findScrollView = Utils.findRequiredViewAsType(source, R.id.find_scroll_view, "field 'findScrollView'", ScrollView.class);
		target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
		target.hotWawaTitleTxt = Utils.findRequiredViewAsType(source, R.id.hot_wawa_title_txt, "field 'hotWawaTitleTxt'", TextView.class);
		target.hotWawaShowAllTxt = Utils.findRequiredViewAsType(source, R.id.hot_wawa_show_all_txt, "field 'hotWawaShowAllTxt'", TextView.class);
		target.hotWawaLayout = Utils.findRequiredViewAsType(source, R.id.hot_wawa_layout, "field 'hotWawaLayout'", RelativeLayout.class);
		target.hotWawaRecyclerView = Utils.findRequiredViewAsType(source, R.id.hot_wawa_recycler_view, "field 'hotWawaRecyclerView'", RecyclerView.class);
		target.hotWawaBanner = Utils.findRequiredViewAsType(source, R.id.hot_wawa_banner, "field 'hotWawaBanner'", CommPackageBar.class);
		target.checkAllWawaTxt = Utils.findRequiredViewAsType(source, R.id.check_all_wawa_txt, "field 'checkAllWawaTxt'", TextView.class);
		// ranking_show_all_txt is only wired to rankingShowAllOnClick; no fragment field receives
		// it.
		view = Utils.findRequiredView(source, R.id.ranking_show_all_txt, "method 'rankingShowAllOnClick'");
		rankingShowAllView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.rankingShowAllOnClick();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		FindFragment target = this.target;
		// A second unbind finds target already null and throws, so each binding must be unbound
		// exactly once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing this.target before the fields ensures the check above fails on any later call.
		this.target = null;

		// Nulling the fields keeps the fragment from holding the old view tree after its view is
		// destroyed.
		target.commRefreshHeader = null;
		target.brandTitleTxt = null;
		target.brandShowAllTxt = null;
		target.brandLayout = null;
		target.brandRecyclerView = null;
		target.brandLeft = null;
		target.brandRight = null;
		target.functionRecyclerView = null;
		target.activityNewTitleTxt = null;
		target.activityNewTipsTxt = null;
		target.activityNewIv = null;
		target.activitySpecialOfferTitleTxt = null;
		target.activitySpecialOfferTipsTxt = null;
		target.activitySpecialOfferOneIv = null;
		target.activitySpecialOfferTwoIv = null;
		target.activityModelLayout = null;
		target.rankingTabs = null;
		target.rankingViewpager = null;
		target.commListRefresh = null;
		target.findScrollView = null;
		target.titleBar = null;
		target.hotWawaTitleTxt = null;
		target.hotWawaShowAllTxt = null;
		target.hotWawaLayout = null;
		target.hotWawaRecyclerView = null;
		target.hotWawaBanner = null;
		target.checkAllWawaTxt = null;

		// Removing the listeners drops the anonymous classes that capture target, so these views
		// no longer reference the fragment.
		brandLeftView.setOnClickListener(null);
		brandLeftView = null;
		brandRightView.setOnClickListener(null);
		brandRightView = null;
		rankingShowAllView.setOnClickListener(null);
		rankingShowAllView = null;
	}
}
