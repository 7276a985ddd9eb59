/*
 * Wires ArenaGameResultActivity's views and click handlers for ButterKnife. The constructor looks
 * up each required view under the given root, casts it to the field's type and stores it on the
 * activity. It also attaches debouncing click listeners that call confirm and close. unbind
 * reverses this by nulling each field and removing both listeners, and it may run only once per
 * binding.
 */
package com.qualavan.wawaji.modules.arena.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.CommRoundAngleImageView;
import com.qualavan.wawaji.view.SameTitleBarView;

public class ArenaGameResultActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null target marks the binding as already released.
   */
  private ArenaGameResultActivity target;

  /**
   * Kept so that unbind can remove the click listeners from these two views.
   */
  private View confirmView;
  private View backView;

  @UiThread
  public ArenaGameResultActivity_ViewBinding(ArenaGameResultActivity target) {
    // Uses the window's decor view as the root, so lookups cover the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArenaGameResultActivity_ViewBinding(final ArenaGameResultActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the exception thrown when the view is
    // missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.id_arena_game_result_continue_confirm_tv, "field 'confirmTv' and method 'confirm'");
    target.confirmTv = Utils.castView(view, R.id.id_arena_game_result_continue_confirm_tv, "field 'confirmTv'", TextView.class);
    confirmView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap calls confirm only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", SameTitleBarView.class);
    target.myAvator = Utils.findRequiredViewAsType(source, R.id.id_competition_my_avatar, "field 'myAvator'", CommRoundAngleImageView.class);
    target.myNameTv = Utils.findRequiredViewAsType(source, R.id.id_competition_my_name, "field 'myNameTv'", TextView.class);
    target.myScoreTv = Utils.findRequiredViewAsType(source, R.id.id_arena_game_result_my_score, "field 'myScoreTv'", TextView.class);
    target.myContinueWinTime = Utils.findRequiredViewAsType(source, R.id.id_arena_game_result_my_continue_win, "field 'myContinueWinTime'", TextView.class);
    target.competitorAvator = Utils.findRequiredViewAsType(source, R.id.id_competition_competitor_avatar, "field 'competitorAvator'", CommRoundAngleImageView.class);
    target.competitorNameTv = Utils.findRequiredViewAsType(source, R.id.id_competition_competitor_name, "field 'competitorNameTv'", TextView.class);
    target.competitorScoreTv = Utils.findRequiredViewAsType(source, R.id.id_arena_game_result_competitor_score, "field 'competitorScoreTv'", TextView.class);
    target.cupsTv = Utils.findRequiredViewAsType(source, R.id.id_arena_game_result_score_panel_cups_count_tv, "field 'cupsTv'", TextView.class);
    target.cupsAddTv = Utils.findRequiredViewAsType(source, R.id.id_arena_game_result_score_panel_cups_count_add_tv, "field 'cupsAddTv'", TextView.class);
    target.lifeAddTv = Utils.findRequiredViewAsType(source, R.id.id_arena_game_result_score_panel_life_count_add_tv, "field 'lifeAddTv'", TextView.class);
    target.lifeCountTv = Utils.findRequiredViewAsType(source, R.id.id_arena_game_result_score_panel_life_count_tv, "field 'lifeCountTv'", TextView.class);
    target.continueGameContent = Utils.findRequiredViewAsType(source, R.id.id_arena_game_result_continue_content_tv, "field 'continueGameContent'", TextView.class);
    target.myResIv = Utils.findRequiredViewAsType(source, R.id.id_arena_my_result_iv, "field 'myResIv'", ImageView.class);
    target.competitorResIv = Utils.findRequiredViewAsType(source, R.id.id_arena_competitor_result_iv, "field 'competitorResIv'", ImageView.class);
    // These three fields are plain View fields, so no cast is needed.
    target.leftBgView = Utils.findRequiredView(source, R.id.id_competition_user_left_bg, "field 'leftBgView'");
    target.rightBgView = Utils.findRequiredView(source, R.id.id_competition_user_right_bg, "field 'rightBgView'");
    target.scoreContainer = Utils.findRequiredView(source, R.id.id_arena_game_result_score_panel_scores_container, "field 'scoreContainer'");
    // The back view has no field; only its click handler is bound.
    view = Utils.findRequiredView(source, R.id.comm_titlebar_back, "method 'close'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArenaGameResultActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmTv = null;
    target.titleBarView = null;
    target.myAvator = null;
    target.myNameTv = null;
    target.myScoreTv = null;
    target.myContinueWinTime = null;
    target.competitorAvator = null;
    target.competitorNameTv = null;
    target.competitorScoreTv = null;
    target.cupsTv = null;
    target.cupsAddTv = null;
    target.lifeAddTv = null;
    target.lifeCountTv = null;
    target.continueGameContent = null;
    target.myResIv = null;
    target.competitorResIv = null;
    target.leftBgView = null;
    target.rightBgView = null;
    target.scoreContainer = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that reference the activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
