/*
 * Connects a GameFragment to its layout. The constructor looks up each view by resource id under
 * the given root, stores it in the fragment's fields, and attaches click or touch listeners that
 * call fragment methods. Every lookup is required, so a layout that lacks any of these ids makes
 * construction throw, with a message that names the field or method that needed it. The binder
 * also keeps its own reference to each view that got a listener, so that unbind can detach them
 * later. unbind may run only once; after it, the fragment's view fields and avatar list are null.
 */
package com.qualavan.wawaji.game;

import android.annotation.SuppressLint;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.opendanmaku.DanmakuView;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.CountdownView;
import com.tencent.ilivesdk.view.ILiveRootView;

public class GameFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null by unbind, and a null value here is how a second
   * unbind call is detected.
   */
  private GameFragment target;

  /**
   * These view fields hold one entry per view that received a listener. Some of those views
   * (camera toggle, direction buttons) have no field on the fragment, so these entries are the
   * only references unbind can use to remove their listeners.
   */
  private View viewGameControlStart;

  private View viewOptCatch;

  private View viewAddComment;

  private View viewShareVideoBtn;

  private View viewCheckWawaBtn;

  private View viewCloseBtn;

  private View viewGameMember1;

  private View viewGameMember2;

  private View viewGameMember3;

  private View viewShowChange;

  private View viewEndlessModeIv;

  private View viewGameTipTxt;

  private View viewGameCollectIv;

  private View viewGameCameraToggle;

  private View viewOptUp;

  private View viewOptDown;

  private View viewOptLeft;

  private View viewOptRight;

  /**
   * Must run on the main thread because it touches views. source is the root searched for every
   * id. A missing id, or a view of the wrong class, throws instead of leaving a null field on the
   * fragment.
   */
  @UiThread
  @SuppressLint("ClickableViewAccessibility")
  public GameFragment_ViewBinding(final GameFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that gets both a field and a listener. The view is
    // found once, cast for the fragment field, and then kept in the matching binder field.
    View view;
    target.mMasterView = Utils.findRequiredViewAsType(source, R.id.game_master_view, "field 'mMasterView'", ILiveRootView.class);
    target.mSlaveView = Utils.findRequiredViewAsType(source, R.id.game_slave_view, "field 'mSlaveView'", ILiveRootView.class);
    target.mGuestView = Utils.findRequiredViewAsType(source, R.id.game_guest_view, "field 'mGuestView'", ILiveRootView.class);
    target.mGuestContainer = Utils.findRequiredView(source, R.id.game_guest, "field 'mGuestContainer'");
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.current_up_user, "field 'mUserName'", TextView.class);
    target.mIdleView = Utils.findRequiredView(source, R.id.game_control_idle, "field 'mIdleView'");
    target.mControlView = Utils.findRequiredView(source, R.id.game_control_playing, "field 'mControlView'");
    // The description text names both the field and the method, so a failure message points at
    // everything that depends on this id.
    view = Utils.findRequiredView(source, R.id.game_control_start, "field 'mStartBtn' and method 'startGame'");
    target.mStartBtn = Utils.castView(view, R.id.game_control_start, "field 'mStartBtn'", Button.class);
    viewGameControlStart = view;
    // DebouncingOnClickListener drops a click on any debounced view that arrives before the main
    // thread re-enables clicking after the previous one. As a result, a fast double tap reaches
    // startGame only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startGame();
      }
    });
    view = Utils.findRequiredView(source, R.id.opt_catch, "field 'mCatchBtn' and method 'take'");
    // The catch button is typed as CountdownView. If the view at opt_catch is of another class,
    // castView throws here rather than failing later in the fragment.
    target.mCatchBtn = Utils.castView(view, R.id.opt_catch, "field 'mCatchBtn'", CountdownView.class);
    viewOptCatch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.take();
      }
    });
    target.mTintText = Utils.findRequiredViewAsType(source, R.id.tint_text, "field 'mTintText'", TextView.class);
    target.mBalanceText = Utils.findRequiredViewAsType(source, R.id.my_balance, "field 'mBalanceText'", TextView.class);
    target.mDanmakuView = Utils.findRequiredViewAsType(source, R.id.game_danmaku, "field 'mDanmakuView'", DanmakuView.class);
    target.mPlaceHolder = Utils.findRequiredView(source, R.id.game_placeholder, "field 'mPlaceHolder'");
    target.mPlaceText = Utils.findRequiredViewAsType(source, R.id.placeholder_text, "field 'mPlaceText'", TextView.class);
    target.mMemberCount = Utils.findRequiredViewAsType(source, R.id.game_member_count, "field 'mMemberCount'", TextView.class);
    target.mMemberMore = Utils.findRequiredViewAsType(source, R.id.game_member_more, "field 'mMemberMore'", ImageView.class);
    target.mMembersView = Utils.findRequiredView(source, R.id.game_members, "field 'mMembersView'");
    view = Utils.findRequiredView(source, R.id.add_comment, "field 'mCommentBtn' and method 'editComment'");
    target.mCommentBtn = Utils.castView(view, R.id.add_comment, "field 'mCommentBtn'", ImageButton.class);
    viewAddComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editComment();
      }
    });
    target.grabSuccessIv = Utils.findRequiredViewAsType(source, R.id.grab_success_iv, "field 'grabSuccessIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.share_video_btn, "field 'shareVideoBtn' and method 'shareVideoOnClick'");
    target.shareVideoBtn = Utils.castView(view, R.id.share_video_btn, "field 'shareVideoBtn'", Button.class);
    viewShareVideoBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareVideoOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.check_wawa_btn, "field 'checkWawaBtn' and method 'checkWaWaOnclick'");
    target.checkWawaBtn = Utils.castView(view, R.id.check_wawa_btn, "field 'checkWawaBtn'", Button.class);
    viewCheckWawaBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkWaWaOnclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'closeOnClick'");
    target.closeBtn = Utils.castView(view, R.id.close_btn, "field 'closeBtn'", Button.class);
    viewCloseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeOnClick();
      }
    });
    target.successShareLayout = Utils.findRequiredViewAsType(source, R.id.success_share_layout, "field 'successShareLayout'", LinearLayout.class);
    target.placeholderImage = Utils.findRequiredViewAsType(source, R.id.placeholder_image, "field 'placeholderImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.game_member_1, "field 'gameMember1' and method 'clickAvatar'");
    target.gameMember1 = Utils.castView(view, R.id.game_member_1, "field 'gameMember1'", ImageView.class);
    viewGameMember1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam casts the clicked view to ImageView. clickAvatar therefore receives whichever
        // of the three avatars was tapped, which lets one method serve all three members.
        target.clickAvatar(Utils.castParam(v, "doClick", 0, "clickAvatar", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.game_member_2, "field 'gameMember2' and method 'clickAvatar'");
    target.gameMember2 = Utils.castView(view, R.id.game_member_2, "field 'gameMember2'", ImageView.class);
    viewGameMember2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAvatar(Utils.castParam(v, "doClick", 0, "clickAvatar", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.game_member_3, "field 'gameMember3' and method 'clickAvatar'");
    target.gameMember3 = Utils.castView(view, R.id.game_member_3, "field 'gameMember3'", ImageView.class);
    viewGameMember3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickAvatar(Utils.castParam(v, "doClick", 0, "clickAvatar", 0, ImageView.class));
      }
    });
    target.myBalanceTitle = Utils.findRequiredViewAsType(source, R.id.my_balance_title, "field 'myBalanceTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.show_change, "field 'showChange' and method 'showCharge'");
    target.showChange = Utils.castView(view, R.id.show_change, "field 'showChange'", ImageButton.class);
    viewShowChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showCharge();
      }
    });
    target.commDialogMessage = Utils.findRequiredViewAsType(source, R.id.comm_dialog_message, "field 'commDialogMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.endless_mode_iv, "field 'endlessModeIv' and method 'endlessModeIvClick'");
    target.endlessModeIv = Utils.castView(view, R.id.endless_mode_iv, "field 'endlessModeIv'", ImageView.class);
    viewEndlessModeIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.endlessModeIvClick();
      }
    });
    target.endlessModeLottieView = Utils.findRequiredViewAsType(source, R.id.endless_mode_lottie_view, "field 'endlessModeLottieView'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.game_tip_txt, "field 'gameTipTxt' and method 'gameTipClick'");
    target.gameTipTxt = Utils.castView(view, R.id.game_tip_txt, "field 'gameTipTxt'", TextView.class);
    viewGameTipTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gameTipClick();
      }
    });
    target.cameraBaseLineView = Utils.findRequiredViewAsType(source, R.id.camera_base_line_view, "field 'cameraBaseLineView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.game_collect_iv, "field 'gameCollectIv' and method 'gameCollectIvClick'");
    target.gameCollectIv = Utils.castView(view, R.id.game_collect_iv, "field 'gameCollectIv'", ImageView.class);
    viewGameCollectIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gameCollectIvClick();
      }
    });
    target.gameCollectTxt = Utils.findRequiredViewAsType(source, R.id.game_collect_txt, "field 'gameCollectTxt'", TextView.class);
    // Only a method is bound for this id and the fragment gets no field. The binder field is the
    // sole reference kept for unbinding.
    view = Utils.findRequiredView(source, R.id.game_camera_toggle, "method 'toggleViewport'");
    viewGameCameraToggle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleViewport();
      }
    });
    // The direction buttons use touch listeners rather than click listeners, so move sees every
    // MotionEvent without debouncing. Its boolean result is returned to Android. If it returns
    // false for ACTION_DOWN, the later events of that gesture, including the release, are not
    // delivered to this listener.
    view = Utils.findRequiredView(source, R.id.opt_up, "method 'move'");
    viewOptUp = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.move(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.opt_down, "method 'move'");
    viewOptDown = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.move(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.opt_left, "method 'move'");
    viewOptLeft = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.move(v, event);
      }
    });
    view = Utils.findRequiredView(source, R.id.opt_right, "method 'move'");
    viewOptRight = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.move(v, event);
      }
    });
    // Looks up the same three ids again, so the list holds the same ImageView instances as
    // gameMember1 to gameMember3, in that order: index 0 is game_member_1. Arrays.asList returns a
    // fixed-size list, so adding to it or removing from it throws.
    target.mAvatars = java.util.Arrays.asList(
        Utils.findRequiredViewAsType(source, R.id.game_member_1, "field 'mAvatars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.game_member_2, "field 'mAvatars'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.game_member_3, "field 'mAvatars'", ImageView.class));
  }

  /**
   * Clears every reference the constructor set up, so the fragment's view fields become null and
   * the views stop calling into the fragment. A second call throws instead of running on a cleared
   * binder.
   */
  @Override
  @CallSuper
  public void unbind() {
    GameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, which makes any later unbind call fail the check above even if the
    // steps below throw.
    this.target = null;

    target.mMasterView = null;
    target.mSlaveView = null;
    target.mGuestView = null;
    target.mGuestContainer = null;
    target.mUserName = null;
    target.mIdleView = null;
    target.mControlView = null;
    target.mStartBtn = null;
    target.mCatchBtn = null;
    target.mTintText = null;
    target.mBalanceText = null;
    target.mDanmakuView = null;
    target.mPlaceHolder = null;
    target.mPlaceText = null;
    target.mMemberCount = null;
    target.mMemberMore = null;
    target.mMembersView = null;
    target.mCommentBtn = null;
    target.grabSuccessIv = null;
    target.shareVideoBtn = null;
    target.checkWawaBtn = null;
    target.closeBtn = null;
    target.successShareLayout = null;
    target.placeholderImage = null;
    target.gameMember1 = null;
    target.gameMember2 = null;
    target.gameMember3 = null;
    target.myBalanceTitle = null;
    target.showChange = null;
    target.commDialogMessage = null;
    target.endlessModeIv = null;
    target.endlessModeLottieView = null;
    target.gameTipTxt = null;
    target.cameraBaseLineView = null;
    target.gameCollectIv = null;
    target.gameCollectTxt = null;
    // The avatar list is dropped as a whole; the ImageViews it held are the same objects as the
    // three member fields nulled above.
    target.mAvatars = null;

    // The anonymous listeners capture the fragment. Detaching them keeps views that outlive this
    // binding from holding the fragment and from calling its methods.
    viewGameControlStart.setOnClickListener(null);
    viewGameControlStart = null;
    viewOptCatch.setOnClickListener(null);
    viewOptCatch = null;
    viewAddComment.setOnClickListener(null);
    viewAddComment = null;
    viewShareVideoBtn.setOnClickListener(null);
    viewShareVideoBtn = null;
    viewCheckWawaBtn.setOnClickListener(null);
    viewCheckWawaBtn = null;
    viewCloseBtn.setOnClickListener(null);
    viewCloseBtn = null;
    viewGameMember1.setOnClickListener(null);
    viewGameMember1 = null;
    viewGameMember2.setOnClickListener(null);
    viewGameMember2 = null;
    viewGameMember3.setOnClickListener(null);
    viewGameMember3 = null;
    viewShowChange.setOnClickListener(null);
    viewShowChange = null;
    viewEndlessModeIv.setOnClickListener(null);
    viewEndlessModeIv = null;
    viewGameTipTxt.setOnClickListener(null);
    viewGameTipTxt = null;
    viewGameCollectIv.setOnClickListener(null);
    viewGameCollectIv = null;
    viewGameCameraToggle.setOnClickListener(null);
    viewGameCameraToggle = null;
    // The direction buttons are cleared with setOnTouchListener, matching how they were attached.
    // A setOnClickListener(null) call would leave move attached.
    viewOptUp.setOnTouchListener(null);
    viewOptUp = null;
    viewOptDown.setOnTouchListener(null);
    viewOptDown = null;
    viewOptLeft.setOnTouchListener(null);
    viewOptLeft = null;
    viewOptRight.setOnTouchListener(null);
    viewOptRight = null;
  }
}
