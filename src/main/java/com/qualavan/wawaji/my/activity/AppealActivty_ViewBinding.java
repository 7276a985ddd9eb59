/*
 * Binds the appeal screen's layout into AppealActivty's view fields and wires six clickable views
 * to its handler methods; unbind undoes both. The constructor finds each id under a root view,
 * casts it to the field's type and stores it on the target. For clickable views it also keeps the
 * plain View in a private field, so unbind can detach that view's listener later. Construction
 * needs every listed id present in the target's content, and unbind may run only once.
 */
package com.qualavan.wawaji.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.SameTitleBarView;

public class AppealActivty_ViewBinding implements Unbinder {
  @UiThread
  public AppealActivty_ViewBinding(AppealActivty target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole
    // hierarchy, title bar included, can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealActivty_ViewBinding(final AppealActivty target, View source) {
    // Kept so unbind knows which activity to clear; null afterwards marks the binding as cleared.
    this.target = target;

    View view;
    // If the id is absent or the view has another type, this throws an IllegalStateException
    // naming the quoted field. A layout edit that removes or retypes a view therefore fails here,
    // at binding time, instead of as a later NullPointerException.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.gameTime = Utils.findRequiredViewAsType(source, R.id.game_time, "field 'gameTime'", TextView.class);
    target.gameAvatar = Utils.findRequiredViewAsType(source, R.id.game_avatar, "field 'gameAvatar'", ImageView.class);
    target.gameNickname = Utils.findRequiredViewAsType(source, R.id.game_nickname, "field 'gameNickname'", TextView.class);
    target.gameStatus = Utils.findRequiredViewAsType(source, R.id.game_status, "field 'gameStatus'", TextView.class);
    target.gameNumber = Utils.findRequiredViewAsType(source, R.id.game_number, "field 'gameNumber'", TextView.class);
    // A view that both fills a field and takes a click is found once as a plain View and then
    // cast. The description names both the field and the handler, so a failed lookup points at
    // either one.
    view = Utils.findRequiredView(source, R.id.appeal_select_record, "field 'appealSelectRecord' and method 'otherSelectClick'");
    target.appealSelectRecord = Utils.castView(view, R.id.appeal_select_record, "field 'appealSelectRecord'", TextView.class);
    // Stored only so unbind can remove the listener. The anonymous listener captures target, so a
    // view left with it would still reference the activity.
    appealSelectRecordView = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself on a later pass of
    // the main looper, so a quick double tap calls otherSelectClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.otherSelectClick();
      }
    });
    target.sessionAvatar = Utils.findRequiredViewAsType(source, R.id.session_avatar, "field 'sessionAvatar'", ImageView.class);
    target.sessionVideo = Utils.findRequiredViewAsType(source, R.id.session_video, "field 'sessionVideo'", ImageView.class);
    target.appealTitleTxt = Utils.findRequiredViewAsType(source, R.id.appeal_title_txt, "field 'appealTitleTxt'", TextView.class);
    target.appealStatusTxt = Utils.findRequiredViewAsType(source, R.id.appeal_status_txt, "field 'appealStatusTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.upload_video_txt, "field 'uploadVideoTxt' and method 'uploadVideo'");
    target.uploadVideoTxt = Utils.castView(view, R.id.upload_video_txt, "field 'uploadVideoTxt'", TextView.class);
    uploadVideoTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadVideo();
      }
    });
    target.reasonRecyclerView = Utils.findRequiredViewAsType(source, R.id.reason_recycler_view, "field 'reasonRecyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.appealStepTwoSuccess = Utils.findRequiredViewAsType(source, R.id.appeal_step_two_success, "field 'appealStepTwoSuccess'", ImageView.class);
    target.appealStepTwoTips = Utils.findRequiredViewAsType(source, R.id.appeal_step_two_tips, "field 'appealStepTwoTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_video_txt, "field 'checkVideoTxt' and method 'playVideo'");
    target.checkVideoTxt = Utils.castView(view, R.id.check_video_txt, "field 'checkVideoTxt'", TextView.class);
    checkVideoTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.appeal_submit_txt, "field 'appealSubmitTxt' and method 'appealSubmit'");
    target.appealSubmitTxt = Utils.castView(view, R.id.appeal_submit_txt, "field 'appealSubmitTxt'", TextView.class);
    appealSubmitTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appealSubmit();
      }
    });
    target.appealSubmitLayout = Utils.findRequiredViewAsType(source, R.id.appeal_submit_layout, "field 'appealSubmitLayout'", RelativeLayout.class);
    // The handler name is called exactly as written, so renaming the activity method without
    // changing this call breaks the binding.
    view = Utils.findRequiredView(source, R.id.appeal_empty_scratch_txt, "field 'appealEmptyScratchTxt' and method 'appeal_empty_scratch_Click'");
    target.appealEmptyScratchTxt = Utils.castView(view, R.id.appeal_empty_scratch_txt, "field 'appealEmptyScratchTxt'", TextView.class);
    appealEmptyScratchTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appeal_empty_scratch_Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.appeal_kefu_txt, "field 'appealKefuTxt' and method 'callOnlineKefuClick'");
    target.appealKefuTxt = Utils.castView(view, R.id.appeal_kefu_txt, "field 'appealKefuTxt'", TextView.class);
    appealKefuTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callOnlineKefuClick();
      }
    });
    target.appealEmptyLayout = Utils.findRequiredViewAsType(source, R.id.appeal_empty_layout, "field 'appealEmptyLayout'", RelativeLayout.class);
    target.oneStepTxt = Utils.findRequiredViewAsType(source, R.id.one_step_txt, "field 'oneStepTxt'", TextView.class);
    target.twoStepTxt = Utils.findRequiredViewAsType(source, R.id.two_step_txt, "field 'twoStepTxt'", TextView.class);
    target.threeStepTxt = Utils.findRequiredViewAsType(source, R.id.three_step_txt, "field 'threeStepTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealActivty target = this.target;
    // Reading and nulling target before any other step makes a second unbind fail fast with this
    // exception. Without it, the call would reach the already-nulled click-view fields and throw a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.gameTime = null;
    target.gameAvatar = null;
    target.gameNickname = null;
    target.gameStatus = null;
    target.gameNumber = null;
    target.appealSelectRecord = null;
    target.sessionAvatar = null;
    target.sessionVideo = null;
    target.appealTitleTxt = null;
    target.appealStatusTxt = null;
    target.uploadVideoTxt = null;
    target.reasonRecyclerView = null;
    target.scrollView = null;
    target.appealStepTwoSuccess = null;
    target.appealStepTwoTips = null;
    target.checkVideoTxt = null;
    target.appealSubmitTxt = null;
    target.appealSubmitLayout = null;
    target.appealEmptyScratchTxt = null;
    target.appealKefuTxt = null;
    target.appealEmptyLayout = null;
    target.oneStepTxt = null;
    target.twoStepTxt = null;
    target.threeStepTxt = null;

    // Each listener is removed before its stored view is dropped, because after the field is
    // nulled there is no way left to reach that view.
    appealSelectRecordView.setOnClickListener(null);
    appealSelectRecordView = null;
    uploadVideoTxtView.setOnClickListener(null);
    uploadVideoTxtView = null;
    checkVideoTxtView.setOnClickListener(null);
    checkVideoTxtView = null;
    appealSubmitTxtView.setOnClickListener(null);
    appealSubmitTxtView = null;
    appealEmptyScratchTxtView.setOnClickListener(null);
    appealEmptyScratchTxtView = null;
    appealKefuTxtView.setOnClickListener(null);
    appealKefuTxtView = null;
  }

  /**
   * Non-null from construction until unbind.
   */
  private AppealActivty target;

  /**
   * This field and the five below it exist only for listener removal in unbind; none of them is
   * read anywhere else.
   */
  private View appealSelectRecordView;

  private View uploadVideoTxtView;

  private View checkVideoTxtView;

  private View appealSubmitTxtView;

  private View appealEmptyScratchTxtView;

  private View appealKefuTxtView;
}
