/*
 * Wires QuestionInviteFriendActivity's annotated view fields to its layout and sends clicks on the
 * share button to questionShareOnClick. The share button has no field on the activity, so it is
 * held here only to clear its listener in unbind. unbind nulls every field and throws if called
 * twice.
 */
package com.qualavan.wawaji.question;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.SameTitleBarView;

public class QuestionInviteFriendActivity_ViewBinding implements Unbinder {
  private QuestionInviteFriendActivity target;

  private View shareButton;

  @UiThread
  public QuestionInviteFriendActivity_ViewBinding(QuestionInviteFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionInviteFriendActivity_ViewBinding(final QuestionInviteFriendActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type, so a layout lacking any of these views cannot be bound.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.questionInviteTips = Utils.findRequiredViewAsType(source, R.id.question_invite_tips, "field 'questionInviteTips'", TextView.class);
    target.inviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'inviteCode'", TextView.class);
    target.questionExtraLife = Utils.findRequiredViewAsType(source, R.id.question_extra_life, "field 'questionExtraLife'", TextView.class);
    target.questionExtraLifeHeart = Utils.findRequiredViewAsType(source, R.id.question_extra_life_heart, "field 'questionExtraLifeHeart'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.question_share_btn, "method 'questionShareOnClick'");
    shareButton = view;
    // Debouncing ignores a tap that follows a handled one too quickly, so a quick double tap runs
    // questionShareOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.questionShareOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionInviteFriendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.questionInviteTips = null;
    target.inviteCode = null;
    target.questionExtraLife = null;
    target.questionExtraLifeHeart = null;

    shareButton.setOnClickListener(null);
    shareButton = null;
  }
}
