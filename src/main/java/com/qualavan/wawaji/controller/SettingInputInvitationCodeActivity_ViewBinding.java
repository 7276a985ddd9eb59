/*
 * Attaches SettingInputInvitationCodeActivity's title bar, tips text, code input and submit button
 * to the views under a source root, and forwards debounced taps on the button to
 * inputInvitationCodeSubmitClick. Unbind clears those four fields and the listener, leaving them
 * null in the activity.
 */
package com.qualavan.wawaji.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.SameTitleBarView;

public class SettingInputInvitationCodeActivity_ViewBinding implements Unbinder {
  private SettingInputInvitationCodeActivity target;

  /**
   * Keeps its own reference to the button, because unbind nulls inputInvitationCodeSubmit before
   * it removes the listener.
   */
  private View submitView;

  @UiThread
  public SettingInputInvitationCodeActivity_ViewBinding(
      SettingInputInvitationCodeActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingInputInvitationCodeActivity_ViewBinding(
      final SettingInputInvitationCodeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.invitationTips = Utils.findRequiredViewAsType(source, R.id.invitation_tips, "field 'invitationTips'", TextView.class);
    target.invitationCodeTxt = Utils.findRequiredViewAsType(source, R.id.invitation_code_txt, "field 'invitationCodeTxt'", EditText.class);
    // A single lookup feeds both the button field and the click handler. If no view has this id,
    // the lookup throws with the description string, and castView does the same if the view is not
    // a Button.
    view = Utils.findRequiredView(source, R.id.input_invitation_code_submit, "field 'inputInvitationCodeSubmit' and method 'inputInvitationCodeSubmitClick'");
    target.inputInvitationCodeSubmit = Utils.castView(view, R.id.input_invitation_code_submit, "field 'inputInvitationCodeSubmit'", Button.class);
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
    SettingInputInvitationCodeActivity target = this.target;
    // Repeated unbinding throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.invitationTips = null;
    target.invitationCodeTxt = null;
    target.inputInvitationCodeSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
