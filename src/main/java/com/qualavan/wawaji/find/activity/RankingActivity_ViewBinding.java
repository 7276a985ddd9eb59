/*
 * Binds the title bar, tabs and pager from RankingActivity's layout to its public fields by
 * resource id, and nulls them on unbind. A missing or mistyped view makes binding fail with an
 * error naming the field.
 */
package com.qualavan.wawaji.find.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.SameTitleBarView;

public class RankingActivity_ViewBinding implements Unbinder {
  private RankingActivity target;

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target) {
    // Uses the activity window's decor view as the root for lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingActivity_ViewBinding(RankingActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SameTitleBarView.class);
    target.rankingTabs = Utils.findRequiredViewAsType(source, R.id.ranking_tabs, "field 'rankingTabs'", TabLayout.class);
    target.rankingViewpager = Utils.findRequiredViewAsType(source, R.id.ranking_viewpager, "field 'rankingViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingActivity target = this.target;
    // Clearing the target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rankingTabs = null;
    target.rankingViewpager = null;
  }
}
