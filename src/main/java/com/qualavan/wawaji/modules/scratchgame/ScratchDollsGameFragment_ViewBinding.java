/*
 * Connects a ScratchDollsGameFragment to the views of its inflated layout and routes their clicks
 * and touches into the fragment's methods. The constructor looks up each view by resource id
 * inside source, casts it, stores it in a fragment field, and attaches listeners that call back
 * into the fragment. The views that receive listeners are also kept in this object's own fields.
 * unbind() reverses all of this: it clears every fragment field that was set, detaches each
 * listener and forgets the views, and it can succeed only once per binding.
 */
package com.qualavan.wawaji.modules.scratchgame;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.opendanmaku.DanmakuView;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.question.views.LivePlayerView;
import com.qualavan.wawaji.view.CountdownView;
import com.tencent.ilivesdk.view.ILiveRootView;

/**
 * Holds the fragment and every view that carries a listener, so unbind() can undo exactly what the
 * constructor set up.
 */
public class ScratchDollsGameFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as the sign of a second
   * call.
   */
  private ScratchDollsGameFragment fragment;

  /**
   * Kept only so unbind() can remove the click listener placed on the collect icon; the other View
   * fields below exist for the same reason.
   */
  private View collectView;

  /**
   * The four direction views carry touch listeners rather than click listeners, so unbind()
   * detaches them with setOnTouchListener(null).
   */
  private View optUpView;

  private View optDownView;

  private View optLeftView;

  private View optRightView;

  private View catchView;

  private View helpView;

  private View startView;

  private View addCommentView;

  private View showChangeView;

  private View cameraToggleView;

  private View shareVideoView;

  private View checkWawaView;

  private View closeView;

  private View gameTipView;

  private View jumpGameView;

  private View ruleView;

  /**
   * The three member avatar views get click listeners but no single-view fragment field; the
   * fragment reaches them through mAvatars instead.
   */
  private View member1View;

  private View member2View;

  private View member3View;

  /**
   * Must run on the UI thread because it reads and alters views. Each required lookup throws an
   * IllegalStateException naming the quoted field or method if the id is absent from source.
   * castView throws when the view has another type, so a layout lacking any of these ids fails
   * here at binding time rather than later with a null.
   */
  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public ScratchDollsGameFragment_ViewBinding(final ScratchDollsGameFragment fragment, View source) {
    this.fragment = fragment;

    // Plain fields: the view is found, cast to the given class and assigned, with no listener
    // attached.
    fragment.gameSlaveLivePlayer = Utils.findRequiredViewAsType(source, R.id.game_slave_live_player, "field 'gameSlaveLivePlayer'", LivePlayerView.class);
    fragment.gameMasterLivePlayer = Utils.findRequiredViewAsType(source, R.id.game_master_live_player, "field 'gameMasterLivePlayer'", LivePlayerView.class);
    fragment.gameSlaveView = Utils.findRequiredViewAsType(source, R.id.game_slave_view, "field 'gameSlaveView'", ILiveRootView.class);
    fragment.gameMasterView = Utils.findRequiredViewAsType(source, R.id.game_master_view, "field 'gameMasterView'", ILiveRootView.class);
    fragment.gameGuestView = Utils.findRequiredViewAsType(source, R.id.game_guest_view, "field 'gameGuestView'", ILiveRootView.class);
    fragment.cameraBaseLineView = Utils.findRequiredViewAsType(source, R.id.camera_base_line_view, "field 'cameraBaseLineView'", ImageView.class);
    fragment.currentUpUser = Utils.findRequiredViewAsType(source, R.id.current_up_user, "field 'currentUpUser'", TextView.class);
    fragment.currentUpAvatar = Utils.findRequiredViewAsType(source, R.id.current_up_avatar, "field 'currentUpAvatar'", SimpleDraweeView.class);
    fragment.gameGuest = Utils.findRequiredViewAsType(source, R.id.game_guest, "field 'gameGuest'", FrameLayout.class);
    fragment.gameDanmaku = Utils.findRequiredViewAsType(source, R.id.game_danmaku, "field 'gameDanmaku'", DanmakuView.class);
    fragment.placeholderText = Utils.findRequiredViewAsType(source, R.id.placeholder_text, "field 'placeholderText'", TextView.class);
    fragment.gamePlaceholder = Utils.findRequiredViewAsType(source, R.id.game_placeholder, "field 'gamePlaceholder'", RelativeLayout.class);
    fragment.gameMemberCount = Utils.findRequiredViewAsType(source, R.id.game_member_count, "field 'gameMemberCount'", TextView.class);
    fragment.gameMemberMore = Utils.findRequiredViewAsType(source, R.id.game_member_more, "field 'gameMemberMore'", ImageView.class);
    fragment.gameMembers = Utils.findRequiredViewAsType(source, R.id.game_members, "field 'gameMembers'", LinearLayout.class);
    // A view with both a field and a handler is found once as a plain View, then cast for the
    // field, and the uncast reference is kept for unbind(). The description names both uses, so a
    // missing-id error points at each of them.
    View view = Utils.findRequiredView(source, R.id.game_collect_iv, "field 'gameCollectIv' and method 'gameCollectIvClick'");
    fragment.gameCollectIv = Utils.castView(view, R.id.game_collect_iv, "field 'gameCollectIv'", ImageView.class);
    collectView = view;
    // DebouncingOnClickListener ignores a click that arrives before the re-enable it posts has
    // run. That flag is shared by all such listeners, so two debounced buttons tapped within that
    // window trigger only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.gameCollectIvClick();
      }
    });
    fragment.gameCollectTxt = Utils.findRequiredViewAsType(source, R.id.game_collect_txt, "field 'gameCollectTxt'", TextView.class);
    fragment.optCenterImg = Utils.findRequiredViewAsType(source, R.id.opt_center_img, "field 'optCenterImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.opt_up, "field 'optUp' and method 'move'");
    fragment.optUp = Utils.castView(view, R.id.opt_up, "field 'optUp'", ImageButton.class);
    optUpView = view;
    // The direction buttons use a touch listener instead of a click listener, so move() sees each
    // MotionEvent, including the press and the release. The boolean that move() returns is handed
    // back to Android and decides whether the event counts as consumed before the button's own
    // touch handling.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // All four direction buttons share move(), so p0, the touched button, is what tells the
        // directions apart.
        return fragment.move(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.opt_down, "field 'optDown' and method 'move'");
    fragment.optDown = Utils.castView(view, R.id.opt_down, "field 'optDown'", ImageButton.class);
    optDownView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return fragment.move(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.opt_left, "field 'optLeft' and method 'move'");
    fragment.optLeft = Utils.castView(view, R.id.opt_left, "field 'optLeft'", ImageButton.class);
    optLeftView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return fragment.move(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.opt_right, "field 'optRight' and method 'move'");
    fragment.optRight = Utils.castView(view, R.id.opt_right, "field 'optRight'", ImageButton.class);
    optRightView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return fragment.move(p0, p1);
      }
    });
    // The catch control is a CountdownView bound as mCatchBtn; tapping it calls take() under the
    // same debounce as the other clicks.
    view = Utils.findRequiredView(source, R.id.opt_catch, "field 'mCatchBtn' and method 'take'");
    fragment.mCatchBtn = Utils.castView(view, R.id.opt_catch, "field 'mCatchBtn'", CountdownView.class);
    catchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.take();
      }
    });
    fragment.tintText = Utils.findRequiredViewAsType(source, R.id.tint_text, "field 'tintText'", TextView.class);
    fragment.gameControlPlaying = Utils.findRequiredViewAsType(source, R.id.game_control_playing, "field 'gameControlPlaying'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.help_iv, "field 'helpIv' and method 'helpOnClick'");
    fragment.helpIv = Utils.castView(view, R.id.help_iv, "field 'helpIv'", ImageButton.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.helpOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.game_control_start, "field 'gameControlStart' and method 'startGameOnClick'");
    fragment.gameControlStart = Utils.castView(view, R.id.game_control_start, "field 'gameControlStart'", Button.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.startGameOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_comment, "field 'addComment' and method 'editComment'");
    fragment.addComment = Utils.castView(view, R.id.add_comment, "field 'addComment'", ImageButton.class);
    addCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.editComment();
      }
    });
    fragment.myBalanceTitle = Utils.findRequiredViewAsType(source, R.id.my_balance_title, "field 'myBalanceTitle'", TextView.class);
    fragment.myBalance = Utils.findRequiredViewAsType(source, R.id.my_balance, "field 'myBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show_change, "field 'showChange' and method 'showCharge'");
    fragment.showChange = Utils.castView(view, R.id.show_change, "field 'showChange'", ImageButton.class);
    showChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.showCharge();
      }
    });
    fragment.commDialogMessage = Utils.findRequiredViewAsType(source, R.id.comm_dialog_message, "field 'commDialogMessage'", TextView.class);
    fragment.gameControlIdle = Utils.findRequiredViewAsType(source, R.id.game_control_idle, "field 'gameControlIdle'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.game_camera_toggle, "field 'gameCameraToggle' and method 'toggleViewport'");
    fragment.gameCameraToggle = Utils.castView(view, R.id.game_camera_toggle, "field 'gameCameraToggle'", ImageButton.class);
    cameraToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.toggleViewport();
      }
    });
    fragment.grabSuccessIv = Utils.findRequiredViewAsType(source, R.id.grab_success_iv, "field 'grabSuccessIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.share_video_btn, "field 'shareVideoBtn' and method 'shareVideoOnClick'");
    fragment.shareVideoBtn = Utils.castView(view, R.id.share_video_btn, "field 'shareVideoBtn'", Button.class);
    shareVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.shareVideoOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_wawa_btn, "field 'checkWawaBtn' and method 'checkWaWaOnclick'");
    fragment.checkWawaBtn = Utils.castView(view, R.id.check_wawa_btn, "field 'checkWawaBtn'", Button.class);
    checkWawaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.checkWaWaOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'closeOnClick'");
    fragment.closeBtn = Utils.castView(view, R.id.close_btn, "field 'closeBtn'", Button.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.closeOnClick();
      }
    });
    fragment.successShareLayout = Utils.findRequiredViewAsType(source, R.id.success_share_layout, "field 'successShareLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.game_tip_txt, "field 'gameTipTxt' and method 'gameTipClick'");
    fragment.gameTipTxt = Utils.castView(view, R.id.game_tip_txt, "field 'gameTipTxt'", TextView.class);
    gameTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.gameTipClick();
      }
    });
    // Bound as an ImageView whatever its name suggests, so a layout that puts another view type at
    // this id fails the cast here.
    fragment.chargeTipsLayout = Utils.findRequiredViewAsType(source, R.id.id_game_room_first_charge_tips_container, "field 'chargeTipsLayout'", ImageView.class);
    fragment.dollsNameTv = Utils.findRequiredViewAsType(source, R.id.dolls_name_tv, "field 'dollsNameTv'", TextView.class);
    fragment.dollsLoveTv = Utils.findRequiredViewAsType(source, R.id.dolls_love_tv, "field 'dollsLoveTv'", TextView.class);
    fragment.dollsImg = Utils.findRequiredViewAsType(source, R.id.dolls_img, "field 'dollsImg'", ImageView.class);
    fragment.loveLayout = Utils.findRequiredViewAsType(source, R.id.love_layout, "field 'loveLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.jump_game_txt, "field 'jumpGameTxt' and method 'jumpGameClick'");
    fragment.jumpGameTxt = Utils.castView(view, R.id.jump_game_txt, "field 'jumpGameTxt'", TextView.class);
    jumpGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.jumpGameClick();
      }
    });
    fragment.jumpGameFailedTxt = Utils.findRequiredViewAsType(source, R.id.jump_game_failed_txt, "field 'jumpGameFailedTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rule_iv, "field 'ruleIv' and method 'ruleOnClick'");
    fragment.ruleIv = Utils.castView(view, R.id.rule_iv, "field 'ruleIv'", ImageButton.class);
    ruleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.ruleOnClick();
      }
    });
    // The member avatars are looked up here only for their click handler; their field binding
    // comes later through mAvatars.
    view = Utils.findRequiredView(source, R.id.game_member_1, "method 'clickAvatar'");
    member1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to ImageView for clickAvatar() and throws if the view
        // has another type. Passing the view itself lets one handler serve all three avatars.
        fragment.clickAvatar(Utils.castParam(p0, "doClick", 0, "clickAvatar", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.game_member_2, "method 'clickAvatar'");
    member2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.clickAvatar(Utils.castParam(p0, "doClick", 0, "clickAvatar", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.game_member_3, "method 'clickAvatar'");
    member3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.clickAvatar(Utils.castParam(p0, "doClick", 0, "clickAvatar", 0, ImageView.class));
      }
    });
    // Gathers the three avatar views into a list in the order 1, 2, 3. The same ids are looked up
    // again, so these are the same instances that carry the avatar click listeners. Required
    // lookups throw instead of returning null, so the null filtering never drops an entry and the
    // list holds three items.
    fragment.mAvatars = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.game_member_1, "field 'mAvatars'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.game_member_2, "field 'mAvatars'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.game_member_3, "field 'mAvatars'", ImageView.class));
    // The VIP badge views follow the same 1, 2, 3 order as mAvatars, so equal indexes in the two
    // lists refer to the same member slot number.
    fragment.mVipIvs = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.game_member_vip_1, "field 'mVipIvs'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.game_member_vip_2, "field 'mVipIvs'", ImageView.class), Utils.findRequiredViewAsType(source, R.id.game_member_vip_3, "field 'mVipIvs'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and then clearing the fragment reference first makes a second call throw, instead of
    // nulling fields on a fragment that may have been bound again.
    ScratchDollsGameFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Clearing every field the constructor set stops the fragment from holding views of a layout
    // it no longer uses. After this, any fragment code that reads these fields sees null.
    target.gameSlaveLivePlayer = null;
    target.gameMasterLivePlayer = null;
    target.gameSlaveView = null;
    target.gameMasterView = null;
    target.gameGuestView = null;
    target.cameraBaseLineView = null;
    target.currentUpUser = null;
    target.currentUpAvatar = null;
    target.gameGuest = null;
    target.gameDanmaku = null;
    target.placeholderText = null;
    target.gamePlaceholder = null;
    target.gameMemberCount = null;
    target.gameMemberMore = null;
    target.gameMembers = null;
    target.gameCollectIv = null;
    target.gameCollectTxt = null;
    target.optCenterImg = null;
    target.optUp = null;
    target.optDown = null;
    target.optLeft = null;
    target.optRight = null;
    target.mCatchBtn = null;
    target.tintText = null;
    target.gameControlPlaying = null;
    target.helpIv = null;
    target.gameControlStart = null;
    target.addComment = null;
    target.myBalanceTitle = null;
    target.myBalance = null;
    target.showChange = null;
    target.commDialogMessage = null;
    target.gameControlIdle = null;
    target.gameCameraToggle = null;
    target.grabSuccessIv = null;
    target.shareVideoBtn = null;
    target.checkWawaBtn = null;
    target.closeBtn = null;
    target.successShareLayout = null;
    target.gameTipTxt = null;
    target.chargeTipsLayout = null;
    target.dollsNameTv = null;
    target.dollsLoveTv = null;
    target.dollsImg = null;
    target.loveLayout = null;
    target.jumpGameTxt = null;
    target.jumpGameFailedTxt = null;
    target.ruleIv = null;
    // The two lists are dropped as whole objects; their contents are left untouched.
    target.mAvatars = null;
    target.mVipIvs = null;

    // Removing the listeners cuts the link from each view back to the fragment, which the
    // anonymous listeners hold. Clicks or touches that arrive afterwards reach no handler. These
    // fields are non-null here because the constructor either set all of them or threw.
    collectView.setOnClickListener(null);
    collectView = null;
    // The direction views are cleared with setOnTouchListener, matching the way they were wired.
    optUpView.setOnTouchListener(null);
    optUpView = null;
    optDownView.setOnTouchListener(null);
    optDownView = null;
    optLeftView.setOnTouchListener(null);
    optLeftView = null;
    optRightView.setOnTouchListener(null);
    optRightView = null;
    catchView.setOnClickListener(null);
    catchView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    startView.setOnClickListener(null);
    startView = null;
    addCommentView.setOnClickListener(null);
    addCommentView = null;
    showChangeView.setOnClickListener(null);
    showChangeView = null;
    cameraToggleView.setOnClickListener(null);
    cameraToggleView = null;
    shareVideoView.setOnClickListener(null);
    shareVideoView = null;
    checkWawaView.setOnClickListener(null);
    checkWawaView = null;
    closeView.setOnClickListener(null);
    closeView = null;
    gameTipView.setOnClickListener(null);
    gameTipView = null;
    jumpGameView.setOnClickListener(null);
    jumpGameView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    // The avatar views lose only their click listener; they never had a fragment field of their
    // own to clear.
    member1View.setOnClickListener(null);
    member1View = null;
    member2View.setOnClickListener(null);
    member2View = null;
    member3View.setOnClickListener(null);
    member3View = null;
  }
}
