/*
 * Binds the gift package screen's title bar and code input into the activity's fields, and sends
 * taps on the submit button to inputInvitationCodeSubmitClick. unbind clears both fields and the
 * listener; a second call throws.
 */
package com.qualavan.wawaji.my.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.SameTitleBarView;

public class SettingApplyGiftPackageActivity_ViewBinding implements Unbinder {
  private SettingApplyGiftPackageActivity target;

  /**
   * Retained only so unbind can detach its click listener.
   */
  private View inputGiftPackageSubmitView;

  @UiThread
  public SettingApplyGiftPackageActivity_ViewBinding(SettingApplyGiftPackageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingApplyGiftPackageActivity_ViewBinding(
      final SettingApplyGiftPackageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent from the layout or the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.giftPackageEdit = Utils.findRequiredViewAsType(source, R.id.gift_package_edit, "field 'giftPackageEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.input_gift_package_submit, "method 'inputInvitationCodeSubmitClick'");
    inputGiftPackageSubmitView = view;
    // Rapid repeat taps are collapsed, so a quick double tap runs the submit handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputInvitationCodeSubmitClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingApplyGiftPackageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.giftPackageEdit = null;

    inputGiftPackageSubmitView.setOnClickListener(null);
    inputGiftPackageSubmitView = null;
  }
}
