/*
 * Connects the views of the send-out-goods request screen to the fields of
 * RequestSentOutGoodsActivty and routes taps on six of them to the activity's handler methods. The
 * two-argument constructor looks up each id under a root view and stores the cast view in the
 * matching activity field. For each clickable view it also installs a debouncing listener that
 * calls the handler, and keeps the raw view here. unbind reverses this: it drops the activity
 * reference, nulls all twenty bound fields and detaches the six listeners; a second call throws.
 * Every lookup is required, so the layout must already be set before binding.
 */
package com.qualavan.wawaji.my.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.SameTitleBarView;

public class RequestSentOutGoodsActivty_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, so it doubles as the bound flag that unbind checks.
   */
  private RequestSentOutGoodsActivty activity;

  /**
   * This and the five fields below hold the raw views that carry click listeners, so unbind can
   * detach them without going back through the activity.
   */
  private View addUserAddressView;

  private View userAddressView;

  private View payAndShippingView;

  private View addRemarksView;

  private View modifyAddressView;

  private View freeFreightCardTipsView;

  @UiThread
  public RequestSentOutGoodsActivty_ViewBinding(RequestSentOutGoodsActivty target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RequestSentOutGoodsActivty_ViewBinding(final RequestSentOutGoodsActivty activity,
      View source) {
    // The activity parameter is final because the anonymous click listeners below capture it.
    this.activity = activity;

    // Reused for each view that needs both a field and a click listener.
    View view;
    // Required lookup: binding fails here if the layout has no view with this id or it is not of
    // the given type.
    activity.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    activity.productorOrderRecyclerView = Utils.findRequiredViewAsType(source, R.id.productor_order_recycler_view, "field 'productorOrderRecyclerView'", RecyclerView.class);
    activity.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.id_productor_order_sv, "field 'nestedScrollView'", NestedScrollView.class);
    activity.userNickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'userNickname'", TextView.class);
    activity.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
    activity.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", TextView.class);
    // Clickable views are first fetched untyped, then cast into the field, so the same raw view
    // can also be kept for its listener.
    view = Utils.findRequiredView(source, R.id.add_user_address_txt, "field 'addUserAddressTxt' and method 'addUserAddressOnClick'");
    activity.addUserAddressTxt = Utils.castView(view, R.id.add_user_address_txt, "field 'addUserAddressTxt'", TextView.class);
    addUserAddressView = view;
    // The debouncing listener drops rapid repeat taps, so the handler is not run several times by
    // one quick burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addUserAddressOnClick();
      }
    });
    // Only the surrounding add_remarks_layout is clickable; this text view is bound for display
    // alone.
    activity.addRemarksTxt = Utils.findRequiredViewAsType(source, R.id.add_remarks_txt, "field 'addRemarksTxt'", TextView.class);
    activity.postageTxt = Utils.findRequiredViewAsType(source, R.id.postage_txt, "field 'postageTxt'", TextView.class);
    // The whole address row opens address selection, while add_user_address_txt and
    // modify_address_txt have their own handlers.
    view = Utils.findRequiredView(source, R.id.user_address_layout, "field 'userAddressLayout' and method 'selectUserAddressOnClick'");
    activity.userAddressLayout = Utils.castView(view, R.id.user_address_layout, "field 'userAddressLayout'", RelativeLayout.class);
    userAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.selectUserAddressOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_and_shipping_txt, "field 'payAndShippingTxt' and method 'payAndShippingOnClick'");
    activity.payAndShippingTxt = Utils.castView(view, R.id.pay_and_shipping_txt, "field 'payAndShippingTxt'", TextView.class);
    payAndShippingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.payAndShippingOnClick();
      }
    });
    activity.remarksTipsTxt = Utils.findRequiredViewAsType(source, R.id.remarks_tips_txt, "field 'remarksTipsTxt'", TextView.class);
    activity.remarksContextTxt = Utils.findRequiredViewAsType(source, R.id.remarks_context_txt, "field 'remarksContextTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_remarks_layout, "field 'addRemarksLayout' and method 'addRemarksOnClick'");
    activity.addRemarksLayout = Utils.castView(view, R.id.add_remarks_layout, "field 'addRemarksLayout'", RelativeLayout.class);
    addRemarksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addRemarksOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.modify_address_txt, "field 'modifyAddressTxt' and method 'modifyAddressOnClick'");
    activity.modifyAddressTxt = Utils.castView(view, R.id.modify_address_txt, "field 'modifyAddressTxt'", TextView.class);
    modifyAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.modifyAddressOnClick();
      }
    });
    activity.freeFreightCardCountTv = Utils.findRequiredViewAsType(source, R.id.id_free_freight_card_count_tv, "field 'freeFreightCardCountTv'", TextView.class);
    // The tips text opens a dialog; the count view above and the check box below are bound without
    // listeners.
    view = Utils.findRequiredView(source, R.id.id_free_freight_card_tips_tv, "field 'freeFreightCardTipsTv' and method 'showFreeCardTipDialog'");
    activity.freeFreightCardTipsTv = Utils.castView(view, R.id.id_free_freight_card_tips_tv, "field 'freeFreightCardTipsTv'", TextView.class);
    freeFreightCardTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.showFreeCardTipDialog();
      }
    });
    activity.freeFreightCardCb = Utils.findRequiredViewAsType(source, R.id.id_free_freight_card_use_cb, "field 'freeFreightCardCb'", CheckBox.class);
    activity.requestSendGoodsTips = Utils.findRequiredViewAsType(source, R.id.request_send_goods_tips, "field 'requestSendGoodsTips'", TextView.class);
    activity.postageTipsTxt = Utils.findRequiredViewAsType(source, R.id.postage_tips_txt, "field 'postageTipsTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    RequestSentOutGoodsActivty activity = this.activity;
    // Guards against a second unbind, which would otherwise hit null listener views below.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // Nulling the fields lets the views be collected even if the activity object outlives its
    // window.
    activity.titleBar = null;
    activity.productorOrderRecyclerView = null;
    activity.nestedScrollView = null;
    activity.userNickname = null;
    activity.userPhone = null;
    activity.userAddress = null;
    activity.addUserAddressTxt = null;
    activity.addRemarksTxt = null;
    activity.postageTxt = null;
    activity.userAddressLayout = null;
    activity.payAndShippingTxt = null;
    activity.remarksTipsTxt = null;
    activity.remarksContextTxt = null;
    activity.addRemarksLayout = null;
    activity.modifyAddressTxt = null;
    activity.freeFreightCardCountTv = null;
    activity.freeFreightCardTipsTv = null;
    activity.freeFreightCardCb = null;
    activity.requestSendGoodsTips = null;
    activity.postageTipsTxt = null;

    // The listeners hold the activity through their captured parameter, so clearing them breaks
    // that reference from the views.
    addUserAddressView.setOnClickListener(null);
    addUserAddressView = null;
    userAddressView.setOnClickListener(null);
    userAddressView = null;
    payAndShippingView.setOnClickListener(null);
    payAndShippingView = null;
    addRemarksView.setOnClickListener(null);
    addRemarksView = null;
    modifyAddressView.setOnClickListener(null);
    modifyAddressView = null;
    freeFreightCardTipsView.setOnClickListener(null);
    freeFreightCardTipsView = null;
  }
}
