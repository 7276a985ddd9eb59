/*
 * Connects the developer settings screen's views to the fields of a DeveloperActivity.
 * Construction looks up each view by id under a root view and assigns it to the matching field.
 * unbind() later clears those fields, and it may run only once per binding. The fields cover a
 * title bar, two entry bars, an API text box and a radio group with three environment buttons.
 */
package com.qualavan.wawaji.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.CommFuctionEntryBar;
import com.qualavan.wawaji.view.SameTitleBarView;

public class DeveloperActivity_ViewBinding implements Unbinder {
  private DeveloperActivity target;

  /**
   * Searches from the window's decor view, so the activity's content must already be set when this
   * runs, or the lookups find nothing.
   */
  @UiThread
  public DeveloperActivity_ViewBinding(DeveloperActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeveloperActivity_ViewBinding(DeveloperActivity target, View source) {
    this.target = target;

    // Throws if the id is absent under source or the view is not of the given class; the quoted
    // field name only goes into that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.developerMode = Utils.findRequiredViewAsType(source, R.id.developer_mode, "field 'developerMode'", CommFuctionEntryBar.class);
    target.developerApi = Utils.findRequiredViewAsType(source, R.id.developer_api, "field 'developerApi'", EditText.class);
    target.environmentTest = Utils.findRequiredViewAsType(source, R.id.environment_test, "field 'environmentTest'", RadioButton.class);
    target.environmentPre = Utils.findRequiredViewAsType(source, R.id.environment_pre, "field 'environmentPre'", RadioButton.class);
    target.environmentOnline = Utils.findRequiredViewAsType(source, R.id.environment_online, "field 'environmentOnline'", RadioButton.class);
    target.environmentMode = Utils.findRequiredViewAsType(source, R.id.environment_mode, "field 'environmentMode'", RadioGroup.class);
    target.cameraBaseLine = Utils.findRequiredViewAsType(source, R.id.camera_base_line, "field 'cameraBaseLine'", CommFuctionEntryBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeveloperActivity target = this.target;
    // Clearing this.target marks the binding as used, so a second unbind() fails here instead of
    // silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.developerMode = null;
    target.developerApi = null;
    target.environmentTest = null;
    target.environmentPre = null;
    target.environmentOnline = null;
    target.environmentMode = null;
    target.cameraBaseLine = null;
  }
}
