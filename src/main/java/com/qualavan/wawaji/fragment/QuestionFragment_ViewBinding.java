/*
 * Binds QuestionFragment's views. The constructor looks up each required view by id, casts it to
 * its field's type and stores it on the fragment, and it wires five clickable views to the
 * fragment's handlers through debouncing listeners. References to those five views are kept so
 * unbind can detach their listeners. unbind sets the fragment's bound fields and these references
 * to null; a second call throws.
 */
package com.qualavan.wawaji.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.CommRoundAngleImageView;
import com.qualavan.wawaji.view.SameTitleBarView;

public class QuestionFragment_ViewBinding implements Unbinder {
  private QuestionFragment target;

  /**
   * These five view fields exist only so unbind can remove each view's click listener after the
   * fragment's own fields are cleared.
   */
  private View remindTxtView;

  private View rankingTxtView;

  private View healthLayoutView;

  private View balanceRanking1LayoutView;

  private View balanceRanking2LayoutView;

  @UiThread
  public QuestionFragment_ViewBinding(final QuestionFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.questionStartTimeTipTxt = Utils.findRequiredViewAsType(source, R.id.question_start_time_tip_txt, "field 'questionStartTimeTipTxt'", TextView.class);
    target.questionStartTimeTxt = Utils.findRequiredViewAsType(source, R.id.question_start_time_txt, "field 'questionStartTimeTxt'", TextView.class);
    target.questionRewardTxt = Utils.findRequiredViewAsType(source, R.id.question_reward_txt, "field 'questionRewardTxt'", TextView.class);
    // The remind text is both a field and a click target, so it is found once as a plain View,
    // cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.question_remind_txt, "field 'questionRemindTxt' and method 'setQuestionRemindOnClick'");
    target.questionRemindTxt = Utils.castView(view, R.id.question_remind_txt, "field 'questionRemindTxt'", TextView.class);
    remindTxtView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setQuestionRemindOnClick();
      }
    });
    target.userInfoHeaderImg = Utils.findRequiredViewAsType(source, R.id.user_info_header_img, "field 'userInfoHeaderImg'", CommRoundAngleImageView.class);
    target.userInfoNameTxt = Utils.findRequiredViewAsType(source, R.id.user_info_name_txt, "field 'userInfoNameTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.question_ranking_txt, "field 'questionRankingTxt' and method 'setQuestionRankingOnClick'");
    target.questionRankingTxt = Utils.castView(view, R.id.question_ranking_txt, "field 'questionRankingTxt'", TextView.class);
    rankingTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setQuestionRankingOnClick();
      }
    });
    // line1 and line2 are declared as plain View, so they are stored without a cast.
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
    // The health layout, like the two balance layouts, has no field on the fragment; only the
    // local reference is kept to detach its listener.
    view = Utils.findRequiredView(source, R.id.question_health_layout, "method 'questionMoreOnClick'");
    healthLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.questionMoreOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.balance_ranking1_layout, "method 'OnClickMoney'");
    balanceRanking1LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickMoney();
      }
    });
    view = Utils.findRequiredView(source, R.id.balance_ranking2_layout, "method 'OnClickBalance'");
    balanceRanking2LayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClickBalance();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionFragment target = this.target;
    // The first call clears target, so any later call fails here before touching the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields is what lets its index reply handler detect that the views
    // are gone.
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

    // Removing the listeners releases the fragment, which each listener captured as target.
    remindTxtView.setOnClickListener(null);
    remindTxtView = null;
    rankingTxtView.setOnClickListener(null);
    rankingTxtView = null;
    healthLayoutView.setOnClickListener(null);
    healthLayoutView = null;
    balanceRanking1LayoutView.setOnClickListener(null);
    balanceRanking1LayoutView = null;
    balanceRanking2LayoutView.setOnClickListener(null);
    balanceRanking2LayoutView = null;
  }
}
