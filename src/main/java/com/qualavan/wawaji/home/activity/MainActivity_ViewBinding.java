/*
 * Binds MainActivity's views and click handlers from a view hierarchy, and undoes that binding on
 * unbind. The constructor looks up each required id under the source view, stores the result in
 * the activity's fields, and attaches debouncing click listeners that call back into the activity.
 * Each view that gets a listener is also kept in a private field so unbind can detach it later.
 * The seven main bar ids are bound twice: once for the shared onClickMainBar handler and once as
 * MainTabBar entries of the mMainBars array. Bindings are created once and cleared once, because a
 * second unbind throws IllegalStateException.
 */
package com.qualavan.wawaji.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.MainTabBar;

/**
 * Holds the bound activity plus one handle per view that received a click listener; the handles
 * exist only so unbind can remove those listeners.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private MainActivity target;

  /**
   * Each view field below pairs with one id that got a listener, so adding a new click binding
   * needs a new field here and a matching cleanup line in unbind.
   */
  private View viewGuideLayout;

  private View viewMainBar0;

  private View viewMainBar1;

  private View viewMainBar2;

  private View viewMainBar3;

  private View viewMainBar4;

  private View viewMainBar5;

  private View viewMainBar6;

  private View viewGuideOneNext;

  private View viewGuideTwoNext;

  private View viewGuideOneClose;

  private View viewGuideTwoClose;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.guideOneLayout = Utils.findRequiredViewAsType(source, R.id.guide_one_layout, "field 'guideOneLayout'", RelativeLayout.class);
    target.guideTwoLayout = Utils.findRequiredViewAsType(source, R.id.guide_two_layout, "field 'guideTwoLayout'", RelativeLayout.class);
    View view;
    // The guide layout is found once and then cast, so the same instance serves as the activity
    // field, the listener host and the unbind handle.
    view = Utils.findRequiredView(source, R.id.guide_layout, "field 'guideLayout' and method 'guideLayoutClick'");
    target.guideLayout = Utils.castView(view, R.id.guide_layout, "field 'guideLayout'", RelativeLayout.class);
    viewGuideLayout = view;
    // ButterKnife's debouncing listener ignores repeated clicks delivered in quick succession, so
    // doClick runs once for a burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guideLayoutClick();
      }
    });
    target.guideOneIv = Utils.findRequiredViewAsType(source, R.id.guide_one_iv, "field 'guideOneIv'", ImageView.class);
    target.homeMainFragmentTabbars = Utils.findRequiredViewAsType(source, R.id.home_main_fragment_tabbars, "field 'homeMainFragmentTabbars'", LinearLayout.class);
    // All seven bar ids share one handler that receives the clicked view p0, so onClickMainBar can
    // tell the bars apart only through that argument.
    view = Utils.findRequiredView(source, R.id.main_bar_0, "method 'onClickMainBar'");
    viewMainBar0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMainBar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bar_1, "method 'onClickMainBar'");
    viewMainBar1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMainBar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bar_2, "method 'onClickMainBar'");
    viewMainBar2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMainBar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bar_3, "method 'onClickMainBar'");
    viewMainBar3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMainBar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bar_4, "method 'onClickMainBar'");
    viewMainBar4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMainBar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bar_5, "method 'onClickMainBar'");
    viewMainBar5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMainBar(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bar_6, "method 'onClickMainBar'");
    viewMainBar6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMainBar(p0);
      }
    });
    // The guide next and close handlers take no argument, so each needs its own listener bound to
    // its own id.
    view = Utils.findRequiredView(source, R.id.guide_one_next_guide_txt, "method 'guideOneNextClick'");
    viewGuideOneNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guideOneNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_two_next_guide_txt, "method 'guideTwoNextClick'");
    viewGuideTwoNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guideTwoNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_one_close_txt, "method 'guideOneCloseClick'");
    viewGuideOneClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guideOneCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_two_close_txt, "method 'guideTwoCloseClick'");
    viewGuideTwoClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.guideTwoCloseClick();
      }
    });
    // Every lookup is required, so a missing id throws before arrayFilteringNull runs.
    target.mMainBars = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.main_bar_0, "field 'mMainBars'", MainTabBar.class), 
        Utils.findRequiredViewAsType(source, R.id.main_bar_1, "field 'mMainBars'", MainTabBar.class), 
        Utils.findRequiredViewAsType(source, R.id.main_bar_2, "field 'mMainBars'", MainTabBar.class), 
        Utils.findRequiredViewAsType(source, R.id.main_bar_3, "field 'mMainBars'", MainTabBar.class), 
        Utils.findRequiredViewAsType(source, R.id.main_bar_4, "field 'mMainBars'", MainTabBar.class), 
        Utils.findRequiredViewAsType(source, R.id.main_bar_5, "field 'mMainBars'", MainTabBar.class), 
        Utils.findRequiredViewAsType(source, R.id.main_bar_6, "field 'mMainBars'", MainTabBar.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before any other cleanup makes a second unbind fail at the check below
    // instead of running the cleanup twice.
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it no longer holds the views; code that reads them
    // after unbind sees null.
    target.guideOneLayout = null;
    target.guideTwoLayout = null;
    target.guideLayout = null;
    target.guideOneIv = null;
    target.homeMainFragmentTabbars = null;
    target.mMainBars = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds
    // target; the handle is then nulled as well.
    viewGuideLayout.setOnClickListener(null);
    viewGuideLayout = null;
    viewMainBar0.setOnClickListener(null);
    viewMainBar0 = null;
    viewMainBar1.setOnClickListener(null);
    viewMainBar1 = null;
    viewMainBar2.setOnClickListener(null);
    viewMainBar2 = null;
    viewMainBar3.setOnClickListener(null);
    viewMainBar3 = null;
    viewMainBar4.setOnClickListener(null);
    viewMainBar4 = null;
    viewMainBar5.setOnClickListener(null);
    viewMainBar5 = null;
    viewMainBar6.setOnClickListener(null);
    viewMainBar6 = null;
    viewGuideOneNext.setOnClickListener(null);
    viewGuideOneNext = null;
    viewGuideTwoNext.setOnClickListener(null);
    viewGuideTwoNext = null;
    viewGuideOneClose.setOnClickListener(null);
    viewGuideOneClose = null;
    viewGuideTwoClose.setOnClickListener(null);
    viewGuideTwoClose = null;
  }
}
