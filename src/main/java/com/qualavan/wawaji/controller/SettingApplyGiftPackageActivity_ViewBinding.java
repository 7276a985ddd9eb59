/*
 * Connects SettingApplyGiftPackageActivity's title bar and gift-package input field to views found
 * under a source view, and sends taps on the submit view to the activity's
 * inputInvitationCodeSubmitClick. The constructor fills the activity fields and installs a
 * debouncing click listener. Unbind reverses both, clearing the fields and the listener.
 */
package com.qualavan.wawaji.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.SameTitleBarView;

public class SettingApplyGiftPackageActivity_ViewBinding implements Unbinder {
  private SettingApplyGiftPackageActivity target;

  /**
   * The activity has no field for this view, so it is kept here only so unbind can detach the
   * click listener.
   */
  private View submitView;

  @UiThread
  public SettingApplyGiftPackageActivity_ViewBinding(SettingApplyGiftPackageActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingApplyGiftPackageActivity_ViewBinding(final SettingApplyGiftPackageActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.giftPackageEdit = Utils.findRequiredViewAsType(source, R.id.gift_package_edit, "field 'giftPackageEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.input_gift_package_submit, "method 'inputInvitationCodeSubmitClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.inputInvitationCodeSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingApplyGiftPackageActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.giftPackageEdit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
