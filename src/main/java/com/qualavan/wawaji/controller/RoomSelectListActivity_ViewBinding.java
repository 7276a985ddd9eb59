/*
 * Binds RoomSelectListActivity's seven view fields from a root view and routes clicks on the brand
 * and price labels to roomSelectOnClick and roomSelectPriceOnClick. Those two clickable views are
 * kept in fields so unbind can remove their listeners. unbind also nulls every bound field and
 * throws if called a second time. The binding is made on the UI thread once the layout is in
 * place.
 */
package com.qualavan.wawaji.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.CommRefreshHeader;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RoomSelectListActivity_ViewBinding implements Unbinder {
  private RoomSelectListActivity target;

  private View viewRoomSelectTxt;

  private View viewRoomSelectPriceTxt;

  @UiThread
  public RoomSelectListActivity_ViewBinding(RoomSelectListActivity target) {
    // The decor view is the lookup root, so the content view must be set before this runs; each
    // required lookup fails if its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomSelectListActivity_ViewBinding(final RoomSelectListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.commRefreshHeader = Utils.findRequiredViewAsType(source, R.id.comm_refresh_header, "field 'commRefreshHeader'", CommRefreshHeader.class);
    // Found as a plain View, so one reference can both fill the field and receive the debounced
    // click listener.
    view = Utils.findRequiredView(source, R.id.room_select_txt, "field 'roomSelectTxt' and method 'roomSelectOnClick'");
    target.roomSelectTxt = Utils.castView(view, R.id.room_select_txt, "field 'roomSelectTxt'", TextView.class);
    viewRoomSelectTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.roomSelectOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.room_select_price_txt, "field 'roomSelectPriceTxt' and method 'roomSelectPriceOnClick'");
    target.roomSelectPriceTxt = Utils.castView(view, R.id.room_select_price_txt, "field 'roomSelectPriceTxt'", TextView.class);
    viewRoomSelectPriceTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    // A null target marks an unbind that has already run, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.commRefreshHeader = null;
    target.roomSelectTxt = null;
    target.roomSelectPriceTxt = null;
    target.brandLayout = null;
    target.roomSelectRecyclerView = null;
    target.commListRefresh = null;

    // Each listener holds the activity, so the listeners are removed before the view references
    // are dropped.
    viewRoomSelectTxt.setOnClickListener(null);
    viewRoomSelectTxt = null;
    viewRoomSelectPriceTxt.setOnClickListener(null);
    viewRoomSelectPriceTxt = null;
  }
}
