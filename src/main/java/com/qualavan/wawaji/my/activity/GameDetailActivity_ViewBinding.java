/*
 * Connects the game detail screen's views to the fields of a GameDetailActivity and wires two
 * click handlers. The constructor looks up every view by id and assigns it to a field. The video
 * layout is routed to gameVideoOnClick and the remarks value text to shippingOnClick, each through
 * a debounced listener. unbind() must be called at most once. It nulls every field, then detaches
 * both listeners through views this class keeps for itself.
 */
package com.qualavan.wawaji.my.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.SameTitleBarView;

public class GameDetailActivity_ViewBinding implements Unbinder {
  private GameDetailActivity target;

  /**
   * Held here, not read back from the target, because unbind() nulls target.gameVideoLayout before
   * it removes this view's listener.
   */
  private View gameVideoView;

  private View remarksValueView;

  /**
   * Uses the decor view as the lookup root, so setContentView must have run before this
   * constructor.
   */
  @UiThread
  public GameDetailActivity_ViewBinding(GameDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameDetailActivity_ViewBinding(final GameDetailActivity target, View source) {
    this.target = target;

    // Scratch reference reused for the two views that need both a typed field and a click
    // listener.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.sessionAvatar = Utils.findRequiredViewAsType(source, R.id.session_avatar, "field 'sessionAvatar'", ImageView.class);
    target.sessionStatus = Utils.findRequiredViewAsType(source, R.id.session_status, "field 'sessionStatus'", TextView.class);
    target.sessionNickname = Utils.findRequiredViewAsType(source, R.id.session_nickname, "field 'sessionNickname'", TextView.class);
    target.sessionTime = Utils.findRequiredViewAsType(source, R.id.session_time, "field 'sessionTime'", TextView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.count_txt, "field 'countTxt'", TextView.class);
    target.countLayout = Utils.findRequiredViewAsType(source, R.id.count_layout, "field 'countLayout'", RelativeLayout.class);
    // Fetched as a plain View first so the same object can take the listener. The message names
    // both the field and the method because a missing id breaks both.
    view = Utils.findRequiredView(source, R.id.game_video_layout, "field 'gameVideoLayout' and method 'gameVideoOnClick'");
    // castView throws if the view found under game_video_layout is not a RelativeLayout, so the
    // listener below is never attached in that case.
    target.gameVideoLayout = Utils.castView(view, R.id.game_video_layout, "field 'gameVideoLayout'", RelativeLayout.class);
    gameVideoView = view;
    // Butter Knife's debouncing listener drops extra clicks that arrive in quick succession, so
    // one tap does not start gameVideoOnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Calls through the final constructor parameter, not this.target. It stays valid only
        // because unbind() removes this listener.
        target.gameVideoOnClick();
      }
    });
    target.numberTxt = Utils.findRequiredViewAsType(source, R.id.number_txt, "field 'numberTxt'", TextView.class);
    target.numberLayout = Utils.findRequiredViewAsType(source, R.id.number_layout, "field 'numberLayout'", RelativeLayout.class);
    target.currentStatusTxt = Utils.findRequiredViewAsType(source, R.id.current_status_txt, "field 'currentStatusTxt'", TextView.class);
    target.currentStatusLayout = Utils.findRequiredViewAsType(source, R.id.current_status_layout, "field 'currentStatusLayout'", RelativeLayout.class);
    target.exchangeWawaCoinTxt = Utils.findRequiredViewAsType(source, R.id.exchange_wawa_coin_txt, "field 'exchangeWawaCoinTxt'", TextView.class);
    target.exchangeWawaCoinLayout = Utils.findRequiredViewAsType(source, R.id.exchange_wawa_coin_layout, "field 'exchangeWawaCoinLayout'", RelativeLayout.class);
    target.gameDetailActionRecyclerView = Utils.findRequiredViewAsType(source, R.id.game_detail_action_recycler_view, "field 'gameDetailActionRecyclerView'", RecyclerView.class);
    target.userNickname = Utils.findRequiredViewAsType(source, R.id.user_nickname, "field 'userNickname'", TextView.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
    target.sendGoodsStatus = Utils.findRequiredViewAsType(source, R.id.send_goods_status, "field 'sendGoodsStatus'", TextView.class);
    target.remarksKeyTxt = Utils.findRequiredViewAsType(source, R.id.remarks_key_txt, "field 'remarksKeyTxt'", TextView.class);
    // Same pattern as the video layout: the remarks value text is both a bound field and the
    // trigger for shippingOnClick.
    view = Utils.findRequiredView(source, R.id.remarks_value_txt, "field 'remarksValueTxt' and method 'shippingOnClick'");
    target.remarksValueTxt = Utils.castView(view, R.id.remarks_value_txt, "field 'remarksValueTxt'", TextView.class);
    remarksValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shippingOnClick();
      }
    });
    target.remarksLayout = Utils.findRequiredViewAsType(source, R.id.remarks_layout, "field 'remarksLayout'", RelativeLayout.class);
    target.orderLayout = Utils.findRequiredViewAsType(source, R.id.order_layout, "field 'orderLayout'", LinearLayout.class);
    target.userAddress = Utils.findRequiredViewAsType(source, R.id.user_address, "field 'userAddress'", TextView.class);
    target.orderInfoTxt = Utils.findRequiredViewAsType(source, R.id.order_info_txt, "field 'orderInfoTxt'", TextView.class);
    target.productStatusTxt = Utils.findRequiredViewAsType(source, R.id.product_status_txt, "field 'productStatusTxt'", TextView.class);
    target.sourceLayout = Utils.findRequiredViewAsType(source, R.id.source_layout, "field 'sourceLayout'", RelativeLayout.class);
    target.sourceTxt = Utils.findRequiredViewAsType(source, R.id.source_txt, "field 'sourceTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameDetailActivity target = this.target;
    // A second call, or a call after the first one finished, fails here because this.target was
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected with the activity's layout instead of
    // staying reachable through the activity object.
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
    target.exchangeWawaCoinTxt = null;
    target.exchangeWawaCoinLayout = null;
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
    target.productStatusTxt = null;
    target.sourceLayout = null;
    target.sourceTxt = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // captured target. Both views were found with findRequiredView, so neither reference can be
    // null here.
    gameVideoView.setOnClickListener(null);
    gameVideoView = null;
    remarksValueView.setOnClickListener(null);
    remarksValueView = null;
  }
}
