/*
 * Connects a FindFragment to the views of its inflated layout. The constructor looks up each view
 * by resource id under the given root, casts it to the declared type and stores it in a field of
 * the fragment. It also wires two of those views, the search layout and the ranking "show all"
 * text, to click handlers on the fragment. unbind() reverses this by nulling every field the
 * constructor set and detaching both listeners, so the fragment stops holding views once its
 * layout is gone. The constructor must run before the fragment reads these fields, and unbind
 * succeeds only once per binding.
 */
package com.qualavan.wawaji.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.CommPackageBar;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The Butter Knife Unbinder returned for one fragment and one view hierarchy; a new instance is
 * needed each time the layout is inflated again.
 */
public class FindFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks this binding as already
   * cleared.
   */
  private FindFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view; the fragment's own field for
   * it is nulled separately.
   */
  private View rankingShowAllTxtView;

  /**
   * Kept for the same reason as rankingShowAllTxtView, for the search layout's listener.
   */
  private View searchLayoutView;

  /**
   * Runs on the main thread with source as the root containing every id used below. Each required
   * lookup throws IllegalStateException naming the field when the id is absent or the view has
   * another type, so a layout change that drops or retypes a view fails here, not later.
   */
  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    // Reused by the two views that need both a typed field and a click listener.
    View view;
    // These lookups only fill fields on the fragment; none of these views gets a listener here.
    target.commRefreshHeader = Utils.findRequiredViewAsType(source, R.id.comm_refresh_header, "field 'commRefreshHeader'", CommRefreshHeader.class);
    target.brandTitleTxt = Utils.findRequiredViewAsType(source, R.id.brand_title_txt, "field 'brandTitleTxt'", TextView.class);
    target.brandShowAllTxt = Utils.findRequiredViewAsType(source, R.id.brand_show_all_txt, "field 'brandShowAllTxt'", TextView.class);
    target.brandLayout = Utils.findRequiredViewAsType(source, R.id.brand_layout, "field 'brandLayout'", RelativeLayout.class);
    target.brandRecyclerView = Utils.findRequiredViewAsType(source, R.id.brand_recycler_view, "field 'brandRecyclerView'", RecyclerView.class);
    target.brandMoreAllTv = Utils.findRequiredViewAsType(source, R.id.id_brand_more_all_tv, "field 'brandMoreAllTv'", TextView.class);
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
    target.findScrollView = Utils.findRequiredViewAsType(source, R.id.find_scroll_view, "field 'findScrollView'", NestedScrollView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.hotWawaTitleTxt = Utils.findRequiredViewAsType(source, R.id.hot_wawa_title_txt, "field 'hotWawaTitleTxt'", TextView.class);
    target.hotWawaShowAllTxt = Utils.findRequiredViewAsType(source, R.id.hot_wawa_show_all_txt, "field 'hotWawaShowAllTxt'", TextView.class);
    target.hotWawaLayout = Utils.findRequiredViewAsType(source, R.id.hot_wawa_layout, "field 'hotWawaLayout'", RelativeLayout.class);
    target.hotWawaRecyclerView = Utils.findRequiredViewAsType(source, R.id.hot_wawa_recycler_view, "field 'hotWawaRecyclerView'", RecyclerView.class);
    target.hotWawaBanner = Utils.findRequiredViewAsType(source, R.id.hot_wawa_banner, "field 'hotWawaBanner'", CommPackageBar.class);
    target.checkAllWawaTxt = Utils.findRequiredViewAsType(source, R.id.check_all_wawa_txt, "field 'checkAllWawaTxt'", TextView.class);
    // Fetched as a plain View first so one reference can be cast into the fragment field and also
    // kept in searchLayoutView for detaching later.
    view = Utils.findRequiredView(source, R.id.search_layout, "field 'searchLayout' and method 'searchLayoutOnClick'");
    target.searchLayout = Utils.castView(view, R.id.search_layout, "field 'searchLayout'", LinearLayout.class);
    searchLayoutView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its next posted
    // message, so a quick double tap calls searchLayoutOnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchLayoutOnClick();
      }
    });
    // Same pattern as the search layout, routing clicks on the ranking "show all" text to
    // rankingShowAllOnClick.
    view = Utils.findRequiredView(source, R.id.ranking_show_all_txt, "field 'rankingShowAllTxt' and method 'rankingShowAllOnClick'");
    target.rankingShowAllTxt = Utils.castView(view, R.id.ranking_show_all_txt, "field 'rankingShowAllTxt'", TextView.class);
    rankingShowAllTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rankingShowAllOnClick();
      }
    });
    // Bound as TextView, so any view with this id whose class extends TextView passes the cast.
    target.searchInputEdit = Utils.findRequiredViewAsType(source, R.id.search_input_edit, "field 'searchInputEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    // A second call finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that any later call hits the check above.
    this.target = null;

    target.commRefreshHeader = null;
    target.brandTitleTxt = null;
    target.brandShowAllTxt = null;
    target.brandLayout = null;
    target.brandRecyclerView = null;
    target.brandMoreAllTv = null;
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
    target.searchLayout = null;
    target.rankingShowAllTxt = null;
    target.searchInputEdit = null;

    // The anonymous listeners hold the fragment; removing them stops the views from keeping it
    // reachable while they live.
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    rankingShowAllTxtView.setOnClickListener(null);
    rankingShowAllTxtView = null;
  }
}
