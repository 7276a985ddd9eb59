/*
 * Connects QuestionBalanceActivity's annotated fields and click methods to its views. The
 * constructor finds each required view under a root, assigns it to the activity field, and gives
 * four of them a DebouncingOnClickListener that forwards to moneyToWawa, moneyToWx, chatToKefu or
 * questionExchangeTipsClick. It keeps those four views so unbind can detach their listeners, then
 * nulls every bound field; a second unbind throws.
 */
package com.qualavan.wawaji.question;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.SameTitleBarView;

public class QuestionBalanceActivity_ViewBinding implements Unbinder {
  private QuestionBalanceActivity target;

  private View moneyToWawaView;

  private View moneyToWxView;

  private View bottomTip3View;

  private View exchangeTipsView;

  /**
   * Uses the window's decor view as the search root, so any view inside the activity's window can
   * be found by id.
   */
  @UiThread
  public QuestionBalanceActivity_ViewBinding(QuestionBalanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionBalanceActivity_ViewBinding(final QuestionBalanceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field when the id is missing or the
    // view has another type; the strings only feed that message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.questionBalanceTv = Utils.findRequiredViewAsType(source, R.id.question_balance_tv, "field 'questionBalanceTv'", TextView.class);
    target.questionBalanceTipTv = Utils.findRequiredViewAsType(source, R.id.question_balance_tip_tv, "field 'questionBalanceTipTv'", TextView.class);
    // Clickable views are first fetched as plain View so one reference can be cast into the field,
    // kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.question_money_to_wawa_btn, "field 'questionMoneyToWawaBtn' and method 'moneyToWawa'");
    target.questionMoneyToWawaBtn = Utils.castView(view, R.id.question_money_to_wawa_btn, "field 'questionMoneyToWawaBtn'", Button.class);
    moneyToWawaView = view;
    // DebouncingOnClickListener ignores clicks that arrive before an earlier click has been
    // handled, so a quick double tap opens one confirmation dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moneyToWawa();
      }
    });
    view = Utils.findRequiredView(source, R.id.question_money_to_wx_btn, "field 'questionMoneyToWxBtn' and method 'moneyToWx'");
    target.questionMoneyToWxBtn = Utils.castView(view, R.id.question_money_to_wx_btn, "field 'questionMoneyToWxBtn'", Button.class);
    moneyToWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moneyToWx();
      }
    });
    target.questionBalanceChangeLayout = Utils.findRequiredViewAsType(source, R.id.question_balance_change_layout, "field 'questionBalanceChangeLayout'", LinearLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.questionBalanceListLayout = Utils.findRequiredViewAsType(source, R.id.question_balance_list_layout, "field 'questionBalanceListLayout'", LinearLayout.class);
    target.questionBalanceBottomTip = Utils.findRequiredViewAsType(source, R.id.question_balance_bottom_tip, "field 'questionBalanceBottomTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.question_balance_bottom_tip3, "field 'questionBalanceBottomTip3' and method 'chatToKefu'");
    target.questionBalanceBottomTip3 = Utils.castView(view, R.id.question_balance_bottom_tip3, "field 'questionBalanceBottomTip3'", TextView.class);
    bottomTip3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatToKefu();
      }
    });
    view = Utils.findRequiredView(source, R.id.question_exchange_tips, "field 'questionExchangeTips' and method 'questionExchangeTipsClick'");
    target.questionExchangeTips = Utils.castView(view, R.id.question_exchange_tips, "field 'questionExchangeTips'", TextView.class);
    exchangeTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.questionExchangeTipsClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionBalanceActivity target = this.target;
    // target doubles as the bound flag: it is cleared first, so a repeated unbind sees null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that touches these fields, such as a late network callback setting
    // text, meets null.
    target.titleBar = null;
    target.questionBalanceTv = null;
    target.questionBalanceTipTv = null;
    target.questionMoneyToWawaBtn = null;
    target.questionMoneyToWxBtn = null;
    target.questionBalanceChangeLayout = null;
    target.tabs = null;
    target.vpContent = null;
    target.questionBalanceListLayout = null;
    target.questionBalanceBottomTip = null;
    target.questionBalanceBottomTip3 = null;
    target.questionExchangeTips = null;

    // Each listener captures target, so removing them from the views drops the views' path back to
    // the activity.
    moneyToWawaView.setOnClickListener(null);
    moneyToWawaView = null;
    moneyToWxView.setOnClickListener(null);
    moneyToWxView = null;
    bottomTip3View.setOnClickListener(null);
    bottomTip3View = null;
    exchangeTipsView.setOnClickListener(null);
    exchangeTipsView = null;
  }
}
