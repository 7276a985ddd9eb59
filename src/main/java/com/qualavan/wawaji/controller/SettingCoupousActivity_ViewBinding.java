/*
 * Connects SettingCoupousActivity's title bar, coupon list, refresh layout and red-packet layout
 * to their views, and sends debounced taps on the red-packet layout to redPacketLayoutOnClick. The
 * activity's bound fields are filled in the constructor and set back to null in unbind, which also
 * removes the click listener.
 */
package com.qualavan.wawaji.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.SameTitleBarView;

public class SettingCoupousActivity_ViewBinding implements Unbinder {
  private SettingCoupousActivity target;

  /**
   * Holds the same view as target.redPacketLayout, so the listener can still be removed after
   * unbind has nulled the activity field.
   */
  private View redPacketLayoutView;

  @UiThread
  public SettingCoupousActivity_ViewBinding(SettingCoupousActivity target) {
    // Without an explicit root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingCoupousActivity_ViewBinding(final SettingCoupousActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.coupousRecyclerView = Utils.findRequiredViewAsType(source, R.id.coupous_recycler_view, "field 'coupousRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // One lookup serves both the field and the click method. castView then checks that the view is
    // a LinearLayout and fails, naming the field, if the layout declares another type.
    view = Utils.findRequiredView(source, R.id.red_packet_layout, "field 'redPacketLayout' and method 'redPacketLayoutOnClick'");
    target.redPacketLayout = Utils.castView(view, R.id.red_packet_layout, "field 'redPacketLayout'", LinearLayout.class);
    redPacketLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.redPacketLayoutOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingCoupousActivity target = this.target;
    // Throws on a second call; target is cleared before the fields so that a repeat call cannot
    // reach them.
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
