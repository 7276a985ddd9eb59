/*
 * Connects a GameRoomActivity to its views. The constructor finds each view by id under a root,
 * assigns the activity's fields, and attaches listeners that forward taps to activity methods.
 * Buttons and the guide overlay use debounced click listeners, while the session list and the
 * shortcut list pass the tapped item position. Each view that received a listener is also kept in
 * the binder so that unbind can remove the listener and null every field. unbind works once and
 * throws on a second call.
 */
package com.qualavan.wawaji.game;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.HorizontalListView;

public class GameRoomActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is nulled by unbind, which marks the binding as cleared.
   */
  private GameRoomActivity target;

  private View viewGuideLayout;

  private View viewGameDetailList;

  private View viewInputShortcut;

  private View viewSendInput;

  private View viewGuideThreeCloseTxt;

  private View viewGuideFourCloseTxt;

  private View viewGuideNextGuideTxt;

  /**
   * Uses the window's decor view as the search root. Because every lookup is required, the
   * activity's layout must already be in its window when this runs.
   */
  @UiThread
  public GameRoomActivity_ViewBinding(GameRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GameRoomActivity_ViewBinding(final GameRoomActivity target, View source) {
    // Each lookup below throws if the id is missing or the view has the wrong class, so the
    // activity never sees a half-bound state.
    this.target = target;

    View view;
    target.gameController = Utils.findRequiredViewAsType(source, R.id.game_controller, "field 'gameController'", FrameLayout.class);
    target.idleCountTxt = Utils.findRequiredViewAsType(source, R.id.idle_count_txt, "field 'idleCountTxt'", TextView.class);
    target.totalCountTxt = Utils.findRequiredViewAsType(source, R.id.total_count_txt, "field 'totalCountTxt'", TextView.class);
    target.sameCountRecyclerView = Utils.findRequiredViewAsType(source, R.id.same_count_recycler_view, "field 'sameCountRecyclerView'", RecyclerView.class);
    target.sameCountLayout = Utils.findRequiredViewAsType(source, R.id.same_count_layout, "field 'sameCountLayout'", LinearLayout.class);
    target.guideThreeLayout = Utils.findRequiredViewAsType(source, R.id.guide_three_layout, "field 'guideThreeLayout'", RelativeLayout.class);
    target.guideFourAnimIv = Utils.findRequiredViewAsType(source, R.id.guide_four_anim_iv, "field 'guideFourAnimIv'", ImageView.class);
    target.guideFourLayout = Utils.findRequiredViewAsType(source, R.id.guide_four_layout, "field 'guideFourLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.guide_layout, "field 'guideLayout' and method 'guideLayoutClick'");
    target.guideLayout = Utils.castView(view, R.id.guide_layout, "field 'guideLayout'", RelativeLayout.class);
    viewGuideLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.guideLayoutClick();
      }
    });
    target.mLayoutMain = Utils.findRequiredViewAsType(source, R.id.game_room_root, "field 'mLayoutMain'", FrameLayout.class);
    target.mInputContainer = Utils.findRequiredView(source, R.id.input_container, "field 'mInputContainer'");
    view = Utils.findRequiredView(source, R.id.game_detail_list, "field 'mListView' and method 'clickSession'");
    target.mListView = Utils.castView(view, R.id.game_detail_list, "field 'mListView'", ListView.class);
    // The list is cast to AdapterView to set an item listener. Only the position is forwarded, and
    // item taps are not debounced, so clickSession can be called once per tap, including repeated
    // taps.
    viewGameDetailList = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.clickSession(position);
      }
    });
    // The shortcut strip is typed as HorizontalListView, and the AdapterView cast below requires
    // it to be an AdapterView, otherwise it throws ClassCastException. Taps forward only the item
    // position to clickShortcut.
    view = Utils.findRequiredView(source, R.id.input_shortcut, "field 'mShortcutList' and method 'clickShortcut'");
    target.mShortcutList = Utils.castView(view, R.id.input_shortcut, "field 'mShortcutList'", HorizontalListView.class);
    viewInputShortcut = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.clickShortcut(position);
      }
    });
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.input_field, "field 'mEditText'", EditText.class);
    // The send button and the three guide text views are bound only to methods; the activity keeps
    // no fields for them.
    view = Utils.findRequiredView(source, R.id.send_input, "method 'sendInput'");
    viewSendInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendInput();
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_three_close_txt, "method 'guideThreeCloseClick'");
    viewGuideThreeCloseTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.guideThreeCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_four_close_txt, "method 'guideFourCloseClick'");
    viewGuideFourCloseTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.guideFourCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.guide_next_guide_txt, "method 'guideNextGuideClick'");
    viewGuideNextGuideTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.guideNextGuideClick();
      }
    });
  }

  /**
   * Clears the activity's view fields and removes every listener the constructor attached. It
   * throws if called a second time.
   */
  @Override
  @CallSuper
  public void unbind() {
    GameRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before any other step, so a repeated call is rejected by the check above.
    this.target = null;

    target.gameController = null;
    target.idleCountTxt = null;
    target.totalCountTxt = null;
    target.sameCountRecyclerView = null;
    target.sameCountLayout = null;
    target.guideThreeLayout = null;
    target.guideFourAnimIv = null;
    target.guideFourLayout = null;
    target.guideLayout = null;
    target.mLayoutMain = null;
    target.mInputContainer = null;
    target.mListView = null;
    target.mShortcutList = null;
    target.mEditText = null;

    // Click listeners are removed with setOnClickListener(null). The two lists are cast to
    // AdapterView again and cleared with setOnItemClickListener(null), matching how their
    // listeners were attached.
    viewGuideLayout.setOnClickListener(null);
    viewGuideLayout = null;
    ((AdapterView<?>) viewGameDetailList).setOnItemClickListener(null);
    viewGameDetailList = null;
    ((AdapterView<?>) viewInputShortcut).setOnItemClickListener(null);
    viewInputShortcut = null;
    viewSendInput.setOnClickListener(null);
    viewSendInput = null;
    viewGuideThreeCloseTxt.setOnClickListener(null);
    viewGuideThreeCloseTxt = null;
    viewGuideFourCloseTxt.setOnClickListener(null);
    viewGuideFourCloseTxt = null;
    viewGuideNextGuideTxt.setOnClickListener(null);
    viewGuideNextGuideTxt = null;
  }
}
