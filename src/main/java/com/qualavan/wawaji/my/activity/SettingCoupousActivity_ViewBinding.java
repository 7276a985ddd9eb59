/*
 * Binds the coupons screen's title bar, list, refresh layout and red packet row into the
 * activity's fields, and sends taps on the red packet row to redPacketLayoutOnClick. unbind clears
 * all of them and detaches the listener, and it throws if called twice.
 */
package com.qualavan.wawaji.my.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.SameTitleBarView;

public class SettingCoupousActivity_ViewBinding implements Unbinder {
  private SettingCoupousActivity target;

  /**
   * Holds the same view as target.redPacketLayout, so unbind can still detach the listener after
   * the field is nulled.
   */
  private View redPacketLayoutView;

  @UiThread
  public SettingCoupousActivity_ViewBinding(SettingCoupousActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingCoupousActivity_ViewBinding(final SettingCoupousActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.coupousRecyclerView = Utils.findRequiredViewAsType(source, R.id.coupous_recycler_view, "field 'coupousRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // One lookup serves both the field and the click binding; castView then checks that the view
    // is a LinearLayout and throws if it is not.
    view = Utils.findRequiredView(source, R.id.red_packet_layout, "field 'redPacketLayout' and method 'redPacketLayoutOnClick'");
    target.redPacketLayout = Utils.castView(view, R.id.red_packet_layout, "field 'redPacketLayout'", LinearLayout.class);
    redPacketLayoutView = view;
    // Rapid repeat taps are collapsed into one call; the activity adds its own 1000 ms guard on
    // top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redPacketLayoutOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingCoupousActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.coupousRecyclerView = null;
    target.refreshLayout = null;
    target.redPacketLayout = null;

    redPacketLayoutView.setOnClickListener(null);
    redPacketLayoutView = null;
  }
}
