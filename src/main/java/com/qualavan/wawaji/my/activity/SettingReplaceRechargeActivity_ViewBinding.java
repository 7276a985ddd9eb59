/*
 * Connects SettingReplaceRechargeActivity to its layout by looking up four views by id into the
 * activity's fields. It also routes taps on two other views to activity methods. The constructor
 * does all lookups at once, and unbind reverses them by nulling the fields and removing both click
 * listeners. unbind may run only once per binding.
 */
package com.qualavan.wawaji.my.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.SameTitleBarView;

public class SettingReplaceRechargeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a second unbind is detected.
   */
  private SettingReplaceRechargeActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View inviteReplaceRechargeView;

  private View actionDetailView;

  @UiThread
  public SettingReplaceRechargeActivity_ViewBinding(SettingReplaceRechargeActivity target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingReplaceRechargeActivity_ViewBinding(final SettingReplaceRechargeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with a message naming the target field when the id is absent or
    // the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.repalceRechargeRecyclerView = Utils.findRequiredViewAsType(source, R.id.repalce_recharge_recycler_view, "field 'repalceRechargeRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invite_replace_recharge_tv, "method 'inviteReplaceRechargeClick'");
    inviteReplaceRechargeView = view;
    // Taps go through ButterKnife's debouncing listener before reaching
    // inviteReplaceRechargeClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inviteReplaceRechargeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_detail_txt, "method 'actionDetailTxtClick'");
    actionDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionDetailTxtClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingReplaceRechargeActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any repeat call fails at once; the local copy is still used
    // below.
    this.target = null;

    target.titleBar = null;
    target.repalceRechargeRecyclerView = null;
    target.refreshLayout = null;
    target.titleTv = null;

    // Both listeners are removed so that these views no longer reference the activity.
    inviteReplaceRechargeView.setOnClickListener(null);
    inviteReplaceRechargeView = null;
    actionDetailView.setOnClickListener(null);
    actionDetailView = null;
  }
}
