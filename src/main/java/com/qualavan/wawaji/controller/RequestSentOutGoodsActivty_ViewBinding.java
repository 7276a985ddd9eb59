/*
 * Wires the views of RequestSentOutGoodsActivty's layout into its fields and routes clicks on five
 * of them to the activity's handler methods. The constructor looks up every view under a root view
 * and fails fast if one is absent or of the wrong type. It keeps each clickable view in a private
 * field so that unbind can later detach those listeners, and unbind also nulls the activity's view
 * references. A binding must be created on the UI thread after the layout is set, and unbind may
 * be called only once.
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
import com.qualavan.wawaji.view.SameTitleBarView;

public class RequestSentOutGoodsActivty_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, and a null value is how a second
   * unbind call is detected.
   */
  private RequestSentOutGoodsActivty target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the same holds for the
   * other four View fields below.
   */
  private View viewAddUserAddressTxt;

  private View viewUserAddressLayout;

  private View viewAddRemarksLayout;

  private View viewPayAndShippingTxt;

  private View viewModifyAddressTxt;

  @UiThread
  public RequestSentOutGoodsActivty_ViewBinding(RequestSentOutGoodsActivty target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestSentOutGoodsActivty_ViewBinding(final RequestSentOutGoodsActivty target,
                                                View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.productorOrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.productor_order_recycler_view, "field 'productorOrderRecyclerView'", RecyclerView.class);
    target.userNickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'userNickname'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", TextView.class);
    // Clickable views are found as plain Views first, so the same reference can be cast for the
    // field and also given the listener. The description names both the field and the method for
    // the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.add_user_address_txt, "field 'addUserAddressTxt' and method 'addUserAddressOnClick'");
    target.addUserAddressTxt = Utils.castView(view, R.id.add_user_address_txt, "field 'addUserAddressTxt'", TextView.class);
    viewAddUserAddressTxt = view;
    // The debouncing listener drops clicks that follow too closely after one already delivered, so
    // rapid taps reach addUserAddressOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addUserAddressOnClick();
      }
    });
    target.addRemarksTxt = Utils.findRequiredViewAsType(source, R.id.add_remarks_txt, "field 'addRemarksTxt'", TextView.class);
    target.postageTxt = Utils.findRequiredViewAsType(source, R.id.postage_txt, "field 'postageTxt'", TextView.class);
    target.currentWawaCoinTxt = Utils.findRequiredViewAsType(source, R.id.current_wawa_coin_txt, "field 'currentWawaCoinTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.user_address_layout, "field 'userAddressLayout' and method 'selectUserAddressOnClick'");
    target.userAddressLayout = Utils.castView(view, R.id.user_address_layout, "field 'userAddressLayout'", RelativeLayout.class);
    viewUserAddressLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectUserAddressOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_and_shipping_txt, "field 'payAndShippingTxt' and method 'payAndShippingOnClick'");
    target.payAndShippingTxt = Utils.castView(view, R.id.pay_and_shipping_txt, "field 'payAndShippingTxt'", TextView.class);
    viewPayAndShippingTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.payAndShippingOnClick();
      }
    });
    target.remarksTipsTxt = Utils.findRequiredViewAsType(source, R.id.remarks_tips_txt, "field 'remarksTipsTxt'", TextView.class);
    target.remarksContextTxt = Utils.findRequiredViewAsType(source, R.id.remarks_context_txt, "field 'remarksContextTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_remarks_layout, "field 'addRemarksLayout' and method 'addRemarksOnClick'");
    target.addRemarksLayout = Utils.castView(view, R.id.add_remarks_layout, "field 'addRemarksLayout'", RelativeLayout.class);
    viewAddRemarksLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addRemarksOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_address_txt, "field 'modifyAddressTxt' and method 'modifyAddressOnClick'");
    target.modifyAddressTxt = Utils.castView(view, R.id.modify_address_txt, "field 'modifyAddressTxt'", TextView.class);
    viewModifyAddressTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.modifyAddressOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RequestSentOutGoodsActivty target = this.target;
    // Guards against a second call: after the first, target is null, and this throws
    // IllegalStateException instead of failing later on a null field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding itself stops referencing the activity.
    this.target = null;

    // Nulls every bound field so the activity holds no views after unbinding; code that touches
    // these fields afterwards sees null.
    target.titleBar = null;
    target.productorOrderRecyclerView = null;
    target.userNickname = null;
    target.userPhone = null;
    target.userAddress = null;
    target.addUserAddressTxt = null;
    target.addRemarksTxt = null;
    target.postageTxt = null;
    target.currentWawaCoinTxt = null;
    target.userAddressLayout = null;
    target.payAndShippingTxt = null;
    target.remarksTipsTxt = null;
    target.remarksContextTxt = null;
    target.addRemarksLayout = null;
    target.modifyAddressTxt = null;

    // Listeners are removed before the references are dropped, because each listener captures the
    // activity and would otherwise keep it reachable from the view.
    viewAddUserAddressTxt.setOnClickListener(null);
    viewAddUserAddressTxt = null;
    viewUserAddressLayout.setOnClickListener(null);
    viewUserAddressLayout = null;
    viewPayAndShippingTxt.setOnClickListener(null);
    viewPayAndShippingTxt = null;
    viewAddRemarksLayout.setOnClickListener(null);
    viewAddRemarksLayout = null;
    viewModifyAddressTxt.setOnClickListener(null);
    viewModifyAddressTxt = null;
  }
}
