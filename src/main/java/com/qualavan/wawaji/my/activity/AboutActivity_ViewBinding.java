/*
 * Connects AboutActivity to its layout. Each annotated field is looked up once, checked for type
 * and assigned on the activity. For each handler, a debouncing click listener is set that forwards
 * to the activity's method. Every clicked view is also kept in a field of this class, including
 * the two that have no activity field, so unbind can detach the listeners later. Calls must run on
 * the UI thread, and unbind may be called only once.
 */
package com.qualavan.wawaji.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.CommFuctionEntryBar;
import com.qualavan.wawaji.view.SameTitleBarView;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that null marks the binding as cleared.
   */
  private AboutActivity target;

  /**
   * These four views are kept only so unbind can remove their listeners; they are not read
   * anywhere else.
   */
  private View view2131296279;

  private View view2131296281;

  private View view2131297714;

  private View view2131296280;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.settingAppLogo = Utils.findRequiredViewAsType(source, R.id.setting_app_logo, "field 'settingAppLogo'", ImageView.class);
    target.settingCompanyName = Utils.findRequiredViewAsType(source, R.id.setting_company_name, "field 'settingCompanyName'", TextView.class);
    target.settingAppVersion = Utils.findRequiredViewAsType(source, R.id.setting_app_version, "field 'settingAppVersion'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks the type for
    // the field assignment.
    view = Utils.findRequiredView(source, R.id.about_assess_score, "field 'aboutAssessScore' and method 'assessScoreOnClick'");
    target.aboutAssessScore = Utils.castView(view, R.id.about_assess_score, "field 'aboutAssessScore'", CommFuctionEntryBar.class);
    view2131296279 = view;
    // The debouncing listener suppresses rapid repeat taps before it forwards to the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.assessScoreOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_user_protocol, "field 'userProtocol' and method 'userProtocolOnClick'");
    target.userProtocol = Utils.castView(view, R.id.about_user_protocol, "field 'userProtocol'", CommFuctionEntryBar.class);
    view2131296281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userProtocolOnClick();
      }
    });
    // Feedback and problem are bound only for clicks, so their views live solely in this class's
    // fields.
    view = Utils.findRequiredView(source, R.id.settings_feedback, "method 'feedbackBarClick'");
    view2131297714 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedbackBarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_problem, "method 'problemOnClick'");
    view2131296280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.problemOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second call fails here instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.settingAppLogo = null;
    target.settingCompanyName = null;
    target.settingAppVersion = null;
    target.aboutAssessScore = null;
    target.userProtocol = null;

    // Clearing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reach it.
    view2131296279.setOnClickListener(null);
    view2131296279 = null;
    view2131296281.setOnClickListener(null);
    view2131296281 = null;
    view2131297714.setOnClickListener(null);
    view2131297714 = null;
    view2131296280.setOnClickListener(null);
    view2131296280 = null;
  }
}
