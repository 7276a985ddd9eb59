/*
 * Connects the invitation-code input screen's views to the activity's fields and sends clicks on
 * the submit button and two text links to the activity's methods; unbind undoes all of it. Each
 * view is looked up by id inside the given root and cast to its field's type, so a missing or
 * wrongly typed view fails when binding rather than later. The three clickable views are also held
 * here so unbind can detach their listeners, and unbind is valid once per binding.
 */
package com.qualavan.wawaji.my.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.SameTitleBarView;

public class SettingInputInvitationCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also uses it as the "already unbound" flag.
   */
  private SettingInputInvitationCodeActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the three View fields follow the
   * same rule.
   */
  private View inputInvitationCodeSubmitView;

  private View inputQuestionInvitationCodeView;

  private View inputCompetitionInvitationCodeView;

  @UiThread
  public SettingInputInvitationCodeActivity_ViewBinding(SettingInputInvitationCodeActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingInputInvitationCodeActivity_ViewBinding(final SettingInputInvitationCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the id is not found under source.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.invitationTips = Utils.findRequiredViewAsType(source, R.id.invitation_tips, "field 'invitationTips'", TextView.class);
    target.invitationCodeTxt = Utils.findRequiredViewAsType(source, R.id.invitation_code_txt, "field 'invitationCodeTxt'", EditText.class);
    // The submit view is looked up once, cast for the field, then reused for the listener, so the
    // field and the click target are the same view.
    view = Utils.findRequiredView(source, R.id.input_invitation_code_submit, "field 'inputInvitationCodeSubmit' and method 'inputInvitationCodeSubmitClick'");
    target.inputInvitationCodeSubmit = Utils.castView(view, R.id.input_invitation_code_submit, "field 'inputInvitationCodeSubmit'", Button.class);
    inputInvitationCodeSubmitView = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled, which keeps a double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inputInvitationCodeSubmitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.input_question_invitation_code_txt, "field 'inputQuestionInvitationCodeTxt' and method 'jumpQuestionInvitationCodeOnClick'");
    target.inputQuestionInvitationCodeTxt = Utils.castView(view, R.id.input_question_invitation_code_txt, "field 'inputQuestionInvitationCodeTxt'", TextView.class);
    inputQuestionInvitationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpQuestionInvitationCodeOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.input_competition_invitation_code_txt, "field 'inputCompetitionInvitationCodeTxt' and method 'jumpCompetitionInvitationCodeOnClick'");
    target.inputCompetitionInvitationCodeTxt = Utils.castView(view, R.id.input_competition_invitation_code_txt, "field 'inputCompetitionInvitationCodeTxt'", TextView.class);
    inputCompetitionInvitationCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpCompetitionInvitationCodeOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingInputInvitationCodeActivity target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.invitationTips = null;
    target.invitationCodeTxt = null;
    target.inputInvitationCodeSubmit = null;
    target.inputQuestionInvitationCodeTxt = null;
    target.inputCompetitionInvitationCodeTxt = null;

    // Clearing listeners stops these views from holding the anonymous listeners, which capture the
    // activity.
    inputInvitationCodeSubmitView.setOnClickListener(null);
    inputInvitationCodeSubmitView = null;
    inputQuestionInvitationCodeView.setOnClickListener(null);
    inputQuestionInvitationCodeView = null;
    inputCompetitionInvitationCodeView.setOnClickListener(null);
    inputCompetitionInvitationCodeView = null;
  }
}
