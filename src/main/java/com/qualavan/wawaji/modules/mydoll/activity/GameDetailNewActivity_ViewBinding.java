/*
 * Connects a GameDetailNewActivity to the views of its window. The constructor looks up each id,
 * checks its class and assigns it to the matching activity field. Six of these views also get
 * click or long-click listeners that forward to methods on the activity, and those views are kept
 * in fields. unbind clears every activity field and then detaches the stored listeners, and a
 * binding can be unbound only once.
 */
package com.qualavan.wawaji.modules.mydoll.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.SameTitleBarView;

public class GameDetailNewActivity_ViewBinding implements Unbinder {
  private GameDetailNewActivity target;

  private View gameVideoView;
  private View numberView;
  private View remarksValueView;
  private View orderInfoView;
  private View copyNumberView;
  private View checkDetailView;

  @UiThread
  public GameDetailNewActivity_ViewBinding(GameDetailNewActivity target) {
    // Searches the window's decor view, so every id is looked up across the whole window. The
    // content views must already be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameDetailNewActivity_ViewBinding(final GameDetailNewActivity target, View source) {
    // Kept so that unbind can release the activity and can tell whether it has already run.
    this.target = target;

    // Each findRequiredViewAsType throws if the id is missing or the view is not of the given
    // class, and the quoted text names the field in that error. A failure partway through leaves
    // the fields and listeners set before it in place.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.sessionAvatar = Utils.findRequiredViewAsType(source, R.id.session_avatar, "field 'sessionAvatar'", ImageView.class);
    target.sessionStatus = Utils.findRequiredViewAsType(source, R.id.session_status, "field 'sessionStatus'", TextView.class);
    target.sessionNickname = Utils.findRequiredViewAsType(source, R.id.session_nickname, "field 'sessionNickname'", TextView.class);
    target.sessionTime = Utils.findRequiredViewAsType(source, R.id.session_time, "field 'sessionTime'", TextView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.count_txt, "field 'countTxt'", TextView.class);
    target.countLayout = Utils.findRequiredViewAsType(source, R.id.count_layout, "field 'countLayout'", RelativeLayout.class);
    // This one local is reused for each view that takes a listener, so each of those views is
    // copied into its own field right after lookup so that unbind can still reach it.
    View view;
    view = Utils.findRequiredView(source, R.id.game_video_layout, "field 'gameVideoLayout' and method 'gameVideoOnClick'");
    target.gameVideoLayout = Utils.castView(view, R.id.game_video_layout, "field 'gameVideoLayout'", RelativeLayout.class);
    gameVideoView = view;
    // A debounced tap on the video layout calls gameVideoOnClick without passing the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gameVideoOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.number_txt, "field 'numberTxt' and method 'gameNumberOnLongClick'");
    target.numberTxt = Utils.castView(view, R.id.number_txt, "field 'numberTxt'", TextView.class);
    numberView = view;
    // A plain debounced tap on numberTxt runs gameNumberOnLongClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gameNumberOnLongClick();
      }
    });
    target.numberLayout = Utils.findRequiredViewAsType(source, R.id.number_layout, "field 'numberLayout'", RelativeLayout.class);
    target.currentStatusTxt = Utils.findRequiredViewAsType(source, R.id.current_status_txt, "field 'currentStatusTxt'", TextView.class);
    target.currentStatusLayout = Utils.findRequiredViewAsType(source, R.id.current_status_layout, "field 'currentStatusLayout'", RelativeLayout.class);
    target.gameDetailActionRecyclerView = Utils.findRequiredViewAsType(source, R.id.game_detail_action_recycler_view, "field 'gameDetailActionRecyclerView'", RecyclerView.class);
    target.userNickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'userNickname'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
    target.sendGoodsStatus = Utils.findRequiredViewAsType(source, R.id.send_goods_status, "field 'sendGoodsStatus'", TextView.class);
    target.remarksKeyTxt = Utils.findRequiredViewAsType(source, R.id.remarks_key_txt, "field 'remarksKeyTxt'", TextView.class);
    // This view takes two listeners, and the quoted text names both methods for the error message.
    view = Utils.findRequiredView(source, R.id.remarks_value_txt, "field 'remarksValueTxt', method 'shippingOnClick', and method 'gameRemarksValuesOnLongClick'");
    target.remarksValueTxt = Utils.castView(view, R.id.remarks_value_txt, "field 'remarksValueTxt'", TextView.class);
    remarksValueView = view;
    // A tap on the remarks value runs shippingOnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shippingOnClick();
      }
    });
    // A long press runs gameRemarksValuesOnLongClick and returns its result; true marks the long
    // press as handled, so lifting the finger does not also fire shippingOnClick.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.gameRemarksValuesOnLongClick();
      }
    });
    target.remarksLayout = Utils.findRequiredViewAsType(source, R.id.remarks_layout, "field 'remarksLayout'", RelativeLayout.class);
    target.orderLayout = Utils.findRequiredViewAsType(source, R.id.order_layout, "field 'orderLayout'", LinearLayout.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.order_info_txt, "field 'orderInfoTxt' and method 'gameOrderInfoOnLongClick'");
    target.orderInfoTxt = Utils.castView(view, R.id.order_info_txt, "field 'orderInfoTxt'", TextView.class);
    orderInfoView = view;
    // orderInfoTxt responds only to long presses, and the returned boolean decides whether the
    // press counts as handled.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.gameOrderInfoOnLongClick();
      }
    });
    target.sourceTxt = Utils.findRequiredViewAsType(source, R.id.source_txt, "field 'sourceTxt'", TextView.class);
    target.sourceLayout = Utils.findRequiredViewAsType(source, R.id.source_layout, "field 'sourceLayout'", RelativeLayout.class);
    target.productStatusTxt = Utils.findRequiredViewAsType(source, R.id.product_status_txt, "field 'productStatusTxt'", TextView.class);
    target.prepareSendGoodsIv = Utils.findRequiredViewAsType(source, R.id.prepare_send_goods_iv, "field 'prepareSendGoodsIv'", ImageView.class);
    target.prepareSendGoodsTxt = Utils.findRequiredViewAsType(source, R.id.prepare_send_goods_txt, "field 'prepareSendGoodsTxt'", TextView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted; the same
    // holds for line2 and lineNumber.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.sendGoodsAlreadyIv = Utils.findRequiredViewAsType(source, R.id.send_goods_already_iv, "field 'sendGoodsAlreadyIv'", ImageView.class);
    target.sendGoodsAlreadyTxt = Utils.findRequiredViewAsType(source, R.id.send_goods_already_txt, "field 'sendGoodsAlreadyTxt'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.sendGoodsArrivedIv = Utils.findRequiredViewAsType(source, R.id.send_goods_arrived_iv, "field 'sendGoodsArrivedIv'", ImageView.class);
    target.sendGoodsArrivedTxt = Utils.findRequiredViewAsType(source, R.id.send_goods_arrived_txt, "field 'sendGoodsArrivedTxt'", TextView.class);
    target.sendGoodsInfoLayout = Utils.findRequiredViewAsType(source, R.id.send_goods_info_layout, "field 'sendGoodsInfoLayout'", RelativeLayout.class);
    target.gameStatusIv = Utils.findRequiredViewAsType(source, R.id.game_status_iv, "field 'gameStatusIv'", ImageView.class);
    target.gameStatusTxt = Utils.findRequiredViewAsType(source, R.id.game_status_txt, "field 'gameStatusTxt'", TextView.class);
    target.dollStatusLayout = Utils.findRequiredViewAsType(source, R.id.doll_status_layout, "field 'dollStatusLayout'", RelativeLayout.class);
    target.lineNumber = Utils.findRequiredView(source, R.id.line_number, "field 'lineNumber'");
    // A tap on copyNumberTxt runs the same gameNumberOnLongClick as numberTxt, so both views
    // trigger one action.
    view = Utils.findRequiredView(source, R.id.copy_number_txt, "field 'copyNumberTxt' and method 'gameNumberOnLongClick'");
    target.copyNumberTxt = Utils.castView(view, R.id.copy_number_txt, "field 'copyNumberTxt'", TextView.class);
    copyNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gameNumberOnLongClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_detail, "field 'checkDetail' and method 'checkDetailClick'");
    target.checkDetail = Utils.castView(view, R.id.check_detail, "field 'checkDetail'", TextView.class);
    checkDetailView = view;
    // A debounced tap on checkDetail calls checkDetailClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkDetailClick();
      }
    });
    // The lookups that follow only fill fields, and none of them attaches a listener.
    target.actionLayout = Utils.findRequiredViewAsType(source, R.id.action_layout, "field 'actionLayout'", RelativeLayout.class);
    target.userAddressKey = Utils.findRequiredViewAsType(source, R.id.user_address_key, "field 'userAddressKey'", TextView.class);
    target.shippingStatusTv = Utils.findRequiredViewAsType(source, R.id.shipping_status_tv, "field 'shippingStatusTv'", TextView.class);
    target.shippingDownIv = Utils.findRequiredViewAsType(source, R.id.shipping_down_iv, "field 'shippingDownIv'", ImageView.class);
    target.expireTimeTv = Utils.findRequiredViewAsType(source, R.id.expire_time_tv, "field 'expireTimeTv'", TextView.class);
    target.getExchangeCodeTxt = Utils.findRequiredViewAsType(source, R.id.get_exchange_code_txt, "field 'getExchangeCodeTxt'", TextView.class);
    target.exchangeCodeTxt = Utils.findRequiredViewAsType(source, R.id.exchange_code_txt, "field 'exchangeCodeTxt'", TextView.class);
    target.copyExchangeCodeTxt = Utils.findRequiredViewAsType(source, R.id.copy_exchange_code_txt, "field 'copyExchangeCodeTxt'", TextView.class);
    target.instructionsTitleTxt = Utils.findRequiredViewAsType(source, R.id.instructions_title_txt, "field 'instructionsTitleTxt'", TextView.class);
    target.instructionsContentTxt = Utils.findRequiredViewAsType(source, R.id.instructions_content_txt, "field 'instructionsContentTxt'", TextView.class);
    target.virtualLayout = Utils.findRequiredViewAsType(source, R.id.virtual_layout, "field 'virtualLayout'", LinearLayout.class);
    target.sessionAvatarContainer = Utils.findRequiredViewAsType(source, R.id.session_avatar_container, "field 'sessionAvatarContainer'", RelativeLayout.class);
    target.carriageCardLayout = Utils.findRequiredViewAsType(source, R.id.carriage_card_layout, "field 'carriageCardLayout'", LinearLayout.class);
    target.expireVirtureTimeTv = Utils.findRequiredViewAsType(source, R.id.expire_virture_time_tv, "field 'expireVirtureTimeTv'", TextView.class);
    target.getVirtureExchangeCodeTxt = Utils.findRequiredViewAsType(source, R.id.get_virture_exchange_code_txt, "field 'getVirtureExchangeCodeTxt'", TextView.class);
    target.instructionsVirtureTitleTxt = Utils.findRequiredViewAsType(source, R.id.instructions_virture_title_txt, "field 'instructionsVirtureTitleTxt'", TextView.class);
    target.instructionsVirtureContentTxt = Utils.findRequiredViewAsType(source, R.id.instructions_virture_content_txt, "field 'instructionsVirtureContentTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the rest of the method can still null
    // out the activity's views.
    GameDetailNewActivity target = this.target;
    // A second unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point every bound view field in the activity reads null, so activity code that
    // runs after unbind must not use them.
    target.titleBar = null;
    target.sessionAvatar = null;
    target.sessionStatus = null;
    target.sessionNickname = null;
    target.sessionTime = null;
    target.countTxt = null;
    target.countLayout = null;
    target.gameVideoLayout = null;
    target.numberTxt = null;
    target.numberLayout = null;
    target.currentStatusTxt = null;
    target.currentStatusLayout = null;
    target.gameDetailActionRecyclerView = null;
    target.userNickname = null;
    target.userPhone = null;
    target.sendGoodsStatus = null;
    target.remarksKeyTxt = null;
    target.remarksValueTxt = null;
    target.remarksLayout = null;
    target.orderLayout = null;
    target.userAddress = null;
    target.orderInfoTxt = null;
    target.sourceTxt = null;
    target.sourceLayout = null;
    target.productStatusTxt = null;
    target.prepareSendGoodsIv = null;
    target.prepareSendGoodsTxt = null;
    target.line1 = null;
    target.sendGoodsAlreadyIv = null;
    target.sendGoodsAlreadyTxt = null;
    target.line2 = null;
    target.sendGoodsArrivedIv = null;
    target.sendGoodsArrivedTxt = null;
    target.sendGoodsInfoLayout = null;
    target.gameStatusIv = null;
    target.gameStatusTxt = null;
    target.dollStatusLayout = null;
    target.lineNumber = null;
    target.copyNumberTxt = null;
    target.checkDetail = null;
    target.actionLayout = null;
    target.userAddressKey = null;
    target.shippingStatusTv = null;
    target.shippingDownIv = null;
    target.expireTimeTv = null;
    target.getExchangeCodeTxt = null;
    target.exchangeCodeTxt = null;
    target.copyExchangeCodeTxt = null;
    target.instructionsTitleTxt = null;
    target.instructionsContentTxt = null;
    target.virtualLayout = null;
    target.sessionAvatarContainer = null;
    target.carriageCardLayout = null;
    target.expireVirtureTimeTv = null;
    target.getVirtureExchangeCodeTxt = null;
    target.instructionsVirtureTitleTxt = null;
    target.instructionsVirtureContentTxt = null;

    // Each stored view has exactly the listeners the constructor set on it removed. These
    // anonymous listeners capture the activity, so dropping them stops the views from holding it.
    gameVideoView.setOnClickListener(null);
    gameVideoView = null;
    numberView.setOnClickListener(null);
    numberView = null;
    // The remarks value view carries both a click and a long-click listener, so both are removed.
    remarksValueView.setOnClickListener(null);
    remarksValueView.setOnLongClickListener(null);
    remarksValueView = null;
    // orderInfoView only had a long-click listener, so that is the only one cleared.
    orderInfoView.setOnLongClickListener(null);
    orderInfoView = null;
    copyNumberView.setOnClickListener(null);
    copyNumberView = null;
    checkDetailView.setOnClickListener(null);
    checkDetailView = null;
  }
}
