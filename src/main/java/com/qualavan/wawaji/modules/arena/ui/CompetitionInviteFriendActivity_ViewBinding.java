/*
 * Connects CompetitionInviteFriendActivity's annotated fields and click methods to the views in
 * its layout. The constructor looks up each view by id, fails if one is missing or has the wrong
 * type, and stores them in the activity's fields. The go and share buttons get debouncing
 * listeners that call competitionGoOnClick and questionShareOnClick. The class keeps those two
 * button views so unbind can detach their listeners, clear the activity's fields, and refuse a
 * second call.
 */
package com.qualavan.wawaji.modules.arena.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.SameTitleBarView;

public class CompetitionInviteFriendActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private CompetitionInviteFriendActivity target;

  /**
   * Kept only so unbind can remove the share button's listener; the activity has no field for this
   * button.
   */
  private View shareButtonView;

  private View goButtonView;

  @UiThread
  public CompetitionInviteFriendActivity_ViewBinding(CompetitionInviteFriendActivity target) {
    // Uses the activity's decor view as the root, so the ids are searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompetitionInviteFriendActivity_ViewBinding(final CompetitionInviteFriendActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.inviteCode = Utils.findRequiredViewAsType(source, R.id.competition_invite_code, "field 'inviteCode'", TextView.class);
    target.competitionExtraLife = Utils.findRequiredViewAsType(source, R.id.competition_extra_life, "field 'competitionExtraLife'", TextView.class);
    target.competitionExtraLifeHeart = Utils.findRequiredViewAsType(source, R.id.competition_extra_life_heart, "field 'competitionExtraLifeHeart'", ImageView.class);
    target.competitionTopBg = Utils.findRequiredViewAsType(source, R.id.competition_top_bg, "field 'competitionTopBg'", ImageView.class);
    target.competitionInviteCodeDescIv = Utils.findRequiredViewAsType(source, R.id.competition_invite_code_desc_iv, "field 'competitionInviteCodeDescIv'", ImageView.class);
    target.competitionInviteCodeLayout = Utils.findRequiredViewAsType(source, R.id.competition_invite_code_layout, "field 'competitionInviteCodeLayout'", LinearLayout.class);
    // The go button is both a field and a click target, so it is found once, cast and stored, then
    // given its listener.
    view = Utils.findRequiredView(source, R.id.competition_go_btn, "field 'competitionGoBtn' and method 'competitionGoOnClick'");
    target.competitionGoBtn = Utils.castView(view, R.id.competition_go_btn, "field 'competitionGoBtn'", Button.class);
    goButtonView = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so one tap
    // opens the arena or closes the page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.competitionGoOnClick();
      }
    });
    // The share button is looked up only for its click handler; its view is still required to
    // exist.
    view = Utils.findRequiredView(source, R.id.competition_share_btn, "method 'questionShareOnClick'");
    shareButtonView = view;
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
    CompetitionInviteFriendActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.inviteCode = null;
    target.competitionExtraLife = null;
    target.competitionExtraLifeHeart = null;
    target.competitionTopBg = null;
    target.competitionInviteCodeDescIv = null;
    target.competitionInviteCodeLayout = null;
    target.competitionGoBtn = null;

    // Removing both listeners stops the button views from referencing the activity after unbind.
    goButtonView.setOnClickListener(null);
    goButtonView = null;
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
  }
}
