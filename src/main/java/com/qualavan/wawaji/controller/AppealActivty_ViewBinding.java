/*
 * Connects an AppealActivty to its layout: the constructor finds each view id under a root view
 * and stores the typed view in the activity's matching field. For six clickable text views it also
 * installs a click listener that forwards to an activity method. unbind reverses this: it nulls
 * the activity's view fields, removes the six listeners, and may run only once per binding. The
 * private View fields keep the clickable views so unbind can still reach them after the activity's
 * own fields are cleared. Both constructors and unbind are marked to run on the UI thread.
 */
package com.qualavan.wawaji.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.SameTitleBarView;

public class AppealActivty_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AppealActivty target;

  /**
   * Kept only so unbind can remove the listener from this view; the same holds for each View field
   * below.
   */
  private View appealSelectRecordView;

  private View uploadVideoView;

  private View checkVideoView;

  private View appealSubmitView;

  private View appealEmptyScratchView;

  private View appealKefuView;

  @UiThread
  public AppealActivty_ViewBinding(AppealActivty target) {
    // Searches from the window's decor view, so every id below must exist in the activity's
    // content, or a lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealActivty_ViewBinding(final AppealActivty target, View source) {
    this.target = target;

    // Reused for each clickable view, which is first found as a plain View so it can be cast into
    // the field and also given a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.gameTime = Utils.findRequiredViewAsType(source, R.id.game_time, "field 'gameTime'", TextView.class);
    target.gameAvatar = Utils.findRequiredViewAsType(source, R.id.game_avatar, "field 'gameAvatar'", ImageView.class);
    target.gameNickname = Utils.findRequiredViewAsType(source, R.id.game_nickname, "field 'gameNickname'", TextView.class);
    target.gameStatus = Utils.findRequiredViewAsType(source, R.id.game_status, "field 'gameStatus'", TextView.class);
    target.gameNumber = Utils.findRequiredViewAsType(source, R.id.game_number, "field 'gameNumber'", TextView.class);
    // The description names both the field and the handler, so a failure message points at both.
    view = Utils.findRequiredView(source, R.id.appeal_select_record, "field 'appealSelectRecord' and method 'otherSelectClick'");
    // castView checks the found view against TextView before it is assigned.
    target.appealSelectRecord = Utils.castView(view, R.id.appeal_select_record, "field 'appealSelectRecord'", TextView.class);
    appealSelectRecordView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
    // otherSelectClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures target, which is why the constructor parameter is final.
        target.otherSelectClick();
      }
    });
    target.sessionAvatar = Utils.findRequiredViewAsType(source, R.id.session_avatar, "field 'sessionAvatar'", ImageView.class);
    target.sessionVideo = Utils.findRequiredViewAsType(source, R.id.session_video, "field 'sessionVideo'", ImageView.class);
    target.appealTitleTxt = Utils.findRequiredViewAsType(source, R.id.appeal_title_txt, "field 'appealTitleTxt'", TextView.class);
    target.appealStatusTxt = Utils.findRequiredViewAsType(source, R.id.appeal_status_txt, "field 'appealStatusTxt'", TextView.class);
    // Same find, cast, keep and listen steps as above, here forwarding to uploadVideo.
    view = Utils.findRequiredView(source, R.id.upload_video_txt, "field 'uploadVideoTxt' and method 'uploadVideo'");
    target.uploadVideoTxt = Utils.castView(view, R.id.upload_video_txt, "field 'uploadVideoTxt'", TextView.class);
    uploadVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.uploadVideo();
      }
    });
    target.reasonRecyclerView = Utils.findRequiredViewAsType(source, R.id.reason_recycler_view, "field 'reasonRecyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.appealStepTwoSuccess = Utils.findRequiredViewAsType(source, R.id.appeal_step_two_success, "field 'appealStepTwoSuccess'", ImageView.class);
    target.appealStepTwoTips = Utils.findRequiredViewAsType(source, R.id.appeal_step_two_tips, "field 'appealStepTwoTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.check_video_txt, "field 'checkVideoTxt' and method 'playVideo'");
    target.checkVideoTxt = Utils.castView(view, R.id.check_video_txt, "field 'checkVideoTxt'", TextView.class);
    checkVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.playVideo();
      }
    });
    // Same steps again, forwarding clicks to appealSubmit.
    view = Utils.findRequiredView(source, R.id.appeal_submit_txt, "field 'appealSubmitTxt' and method 'appealSubmit'");
    target.appealSubmitTxt = Utils.castView(view, R.id.appeal_submit_txt, "field 'appealSubmitTxt'", TextView.class);
    appealSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.appealSubmit();
      }
    });
    target.appealSubmitLayout = Utils.findRequiredViewAsType(source, R.id.appeal_submit_layout, "field 'appealSubmitLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.appeal_empty_scratch_txt, "field 'appealEmptyScratchTxt' and method 'appeal_empty_scratch_Click'");
    target.appealEmptyScratchTxt = Utils.castView(view, R.id.appeal_empty_scratch_txt, "field 'appealEmptyScratchTxt'", TextView.class);
    appealEmptyScratchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.appeal_empty_scratch_Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.appeal_kefu_txt, "field 'appealKefuTxt' and method 'callOnlineKefuClick'");
    target.appealKefuTxt = Utils.castView(view, R.id.appeal_kefu_txt, "field 'appealKefuTxt'", TextView.class);
    appealKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    // Reads and clears the field first, so a second unbind finds null and throws instead of
    // touching the views twice.
    AppealActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view hierarchy; activity code that
    // runs after unbind and uses these fields will see null.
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

    // Removing each listener breaks the link from the view back through the anonymous listener to
    // the activity.
    appealSelectRecordView.setOnClickListener(null);
    appealSelectRecordView = null;
    uploadVideoView.setOnClickListener(null);
    uploadVideoView = null;
    checkVideoView.setOnClickListener(null);
    checkVideoView = null;
    appealSubmitView.setOnClickListener(null);
    appealSubmitView = null;
    appealEmptyScratchView.setOnClickListener(null);
    appealEmptyScratchView = null;
    appealKefuView.setOnClickListener(null);
    appealKefuView = null;
  }
}
