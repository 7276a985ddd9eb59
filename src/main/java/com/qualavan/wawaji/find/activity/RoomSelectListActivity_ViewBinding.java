/*
 * Wires a RoomSelectListActivity to its layout. The constructor looks up each view by id, stores
 * it in the activity's fields and attaches click handlers to the two selector texts, and unbind
 * reverses all of it. The constructor must run after the activity's content view is set, because
 * every lookup is required and fails if the id is absent. Views that carry listeners are also kept
 * here, so unbind can detach them after the activity's fields are cleared.
 */
package com.qualavan.wawaji.find.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RoomSelectListActivity_ViewBinding implements Unbinder {
  private RoomSelectListActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity's own field is nulled
   * separately.
   */
  private View viewRoomSelectTxt;

  private View viewRoomSelectPriceTxt;

  @UiThread
  public RoomSelectListActivity_ViewBinding(RoomSelectListActivity target) {
    // Uses the whole window's decor view as the search root, so the layout must already be
    // attached by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomSelectListActivity_ViewBinding(final RoomSelectListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.commRefreshHeader = Utils.findRequiredViewAsType(source, R.id.comm_refresh_header, "field 'commRefreshHeader'", CommRefreshHeader.class);
    View view;
    // The description names both the field and the handler, so the error for a missing view
    // reports both.
    view = Utils.findRequiredView(source, R.id.room_select_txt, "field 'roomSelectTxt' and method 'roomSelectOnClick'");
    target.roomSelectTxt = Utils.castView(view, R.id.room_select_txt, "field 'roomSelectTxt'", TextView.class);
    viewRoomSelectTxt = view;
    // A tap forwards to roomSelectOnClick; the debouncing listener ignores taps that arrive while
    // a previous one is still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.roomSelectOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.room_select_price_txt, "field 'roomSelectPriceTxt' and method 'roomSelectPriceOnClick'");
    target.roomSelectPriceTxt = Utils.castView(view, R.id.room_select_price_txt, "field 'roomSelectPriceTxt'", TextView.class);
    viewRoomSelectPriceTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.roomSelectPriceOnClick();
      }
    });
    target.brandLayout = Utils.findRequiredViewAsType(source, R.id.brand_layout, "field 'brandLayout'", RelativeLayout.class);
    target.roomSelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.room_select_recycler_view, "field 'roomSelectRecyclerView'", RecyclerView.class);
    target.commListRefresh = Utils.findRequiredViewAsType(source, R.id.comm_list_refresh, "field 'commListRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomSelectListActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail here instead of touching
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.commRefreshHeader = null;
    target.roomSelectTxt = null;
    target.roomSelectPriceTxt = null;
    target.brandLayout = null;
    target.roomSelectRecyclerView = null;
    target.commListRefresh = null;

    viewRoomSelectTxt.setOnClickListener(null);
    viewRoomSelectTxt = null;
    viewRoomSelectPriceTxt.setOnClickListener(null);
    viewRoomSelectPriceTxt = null;
  }
}
