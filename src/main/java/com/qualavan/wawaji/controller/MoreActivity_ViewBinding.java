/*
 * Binds MoreActivity's views and click handlers: the constructor finds each required view by id,
 * casts it into the activity's field and attaches a debouncing listener that calls the activity's
 * matching method. unbind reverses this by clearing the activity's fields and detaching every
 * listener, and it may run only once per binding.
 */
package com.qualavan.wawaji.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.CommFuctionEntryBar;
import com.qualavan.wawaji.view.SameTitleBarView;

public class MoreActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null here marks the binding as already
   * released.
   */
  private MoreActivity target;
  /**
   * Each clickable view is kept so unbind can detach its listener after the activity's field is
   * nulled; the settings_setting view has a field here but none in the activity.
   */
  private View viewSettingsLogout;
  private View viewSettingsInvatationAward;
  private View viewSettingsAbout;
  private View viewSettingsKefu;
  private View viewTaskSystem;
  private View viewSettingsMoney;
  private View viewSettingsNotification;
  private View viewSettingsReplaceRecharge;
  private View viewSettingsSetting;

  /**
   * Uses the window's decor view as root, so the activity's content must already be set when this
   * runs.
   */
  @UiThread
  public MoreActivity_ViewBinding(MoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreActivity_ViewBinding(final MoreActivity target, View source) {
    this.target = target;

    View view;
    // Throws when settings_logout is missing from the layout, and the quoted text names the field
    // and method in the error message.
    view = Utils.findRequiredView(source, R.id.settings_logout, "field 'settingsLogout' and method 'logoutBarClick'");
    // castView throws at once if the view found is not a CommFuctionEntryBar, rather than failing
    // later at a cast.
    target.settingsLogout = Utils.castView(view, R.id.settings_logout, "field 'settingsLogout'", CommFuctionEntryBar.class);
    viewSettingsLogout = view;
    // The debouncing listener ignores further clicks until a runnable it posts to the main thread
    // has run, so a double tap calls logoutBarClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutBarClick();
      }
    });
    // The title bar is only looked up and gets no handler, so no view field is kept for it.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    view = Utils.findRequiredView(source, R.id.settings_invatation_award, "field 'settingsInvatationAward' and method 'invatationCodeBarClick'");
    target.settingsInvatationAward = Utils.castView(view, R.id.settings_invatation_award, "field 'settingsInvatationAward'", CommFuctionEntryBar.class);
    viewSettingsInvatationAward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invatationCodeBarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_about, "field 'settingsAbout' and method 'aboutClick'");
    target.settingsAbout = Utils.castView(view, R.id.settings_about, "field 'settingsAbout'", CommFuctionEntryBar.class);
    viewSettingsAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_kefu, "field 'settingsKefu' and method 'kefuOnClick'");
    target.settingsKefu = Utils.castView(view, R.id.settings_kefu, "field 'settingsKefu'", CommFuctionEntryBar.class);
    viewSettingsKefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kefuOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.task_system, "field 'taskSystem' and method 'taskSystemBarClick'");
    target.taskSystem = Utils.castView(view, R.id.task_system, "field 'taskSystem'", CommFuctionEntryBar.class);
    viewTaskSystem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.taskSystemBarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_money, "field 'settingsMoney' and method 'moneyBarClick'");
    target.settingsMoney = Utils.castView(view, R.id.settings_money, "field 'settingsMoney'", CommFuctionEntryBar.class);
    viewSettingsMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moneyBarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_notification, "field 'settingsNotification' and method 'notificationBarClick'");
    target.settingsNotification = Utils.castView(view, R.id.settings_notification, "field 'settingsNotification'", CommFuctionEntryBar.class);
    viewSettingsNotification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notificationBarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_replace_recharge, "field 'settingsReplaceRecharge' and method 'replaceRecharge'");
    target.settingsReplaceRecharge = Utils.castView(view, R.id.settings_replace_recharge, "field 'settingsReplaceRecharge'", CommFuctionEntryBar.class);
    viewSettingsReplaceRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replaceRecharge();
      }
    });
    // Only a click method is bound here; MoreActivity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.settings_setting, "method 'settingClick'");
    viewSettingsSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreActivity target = this.target;
    // A second unbind fails at once instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding stops holding the activity.
    this.target = null;

    // Nulls every field the constructor filled so the activity no longer holds these views; the
    // settings_setting view has no field to clear.
    target.settingsLogout = null;
    target.titleBar = null;
    target.settingsInvatationAward = null;
    target.settingsAbout = null;
    target.settingsKefu = null;
    target.taskSystem = null;
    target.settingsMoney = null;
    target.settingsNotification = null;
    target.settingsReplaceRecharge = null;

    // Removing the listeners drops the anonymous classes that hold target, so views that outlive
    // the activity can't call back into it.
    viewSettingsLogout.setOnClickListener(null);
    viewSettingsLogout = null;
    viewSettingsInvatationAward.setOnClickListener(null);
    viewSettingsInvatationAward = null;
    viewSettingsAbout.setOnClickListener(null);
    viewSettingsAbout = null;
    viewSettingsKefu.setOnClickListener(null);
    viewSettingsKefu = null;
    viewTaskSystem.setOnClickListener(null);
    viewTaskSystem = null;
    viewSettingsMoney.setOnClickListener(null);
    viewSettingsMoney = null;
    viewSettingsNotification.setOnClickListener(null);
    viewSettingsNotification = null;
    viewSettingsReplaceRecharge.setOnClickListener(null);
    viewSettingsReplaceRecharge = null;
    viewSettingsSetting.setOnClickListener(null);
    viewSettingsSetting = null;
  }
}
