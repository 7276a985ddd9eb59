/*
 * Connects the matching activity's public view fields to views found by id, either in a given root
 * or in the window's decor view. Each lookup fails at once if the id is missing or has the wrong
 * type. The close view also gets a click listener that calls target.close(), and a reference to
 * that view is kept so unbind can remove the listener. unbind sets every field to null, detaches
 * that listener, and throws IllegalStateException if called a second time.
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

public class ArenaGameMatchingActivity_ViewBinding implements Unbinder {
  private ArenaGameMatchingActivity target;

  private View closeView;

  @UiThread
  public ArenaGameMatchingActivity_ViewBinding(ArenaGameMatchingActivity target) {
    // Uses the whole window as the search root, so every bound id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArenaGameMatchingActivity_ViewBinding(final ArenaGameMatchingActivity target, View source) {
    this.target = target;

    target.gameName = Utils.findRequiredViewAsType(source, R.id.id_competition_user_game_name, "field 'gameName'", TextView.class);
    target.matchTipTv = Utils.findRequiredViewAsType(source, R.id.id_competition_game_matching_tv, "field 'matchTipTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.id_competition_game_remain_time, "field 'timeTv'", TextView.class);
    View view;
    // A single lookup serves both the closeIv field and the close() handler, and the description
    // names both in any error message.
    view = Utils.findRequiredView(source, R.id.id_arena_matching_close, "field 'closeIv' and method 'close'");
    target.closeIv = Utils.castView(view, R.id.id_arena_matching_close, "field 'closeIv'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a rapid
    // double tap calls close() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.myAvator = Utils.findRequiredViewAsType(source, R.id.id_competition_my_avatar, "field 'myAvator'", CommRoundAngleImageView.class);
    target.myVipIv = Utils.findRequiredViewAsType(source, R.id.id_competition_my_vip_iv, "field 'myVipIv'", ImageView.class);
    target.competitorAvator = Utils.findRequiredViewAsType(source, R.id.id_competition_competitor_avatar, "field 'competitorAvator'", CommRoundAngleImageView.class);
    target.competitorVipIv = Utils.findRequiredViewAsType(source, R.id.id_competition_competitor_vip_iv, "field 'competitorVipIv'", ImageView.class);
    target.leftBg = Utils.findRequiredView(source, R.id.id_competition_user_left_bg, "field 'leftBg'");
    target.rightBg = Utils.findRequiredView(source, R.id.id_competition_user_right_bg, "field 'rightBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ArenaGameMatchingActivity target = this.target;
    // target is nulled right after this check, which is what makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gameName = null;
    target.matchTipTv = null;
    target.timeTv = null;
    target.closeIv = null;
    target.myAvator = null;
    target.myVipIv = null;
    target.competitorAvator = null;
    target.competitorVipIv = null;
    target.leftBg = null;
    target.rightBg = null;

    // Detaching the listener releases the anonymous class that still refers to the activity.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
