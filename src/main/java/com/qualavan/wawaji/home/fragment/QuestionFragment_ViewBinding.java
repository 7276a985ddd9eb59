/*
 * Binds QuestionFragment's view fields and click handlers to views found under a root view, and
 * later undoes both. The constructor looks up each required view by resource id, casts it to the
 * field's type and stores it on the fragment. Five views also get a debounced click listener that
 * calls a fragment method, and each of those views is kept in a private field here. unbind()
 * clears the fragment's fields and then detaches the five listeners through the kept references,
 * and a second call throws.
 */
package com.qualavan.wawaji.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.CommRoundAngleImageView;
import com.qualavan.wawaji.view.SameTitleBarView;

/**
 * Holds the fragment it filled in and the views it attached listeners to; a null target marks the
 * binding as already cleared.
 */
public class QuestionFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind(), which checks it to detect a
   * repeated call.
   */
  private QuestionFragment target;

  private View questionRemindTxtView;

  private View questionRankingTxtView;

  /**
   * Holds the question_more_txt view, the one whose click calls questionMoreOnClick().
   */
  private View questionHealthLayoutView;

  /**
   * Holds the line2 view, whose click calls OnClickMoney().
   */
  private View balanceRanking1LayoutView;

  /**
   * Holds the line1 view, whose click calls OnClickBalance().
   */
  private View balanceRanking2LayoutView;

  /**
   * Every lookup is required: if an id is missing from source or the view is not of the expected
   * class, the ButterKnife helper throws with the quoted description, leaving the fields assigned
   * so far already set on the fragment.
   */
  @UiThread
  public QuestionFragment_ViewBinding(final QuestionFragment target, View source) {
    this.target = target;

    // Reused for each view that needs a listener, whether or not it is also stored in a field.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.questionStartTimeTipTxt = Utils.findRequiredViewAsType(source, R.id.question_start_time_tip_txt, "field 'questionStartTimeTipTxt'", TextView.class);
    target.questionStartTimeTxt = Utils.findRequiredViewAsType(source, R.id.question_start_time_txt, "field 'questionStartTimeTxt'", TextView.class);
    target.questionRewardTxt = Utils.findRequiredViewAsType(source, R.id.question_reward_txt, "field 'questionRewardTxt'", TextView.class);
    // Looked up untyped first so one instance can be cast into the field, saved for unbind() and
    // given a listener; the description names both field and method so a failure message covers
    // both uses.
    view = Utils.findRequiredView(source, R.id.question_remind_txt, "field 'questionRemindTxt' and method 'setQuestionRemindOnClick'");
    target.questionRemindTxt = Utils.castView(view, R.id.question_remind_txt, "field 'questionRemindTxt'", TextView.class);
    questionRemindTxtView = view;
    // The anonymous listener captures the final target parameter, so the view keeps the fragment
    // reachable until unbind() removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setQuestionRemindOnClick();
      }
    });
    target.userInfoHeaderImg = Utils.findRequiredViewAsType(source, R.id.user_info_header_img, "field 'userInfoHeaderImg'", CommRoundAngleImageView.class);
    target.userInfoNameTxt = Utils.findRequiredViewAsType(source, R.id.user_info_name_txt, "field 'userInfoNameTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.question_ranking_txt, "field 'questionRankingTxt' and method 'setQuestionRankingOnClick'");
    target.questionRankingTxt = Utils.castView(view, R.id.question_ranking_txt, "field 'questionRankingTxt'", TextView.class);
    questionRankingTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setQuestionRankingOnClick();
      }
    });
    // line1 and line2 are stored as plain View with no cast; the same two ids get listeners
    // further down.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.questionAccountBalanceTxt = Utils.findRequiredViewAsType(source, R.id.question_account_balance_txt, "field 'questionAccountBalanceTxt'", TextView.class);
    target.questionWeekRankingTxt = Utils.findRequiredViewAsType(source, R.id.question_week_ranking_txt, "field 'questionWeekRankingTxt'", TextView.class);
    target.balanceRankingLayout = Utils.findRequiredViewAsType(source, R.id.balance_ranking_layout, "field 'balanceRankingLayout'", LinearLayout.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.questionHealthTxt = Utils.findRequiredViewAsType(source, R.id.question_health_txt, "field 'questionHealthTxt'", TextView.class);
    target.questionMoreTxt = Utils.findRequiredViewAsType(source, R.id.question_more_txt, "field 'questionMoreTxt'", TextView.class);
    target.questionAccountBalanceTv = Utils.findRequiredViewAsType(source, R.id.question_account_balance_tv, "field 'questionAccountBalanceTv'", TextView.class);
    target.questionWeekRankingTv = Utils.findRequiredViewAsType(source, R.id.question_week_ranking_tv, "field 'questionWeekRankingTv'", TextView.class);
    target.questionNextTimeLayout = Utils.findRequiredViewAsType(source, R.id.question_next_time_layout, "field 'questionNextTimeLayout'", RelativeLayout.class);
    target.questionNextIng = Utils.findRequiredViewAsType(source, R.id.question_next_ing, "field 'questionNextIng'", TextView.class);
    target.questionOuterAd = Utils.findRequiredViewAsType(source, R.id.question_outer_ad, "field 'questionOuterAd'", ImageView.class);
    target.questionMessageNumTxt = Utils.findRequiredViewAsType(source, R.id.question_message_num_txt, "field 'questionMessageNumTxt'", TextView.class);
    target.questionExchangeReward = Utils.findRequiredViewAsType(source, R.id.question_exchange_reward, "field 'questionExchangeReward'", TextView.class);
    // question_more_txt was already stored in questionMoreTxt above; this second lookup only
    // attaches the questionMoreOnClick() listener and saves the view for unbind().
    view = Utils.findRequiredView(source, R.id.question_more_txt, "method 'questionMoreOnClick'");
    questionHealthLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.questionMoreOnClick();
      }
    });
    // line2 is looked up again here only to attach OnClickMoney(); its field was filled earlier.
    view = Utils.findRequiredView(source, R.id.line2, "method 'OnClickMoney'");
    balanceRanking1LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickMoney();
      }
    });
    // line1 gets OnClickBalance() the same way, with its field also filled earlier.
    view = Utils.findRequiredView(source, R.id.line1, "method 'OnClickBalance'");
    balanceRanking2LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickBalance();
      }
    });
  }

  /**
   * Nulling this.target before anything else makes a second call throw IllegalStateException
   * instead of calling setOnClickListener on the already-nulled saved views.
   */
  @Override
  @CallSuper
  public void unbind() {
    QuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the constructor stored on the fragment, so the fragment no longer
    // holds these views.
    target.titleBar = null;
    target.questionStartTimeTipTxt = null;
    target.questionStartTimeTxt = null;
    target.questionRewardTxt = null;
    target.questionRemindTxt = null;
    target.userInfoHeaderImg = null;
    target.userInfoNameTxt = null;
    target.questionRankingTxt = null;
    target.line1 = null;
    target.questionAccountBalanceTxt = null;
    target.questionWeekRankingTxt = null;
    target.balanceRankingLayout = null;
    target.line2 = null;
    target.questionHealthTxt = null;
    target.questionMoreTxt = null;
    target.questionAccountBalanceTv = null;
    target.questionWeekRankingTv = null;
    target.questionNextTimeLayout = null;
    target.questionNextIng = null;
    target.questionOuterAd = null;
    target.questionMessageNumTxt = null;
    target.questionExchangeReward = null;

    // Listeners are removed through the saved views, since the fragment's fields were just nulled;
    // each listener holds the fragment, so this cuts the views' references to it.
    questionRemindTxtView.setOnClickListener(null);
    questionRemindTxtView = null;
    questionRankingTxtView.setOnClickListener(null);
    questionRankingTxtView = null;
    questionHealthLayoutView.setOnClickListener(null);
    questionHealthLayoutView = null;
    balanceRanking1LayoutView.setOnClickListener(null);
    balanceRanking1LayoutView = null;
    balanceRanking2LayoutView.setOnClickListener(null);
    balanceRanking2LayoutView = null;
  }
}
