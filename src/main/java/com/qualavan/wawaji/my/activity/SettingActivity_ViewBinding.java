/*
 * Binds the settings screen's title bar and five entry bars into the activity's fields, and sends
 * taps on four other rows (address, verify, logout, cancel account) to the activity's matching
 * methods. The constructor must run after the layout is set, because each lookup requires its view
 * to exist. unbind reverses every step and may be called only once.
 */
package com.qualavan.wawaji.my.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.CommFuctionEntryBar;
import com.qualavan.wawaji.view.SameTitleBarView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Kept only so unbind can detach the click listener; the same holds for the three view fields
   * below.
   */
  private View settingsAddressView;

  private View settingsVerifyView;

  private View settingsLogoutView;

  private View settingsCancelAccoutView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type, so a layout change
    // that drops one of these ids fails here at bind time rather than on first use.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.settingsBackgroundMusic = Utils.findRequiredViewAsType(source, R.id.settings_background_music, "field 'settingsBackgroundMusic'", CommFuctionEntryBar.class);
    target.settingsSoundEffect = Utils.findRequiredViewAsType(source, R.id.settings_sound_effect, "field 'settingsSoundEffect'", CommFuctionEntryBar.class);
    target.settingsScreenRecord = Utils.findRequiredViewAsType(source, R.id.settings_screen_record, "field 'settingsScreenRecord'", CommFuctionEntryBar.class);
    target.settingsVibrate = Utils.findRequiredViewAsType(source, R.id.settings_vibrate, "field 'settingsVibrate'", CommFuctionEntryBar.class);
    target.settingsLiveSound = Utils.findRequiredViewAsType(source, R.id.settings_live_sound, "field 'settingsLiveSound'", CommFuctionEntryBar.class);
    view = Utils.findRequiredView(source, R.id.settings_address, "method 'addressClick'");
    settingsAddressView = view;
    // The debouncing listener collapses rapid repeat taps, so the handler runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addressClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_verify, "method 'verifyClick'");
    settingsVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.verifyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_logout, "method 'logoutBarClick'");
    settingsLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logoutBarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_cancel_accout, "method 'cancelAccoutClick'");
    settingsCancelAccoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelAccoutClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.settingsBackgroundMusic = null;
    target.settingsSoundEffect = null;
    target.settingsScreenRecord = null;
    target.settingsVibrate = null;
    target.settingsLiveSound = null;

    // Detaching each listener stops the retained views from calling back into the unbound
    // activity.
    settingsAddressView.setOnClickListener(null);
    settingsAddressView = null;
    settingsVerifyView.setOnClickListener(null);
    settingsVerifyView = null;
    settingsLogoutView.setOnClickListener(null);
    settingsLogoutView = null;
    settingsCancelAccoutView.setOnClickListener(null);
    settingsCancelAccoutView = null;
  }
}
