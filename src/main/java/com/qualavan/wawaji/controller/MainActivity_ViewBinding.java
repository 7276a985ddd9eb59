/*
 * Connects MainActivity's guide overlays, bottom tab bars and their click handlers to views in a
 * source layout, and undoes all of it in unbind. Nine clickable views each get a debouncing
 * listener that calls the matching activity method. Five of them also fill activity fields, while
 * the four guide next and close texts are kept only here, for listener removal. A missing id or
 * wrong view type fails during construction with a message naming the field or method. unbind may
 * run at most once.
 */
package com.qualavan.wawaji.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.MainTabBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * One reference per clickable view, held so that unbind can remove each listener, including on
   * views that have no field on the activity.
   */
  private View guideLayoutView;
  private View scratchWawaView;
  private View findView;
  private View questionView;
  private View myView;
  private View guideOneNextView;
  private View guideTwoNextView;
  private View guideOneCloseView;
  private View guideTwoCloseView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window decor view as the lookup root, so the activity's content must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Plain field bindings find and cast in one step, and fail at bind time instead of leaving a
    // null field.
    target.guideOneLayout = Utils.findRequiredViewAsType(source, R.id.guide_one_layout, "field 'guideOneLayout'", RelativeLayout.class);
    target.guideTwoLayout = Utils.findRequiredViewAsType(source, R.id.guide_two_layout, "field 'guideTwoLayout'", RelativeLayout.class);
    // A view that both fills a field and takes a click handler is found once, cast separately and
    // stored in a holder field. The description names both the field and the method, so an error
    // points at either one.
    view = Utils.findRequiredView(source, R.id.guide_layout, "field 'guideLayout' and method 'guideLayoutClick'");
    target.guideLayout = Utils.castView(view, R.id.guide_layout, "field 'guideLayout'", RelativeLayout.class);
    guideLayoutView = view;
    // The anonymous listener captures the final target parameter rather than reading this.target,
    // which is why unbind must remove the listener to release the activity.
    view.setOnClickListener( new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.guideLayoutClick();
      }
    });
    // guideOneIv has no click handler, so it is bound like the plain layout fields.
    target.guideOneIv = Utils.findRequiredViewAsType(source, R.id.guide_one_iv, "field 'guideOneIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.main_bar_scratch_wawa, "field 'mainBarScratchWawa' and method 'scratchWawaOnClick'");
    target.mainBarScratchWawa = Utils.castView(view, R.id.main_bar_scratch_wawa, "field 'mainBarScratchWawa'", MainTabBar.class);
    scratchWawaView = view;
    view.setOnClickListener( new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.scratchWawaOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bar_find, "field 'mainBarFind' and method 'findOnClick'");
    target.mainBarFind = Utils.castView(view, R.id.main_bar_find, "field 'mainBarFind'", MainTabBar.class);
    findView = view;
    view.setOnClickListener( new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.findOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bar_question, "field 'mainBarQuestion' and method 'QuestionOnClick'");
    target.mainBarQuestion = Utils.castView(view, R.id.main_bar_question, "field 'mainBarQuestion'", MainTabBar.class);
    questionView = view;
    view.setOnClickListener( new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.QuestionOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bar_my, "field 'mainBarMy' and method 'myOnClick'");
    target.mainBarMy = Utils.castView(view, R.id.main_bar_my, "field 'mainBarMy'", MainTabBar.class);
    myView = view;
    view.setOnClickListener( new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.myOnClick();
      }
    });
    target.homeMainFragmentTabbars = Utils.findRequiredViewAsType(source, R.id.home_main_fragment_tabbars, "field 'homeMainFragmentTabbars'", LinearLayout.class);
    // The four guide next and close texts have no activity field; only their holder fields keep
    // them reachable for unbind.
    view = Utils.findRequiredView(source, R.id.guide_one_next_guide_txt, "method 'guideOneNextClick'");
    guideOneNextView = view;
    view.setOnClickListener( new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.guideOneNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_two_next_guide_txt, "method 'guideTwoNextClick'");
    guideTwoNextView = view;
    view.setOnClickListener( new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.guideTwoNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_one_close_txt, "method 'guideOneCloseClick'");
    guideOneCloseView = view;
    view.setOnClickListener( new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.guideOneCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_two_close_txt, "method 'guideTwoCloseClick'");
    guideTwoCloseView = view;
    view.setOnClickListener( new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.guideTwoCloseClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field that was filled during construction; views bound only for clicks
    // have no field to clear.
    target.guideOneLayout = null;
    target.guideTwoLayout = null;
    target.guideLayout = null;
    target.guideOneIv = null;
    target.mainBarScratchWawa = null;
    target.mainBarFind = null;
    target.mainBarQuestion = null;
    target.mainBarMy = null;
    target.homeMainFragmentTabbars = null;

    // Each listener captured the activity, so it is removed before the holder reference is
    // dropped.
    guideLayoutView.setOnClickListener(null);
    guideLayoutView = null;
    scratchWawaView.setOnClickListener(null);
    scratchWawaView = null;
    findView.setOnClickListener(null);
    findView = null;
    questionView.setOnClickListener(null);
    questionView = null;
    myView.setOnClickListener(null);
    myView = null;
    guideOneNextView.setOnClickListener(null);
    guideOneNextView = null;
    guideTwoNextView.setOnClickListener(null);
    guideTwoNextView = null;
    guideOneCloseView.setOnClickListener(null);
    guideOneCloseView = null;
    guideTwoCloseView.setOnClickListener(null);
    guideTwoCloseView = null;
  }
}
