/*
 * Binds SettingRechargeActivity's annotated fields to views found in a source view and attaches
 * its two click handlers. The handlers are wrapped in DebouncingOnClickListener to drop rapid
 * repeat taps. unbind clears the fields and listeners and can succeed only once.
 */
package com.qualavan.wawaji.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.SameTitleBarView;

public class SettingRechargeActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, so a second unbind can be detected.
     */
    private SettingRechargeActivity target;

    /**
     * Views holding click listeners, kept so unbind can detach them.
     */
    private View replaceRechargeView;
    private View coinExpireInstrumentView;

    @UiThread
    public SettingRechargeActivity_ViewBinding(SettingRechargeActivity target) {
        // Uses the window's decor view as the source, so the activity's content view must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingRechargeActivity_ViewBinding(final SettingRechargeActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or has another type, so a layout change
        // fails at bind time rather than later.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
        target.rechargeRecyclerView = Utils.findRequiredViewAsType(source, R.id.recharge_recycler_view, "field 'rechargeRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.balanceTv = Utils.findRequiredViewAsType(source, R.id.balance_tv, "field 'balanceTv'", TextView.class);
        target.chargeCoinHigh = Utils.findRequiredViewAsType(source, R.id.charge_coin_high, "field 'chargeCoinHigh'", ImageView.class);
        target.chargeCoinMid = Utils.findRequiredViewAsType(source, R.id.charge_coin_mid, "field 'chargeCoinMid'", ImageView.class);
        target.chargeCoinSmall = Utils.findRequiredViewAsType(source, R.id.charge_coin_small, "field 'chargeCoinSmall'", ImageView.class);
        target.coinExpireContent = Utils.findRequiredViewAsType(source, R.id.coin_expire_content_txt, "field 'coinExpireContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.replace_recharge_iv, "method 'replaceRechargeOnclick'");
        replaceRechargeView = view;
        // Clicks go to the activity's annotated method through the debouncing wrapper.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.replaceRechargeOnclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.coin_expire_instrument_txt, "method 'coinExpireInstrumentOnClick'");
        coinExpireInstrumentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.coinExpireInstrumentOnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingRechargeActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rechargeRecyclerView = null;
        target.refreshLayout = null;
        target.balanceTv = null;
        target.chargeCoinHigh = null;
        target.chargeCoinMid = null;
        target.chargeCoinSmall = null;
        target.coinExpireContent = null;

        // Listeners are removed so the views stop referring to the activity.
        replaceRechargeView.setOnClickListener(null);
        replaceRechargeView = null;
        coinExpireInstrumentView.setOnClickListener(null);
        coinExpireInstrumentView = null;
    }
}
