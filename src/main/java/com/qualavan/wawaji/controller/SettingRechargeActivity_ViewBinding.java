/*
 * Connects the recharge activity's seven bound view fields to the views with matching ids and sets
 * them back to null on unbind. Each lookup searches under the given root view and casts the result
 * to the field's type. It throws, naming the field, if the id is absent, so binding either fills
 * every field or fails.
 */
package com.qualavan.wawaji.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.SameTitleBarView;

public class SettingRechargeActivity_ViewBinding implements Unbinder {
  private SettingRechargeActivity target;

  @UiThread
  public SettingRechargeActivity_ViewBinding(SettingRechargeActivity target) {
    // The root is the window's decor view, so setContentView must run first, as onCreate does
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingRechargeActivity_ViewBinding(SettingRechargeActivity target, View source) {
    this.target = target;

    // Lookups stop at the first missing id with an exception, so the layout must contain all seven
    // views.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.rechargeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recharge_recycler_view, "field 'rechargeRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
    target.chargeCoinHigh = Utils.findRequiredViewAsType(source, R.id.charge_coin_high, "field 'chargeCoinHigh'", ImageView.class);
    target.chargeCoinMid = Utils.findRequiredViewAsType(source, R.id.charge_coin_mid, "field 'chargeCoinMid'", ImageView.class);
    target.chargeCoinSmall = Utils.findRequiredViewAsType(source, R.id.charge_coin_small, "field 'chargeCoinSmall'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingRechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind fail the null check above.
    this.target = null;

    // After unbind every field is null, so activity code touching these views later sees null
    // rather than a stale view.
    target.titleBar = null;
    target.rechargeRecyclerView = null;
    target.refreshLayout = null;
    target.balanceTv = null;
    target.chargeCoinHigh = null;
    target.chargeCoinMid = null;
    target.chargeCoinSmall = null;
  }
}
