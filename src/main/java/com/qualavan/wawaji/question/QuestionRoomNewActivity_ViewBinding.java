/*
 * Binds the views of QuestionRoomNewActivity's layout into the activity's fields, wires six
 * clickable views to its handler methods, and undoes all of it in unbind. The two-argument
 * constructor looks up each id under a source view, checks or casts it to the declared type and
 * assigns it to the activity. The one-argument constructor uses the window's decor view as that
 * source. Clickable views are also kept in this object's own fields so unbind can detach their
 * listeners. Binding must happen after the activity's content view exists, and unbind may run only
 * once.
 */
package com.qualavan.wawaji.question;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.question.views.LivePlayerView;
import com.qualavan.wawaji.question.views.TextEditTextView;
import com.qualavan.wawaji.view.CommRoundAngleImageView;
import com.tencent.ilivesdk.view.ILiveRootView;

public class QuestionRoomNewActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that null is also the marker that the
   * bindings are already cleared.
   */
  private QuestionRoomNewActivity target;

  /**
   * Each of these View fields holds the raw view a click listener was attached to. They are kept
   * apart from the activity's typed fields because unbind nulls those first and still needs these
   * views to remove the listeners.
   */
  private View addCommentView;

  private View sendInputView;

  private View countDownInviteView;

  private View countDownInviteInputView;

  private View addShareView;

  /**
   * The back view has no matching field on the activity, so this reference is the only handle
   * unbind has to detach its listener.
   */
  private View questionBackView;

  @UiThread
  public QuestionRoomNewActivity_ViewBinding(QuestionRoomNewActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found under it; if the content view is not set yet, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so it can be checked, cleared, and still be used to null the
    // activity's fields below.
    QuestionRoomNewActivity target = this.target;
    if (target == null) {
      // A second unbind call lands here, because the first call left target null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the view fields drops the activity's references to the bound hierarchy; any activity
    // code that reads these fields after unbind gets null.
    target.questionRoomRootView = null;
    target.imMsgListview = null;
    target.addComment = null;
    target.inputEdit = null;
    target.sendInput = null;
    target.sendInputLayout = null;
    target.questionRoomPlaceholder = null;
    target.questionResultNum = null;
    target.questionResultOneImg = null;
    target.questionResultOneName = null;
    target.questionResultOnePrice = null;
    target.questionResultTwoImg = null;
    target.questionResultTwoName = null;
    target.questionResultTwoPrice = null;
    target.questionResultThreeImg = null;
    target.questionResultThreeName = null;
    target.questionResultThreePrice = null;
    target.questionResultLayout = null;
    target.questionOnline = null;
    target.questionResultOneLayout = null;
    target.questionResultTwoLayout = null;
    target.questionResultThreeLayout = null;
    target.questionRoomRootLivePlayer = null;
    target.questionTipLayout = null;
    target.countDownTimeTv = null;
    target.questionRootView = null;
    target.prizeGifIv = null;
    target.prizeGifTv = null;
    target.prizeGifBottomTv = null;
    target.prizeGifLayout = null;
    target.questionInnerAdImg = null;
    target.countDownAdTv = null;
    target.countDownTipTv = null;
    target.countDownTimeInviteBtn = null;
    target.countDownTimeInviteInputBtn = null;
    target.prizeGifIvBg = null;
    target.addShare = null;

    // Each anonymous listener captures the activity, so leaving it on the view would keep the
    // activity reachable from that view after unbind.
    addCommentView.setOnClickListener(null);
    addCommentView = null;
    sendInputView.setOnClickListener(null);
    sendInputView = null;
    countDownInviteView.setOnClickListener(null);
    countDownInviteView = null;
    countDownInviteInputView.setOnClickListener(null);
    countDownInviteInputView = null;
    addShareView.setOnClickListener(null);
    addShareView = null;
    questionBackView.setOnClickListener(null);
    questionBackView = null;
  }

  @UiThread
  public QuestionRoomNewActivity_ViewBinding(final QuestionRoomNewActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is missing
    // or the view is not of the given class.
    target.questionRoomRootView = Utils.findRequiredViewAsType(source, R.id.question_room_root_view, "field 'questionRoomRootView'", ILiveRootView.class);
    target.imMsgListview = Utils.findRequiredViewAsType(source, R.id.im_msg_listview, "field 'imMsgListview'", ListView.class);
    // For a view that is both a field and a click target, the view is looked up once untyped, cast
    // for the field, then kept for unbinding. The description names both the field and the method,
    // so a failure message says which binding broke.
    view = Utils.findRequiredView(source, R.id.add_comment, "field 'addComment' and method 'editComment'");
    target.addComment = Utils.castView(view, R.id.add_comment, "field 'addComment'", ImageButton.class);
    addCommentView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // re-enables them after the current click, so a quick double tap calls editComment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editComment();
      }
    });
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'inputEdit'", TextEditTextView.class);
    // The field and the handler share the name sendInput, so the activity has both a TextView
    // field and a method of that name.
    view = Utils.findRequiredView(source, R.id.send_input, "field 'sendInput' and method 'sendInput'");
    target.sendInput = Utils.castView(view, R.id.send_input, "field 'sendInput'", TextView.class);
    sendInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendInput();
      }
    });
    target.sendInputLayout = Utils.findRequiredViewAsType(source, R.id.send_input_layout, "field 'sendInputLayout'", LinearLayout.class);
    target.questionRoomPlaceholder = Utils.findRequiredViewAsType(source, R.id.question_room_placeholder, "field 'questionRoomPlaceholder'", RelativeLayout.class);
    target.questionResultNum = Utils.findRequiredViewAsType(source, R.id.question_result_num, "field 'questionResultNum'", TextView.class);
    // The three result slots, one, two and three, each bind the same trio of image, name and price
    // views, plus a layout bound further down.
    target.questionResultOneImg = Utils.findRequiredViewAsType(source, R.id.question_result_one_img, "field 'questionResultOneImg'", CommRoundAngleImageView.class);
    target.questionResultOneName = Utils.findRequiredViewAsType(source, R.id.question_result_one_name, "field 'questionResultOneName'", TextView.class);
    target.questionResultOnePrice = Utils.findRequiredViewAsType(source, R.id.question_result_one_price, "field 'questionResultOnePrice'", TextView.class);
    target.questionResultTwoImg = Utils.findRequiredViewAsType(source, R.id.question_result_two_img, "field 'questionResultTwoImg'", CommRoundAngleImageView.class);
    target.questionResultTwoName = Utils.findRequiredViewAsType(source, R.id.question_result_two_name, "field 'questionResultTwoName'", TextView.class);
    target.questionResultTwoPrice = Utils.findRequiredViewAsType(source, R.id.question_result_two_price, "field 'questionResultTwoPrice'", TextView.class);
    target.questionResultThreeImg = Utils.findRequiredViewAsType(source, R.id.question_result_three_img, "field 'questionResultThreeImg'", CommRoundAngleImageView.class);
    target.questionResultThreeName = Utils.findRequiredViewAsType(source, R.id.question_result_three_name, "field 'questionResultThreeName'", TextView.class);
    target.questionResultThreePrice = Utils.findRequiredViewAsType(source, R.id.question_result_three_price, "field 'questionResultThreePrice'", TextView.class);
    target.questionResultLayout = Utils.findRequiredViewAsType(source, R.id.question_result_layout, "field 'questionResultLayout'", RelativeLayout.class);
    target.questionOnline = Utils.findRequiredViewAsType(source, R.id.question_online, "field 'questionOnline'", TextView.class);
    target.questionResultOneLayout = Utils.findRequiredViewAsType(source, R.id.question_result_one_layout, "field 'questionResultOneLayout'", LinearLayout.class);
    target.questionResultTwoLayout = Utils.findRequiredViewAsType(source, R.id.question_result_two_layout, "field 'questionResultTwoLayout'", LinearLayout.class);
    target.questionResultThreeLayout = Utils.findRequiredViewAsType(source, R.id.question_result_three_layout, "field 'questionResultThreeLayout'", LinearLayout.class);
    // The live player and the IM root view are custom SDK and app views; a layout that declares a
    // different class for these ids fails here at bind time, not later.
    target.questionRoomRootLivePlayer = Utils.findRequiredViewAsType(source, R.id.question_room_root_live_player, "field 'questionRoomRootLivePlayer'", LivePlayerView.class);
    target.questionTipLayout = Utils.findRequiredViewAsType(source, R.id.question_tip_layout, "field 'questionTipLayout'", LinearLayout.class);
    target.countDownTimeTv = Utils.findRequiredViewAsType(source, R.id.count_down_time_tv, "field 'countDownTimeTv'", TextView.class);
    target.questionRootView = Utils.findRequiredViewAsType(source, R.id.question_root_view, "field 'questionRootView'", RelativeLayout.class);
    target.prizeGifIv = Utils.findRequiredViewAsType(source, R.id.prize_gif_iv, "field 'prizeGifIv'", ImageView.class);
    target.prizeGifTv = Utils.findRequiredViewAsType(source, R.id.prize_gif_tv, "field 'prizeGifTv'", TextView.class);
    target.prizeGifBottomTv = Utils.findRequiredViewAsType(source, R.id.prize_gif_bottom_tv, "field 'prizeGifBottomTv'", TextView.class);
    target.prizeGifLayout = Utils.findRequiredViewAsType(source, R.id.prize_gif_layout, "field 'prizeGifLayout'", RelativeLayout.class);
    target.questionInnerAdImg = Utils.findRequiredViewAsType(source, R.id.question_inner_ad_img, "field 'questionInnerAdImg'", ImageView.class);
    target.countDownAdTv = Utils.findRequiredViewAsType(source, R.id.count_down_ad_tv, "field 'countDownAdTv'", TextView.class);
    target.countDownTipTv = Utils.findRequiredViewAsType(source, R.id.count_down_tip_tv, "field 'countDownTipTv'", TextView.class);
    // The invite button's field and handler have different names: countDownTimeInviteBtn is the
    // view and countDownInviteBtn is the method.
    view = Utils.findRequiredView(source, R.id.count_down_time_invite_btn, "field 'countDownTimeInviteBtn' and method 'countDownInviteBtn'");
    target.countDownTimeInviteBtn = Utils.castView(view, R.id.count_down_time_invite_btn, "field 'countDownTimeInviteBtn'", Button.class);
    countDownInviteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countDownInviteBtn();
      }
    });
    // The second invite button follows the same pattern, with field countDownTimeInviteInputBtn
    // and handler countDownInviteInputBtn.
    view = Utils.findRequiredView(source, R.id.count_down_time_invite_input_btn, "field 'countDownTimeInviteInputBtn' and method 'countDownInviteInputBtn'");
    target.countDownTimeInviteInputBtn = Utils.castView(view, R.id.count_down_time_invite_input_btn, "field 'countDownTimeInviteInputBtn'", Button.class);
    countDownInviteInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.countDownInviteInputBtn();
      }
    });
    target.prizeGifIvBg = Utils.findRequiredViewAsType(source, R.id.prize_gif_iv_bg, "field 'prizeGifIvBg'", ImageView.class);
    // addShare is bound to sendAddShare; it is the last view that gets both a field and a
    // listener.
    view = Utils.findRequiredView(source, R.id.add_share, "field 'addShare' and method 'sendAddShare'");
    target.addShare = Utils.castView(view, R.id.add_share, "field 'addShare'", ImageButton.class);
    addShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendAddShare();
      }
    });
    // Only a listener is set here and no activity field is assigned, so the activity cannot reach
    // this view through a field.
    view = Utils.findRequiredView(source, R.id.question_back, "method 'questionBackOnclick'");
    questionBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler is called on the captured final target, not on this.target, so a click
        // that arrives after unbind can still reach the activity if the listener was not removed.
        target.questionBackOnclick();
      }
    });
  }
}
