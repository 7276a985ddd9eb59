/*
 * Connects QuestionInputInviteCodeActivity's annotated fields to views in its layout and routes
 * clicks on the submit button to clickInviteBtn. The one-argument constructor looks views up under
 * the activity's window decor view. unbind clears every field and the click listener and may run
 * only once.
 */
package com.qualavan.wawaji.question;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.SameTitleBarView;

public class QuestionInputInviteCodeActivity_ViewBinding implements Unbinder {
  private QuestionInputInviteCodeActivity target;

  /**
   * Kept so unbind can remove the listener set in the constructor.
   */
  private View submitButton;

  @UiThread
  public QuestionInputInviteCodeActivity_ViewBinding(QuestionInputInviteCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionInputInviteCodeActivity_ViewBinding(final QuestionInputInviteCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.invitationTips = Utils.findRequiredViewAsType(source, R.id.invitation_tips, "field 'invitationTips'", TextView.class);
    target.invitationCodeTxt = Utils.findRequiredViewAsType(source, R.id.invitation_code_txt, "field 'invitationCodeTxt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.input_invitation_code_submit, "field 'inputInvitationCodeSubmit' and method 'clickInviteBtn'");
    target.inputInvitationCodeSubmit = Utils.castView(view, R.id.input_invitation_code_submit, "field 'inputInvitationCodeSubmit'", Button.class);
    submitButton = view;
    // The debouncing listener drops clicks that come too soon after a handled one, so a fast
    // double tap calls clickInviteBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickInviteBtn();
      }
    });
    target.inviteExtraLifeIv = Utils.findRequiredViewAsType(source, R.id.invite_extra_life_iv, "field 'inviteExtraLifeIv'", ImageView.class);
    target.inviteExtraLifeTv = Utils.findRequiredViewAsType(source, R.id.invite_extra_life_tv, "field 'inviteExtraLifeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionInputInviteCodeActivity target = this.target;
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.invitationTips = null;
    target.invitationCodeTxt = null;
    target.inputInvitationCodeSubmit = null;
    target.inviteExtraLifeIv = null;
    target.inviteExtraLifeTv = null;

    submitButton.setOnClickListener(null);
    submitButton = null;
  }
}
