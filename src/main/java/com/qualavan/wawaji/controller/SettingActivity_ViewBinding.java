/*
 * Generated ButterKnife binding for SettingActivity. The constructor looks up the five annotated
 * fields in the given view tree and wires the address and logout bars to addressClick and
 * logoutBarClick, and unbind reverses all of it. ButterKnife.bind(activity) reaches the
 * one-argument constructor, which searches the window's decor view.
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

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewSettingsAddress;

  private View viewSettingsLogout;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of the wrong type. The
    // quoted field name is used only in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.settingsBackgroundMusic = Utils.findRequiredViewAsType(source, R.id.settings_background_music, "field 'settingsBackgroundMusic'", CommFuctionEntryBar.class);
    target.settingsSoundEffect = Utils.findRequiredViewAsType(source, R.id.settings_sound_effect, "field 'settingsSoundEffect'", CommFuctionEntryBar.class);
    target.settingsScreenRecord = Utils.findRequiredViewAsType(source, R.id.settings_screen_record, "field 'settingsScreenRecord'", CommFuctionEntryBar.class);
    target.settingsVibrate = Utils.findRequiredViewAsType(source, R.id.settings_vibrate, "field 'settingsVibrate'", CommFuctionEntryBar.class);
    view = Utils.findRequiredView(source, R.id.settings_address, "method 'addressClick'");
    // Click targets are kept in fields so that unbind can detach their listeners, while the
    // field-only views need no listener cleanup.
    viewSettingsAddress = view;
    // DebouncingOnClickListener ignores further clicks until the main loop has run once more, so a
    // quick double tap cannot open two screens or two logout dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addressClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_logout, "method 'logoutBarClick'");
    viewSettingsLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.logoutBarClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.settingsBackgroundMusic = null;
    target.settingsSoundEffect = null;
    target.settingsScreenRecord = null;
    target.settingsVibrate = null;

    // Removing the listeners drops their references to the activity held through the anonymous
    // classes.
    viewSettingsAddress.setOnClickListener(null);
    viewSettingsAddress = null;
    viewSettingsLogout.setOnClickListener(null);
    viewSettingsLogout = null;
  }
}
