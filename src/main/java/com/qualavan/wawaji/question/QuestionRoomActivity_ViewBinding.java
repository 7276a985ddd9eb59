/*
 * Connects a QuestionRoomActivity to its layout. The constructors find each required view by id
 * and store it in the matching activity field. They also attach click handlers that forward to
 * editComment, sendInput and questionBackOnclick. The activity's content view must already be
 * inflated, because the one-argument constructor searches the window's decor view. unbind reverses
 * the work by nulling every field and detaching the three listeners, and it may succeed only once
 * per binding.
 */
package com.qualavan.wawaji.question;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.question.views.LivePlayerView;
import com.qualavan.wawaji.question.views.TextEditTextView;
import com.qualavan.wawaji.view.CommRoundAngleImageView;
import com.tencent.ilivesdk.view.ILiveRootView;

public class QuestionRoomActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a second unbind call is detected.
   */
  private QuestionRoomActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners; the back button has no
   * activity field, so backView is its only reference.
   */
  private View addCommentView;
  private View sendInputView;
  private View backView;

  @UiThread
  public QuestionRoomActivity_ViewBinding(QuestionRoomActivity target) {
    // Searching from the decor view covers the whole window, so this finds nothing unless
    // setContentView has already inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionRoomActivity_ViewBinding(final QuestionRoomActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click handler, so one lookup serves the
    // cast and the listener.
    View view;
    // Each required lookup fails at once, naming the quoted field, if the id is absent or the view
    // has another type. A layout that drops or retypes any of these views therefore breaks binding
    // instead of leaving a null field.
    target.questionRoomRootView = Utils.findRequiredViewAsType(source, R.id.question_room_root_view, "field 'questionRoomRootView'", ILiveRootView.class);
    target.imMsgListview = Utils.findRequiredViewAsType(source, R.id.im_msg_listview, "field 'imMsgListview'", ListView.class);
    // The description names both the field and the method, so a failure here tells which two
    // activity members depend on this view.
    view = Utils.findRequiredView(source, R.id.add_comment, "field 'addComment' and method 'editComment'");
    target.addComment = Utils.castView(view, R.id.add_comment, "field 'addComment'", ImageButton.class);
    addCommentView = view;
    // Butter Knife's debouncing listener ignores a click that follows another too quickly, so a
    // fast double tap normally calls editComment once; the guard is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editComment();
      }
    });
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'inputEdit'", TextEditTextView.class);
    // The field and the handler share the name sendInput; the handler is a method, the field a
    // TextView.
    view = Utils.findRequiredView(source, R.id.send_input, "field 'sendInput' and method 'sendInput'");
    target.sendInput = Utils.castView(view, R.id.send_input, "field 'sendInput'", TextView.class);
    sendInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendInput();
      }
    });
    target.sendInputLayout = Utils.findRequiredViewAsType(source, R.id.send_input_layout, "field 'sendInputLayout'", LinearLayout.class);
    target.questionRoomPlaceholder = Utils.findRequiredViewAsType(source, R.id.question_room_placeholder, "field 'questionRoomPlaceholder'", RelativeLayout.class);
    target.questionResultNum = Utils.findRequiredViewAsType(source, R.id.question_result_num, "field 'questionResultNum'", TextView.class);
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
    target.questionRoomRootLivePlayer = Utils.findRequiredViewAsType(source, R.id.question_room_root_live_player, "field 'questionRoomRootLivePlayer'", LivePlayerView.class);
    target.questionTipLayout = Utils.findRequiredViewAsType(source, R.id.question_tip_layout, "field 'questionTipLayout'", LinearLayout.class);
    target.countDownTimeTv = Utils.findRequiredViewAsType(source, R.id.count_down_time_tv, "field 'countDownTimeTv'", TextView.class);
    target.questionRootView = Utils.findRequiredViewAsType(source, R.id.question_root_view, "field 'questionRootView'", RelativeLayout.class);
    // This view is bound only for its click and no activity field receives it.
    view = Utils.findRequiredView(source, R.id.question_back, "method 'questionBackOnclick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Like the other handlers, this calls the captured target directly, so it must not fire
        // after unbind; unbind removes the listener for that reason.
        target.questionBackOnclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionRoomActivity target = this.target;
    // Because this.target is cleared on the next line, any later call ends in this exception
    // rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field references lets the inflated views be released even if the activity
    // object is still reachable.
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

    // The listeners capture the activity, so they are detached from the views too; otherwise a
    // retained view could still call into an unbound activity.
    addCommentView.setOnClickListener(null);
    addCommentView = null;
    sendInputView.setOnClickListener(null);
    sendInputView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
