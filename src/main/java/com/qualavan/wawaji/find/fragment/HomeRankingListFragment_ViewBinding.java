/*
 * Binds the fragment's annotated view fields to views in the inflated layout and routes clicks on
 * three of them to the fragment's handler methods. The constructor looks up each view by id,
 * failing if it is absent or of the wrong type, and keeps the clickable views so unbind can detach
 * their listeners. unbind nulls every bound field and listener and can succeed only once; a second
 * call throws.
 */
package com.qualavan.wawaji.find.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.view.CommRoundAngleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeRankingListFragment_ViewBinding implements Unbinder {
  private HomeRankingListFragment target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View getRewardView;
  private View knowRewardsView;
  private View rankingGoGameView;

  @UiThread
  public HomeRankingListFragment_ViewBinding(final HomeRankingListFragment target, View source) {
    // Kept so unbind can clear the same fragment's fields later.
    this.target = target;

    View view;
    target.userInfoHeaderImg = Utils.findRequiredViewAsType(source, R.id.user_info_header_img, "field 'userInfoHeaderImg'", CommRoundAngleImageView.class);
    target.vipIconIv = Utils.findRequiredViewAsType(source, R.id.user_info_header_vip_iv, "field 'vipIconIv'", ImageView.class);
    target.myRankingTxt = Utils.findRequiredViewAsType(source, R.id.my_ranking_txt, "field 'myRankingTxt'", TextView.class);
    target.myNameTxt = Utils.findRequiredViewAsType(source, R.id.my_name_txt, "field 'myNameTxt'", TextView.class);
    target.myRankingListTxt = Utils.findRequiredViewAsType(source, R.id.my_ranking_list_txt, "field 'myRankingListTxt'", TextView.class);
    target.myScratchCountTxt = Utils.findRequiredViewAsType(source, R.id.my_scratch_count_txt, "field 'myScratchCountTxt'", TextView.class);
    // One lookup serves both the field and the click handler, so the description used in lookup
    // errors names both.
    view = Utils.findRequiredView(source, R.id.get_reward_txt, "field 'getRewardTxt' and method 'getRewardTxtOnClick'");
    target.getRewardTxt = Utils.castView(view, R.id.get_reward_txt, "field 'getRewardTxt'", TextView.class);
    getRewardView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on another, so a burst of
    // taps does not call the handler repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getRewardTxtOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.know_rewards_txt, "field 'knowRewardsTxt' and method 'knowRewardsTxtOnClick'");
    target.knowRewardsTxt = Utils.castView(view, R.id.know_rewards_txt, "field 'knowRewardsTxt'", TextView.class);
    knowRewardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.knowRewardsTxtOnClick();
      }
    });
    target.rankingListRecyclerView = Utils.findRequiredViewAsType(source, R.id.ranking_list_recycler_view, "field 'rankingListRecyclerView'", RecyclerView.class);
    target.rankingListRefresh = Utils.findRequiredViewAsType(source, R.id.ranking_list_refresh, "field 'rankingListRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ranking_go_game_txt, "field 'rankingGoGameTxt' and method 'rankingGoGameOnClick'");
    target.rankingGoGameTxt = Utils.castView(view, R.id.ranking_go_game_txt, "field 'rankingGoGameTxt'", TextView.class);
    rankingGoGameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rankingGoGameOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeRankingListFragment target = this.target;
    // Clearing target first means a second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userInfoHeaderImg = null;
    target.vipIconIv = null;
    target.myRankingTxt = null;
    target.myNameTxt = null;
    target.myRankingListTxt = null;
    target.myScratchCountTxt = null;
    target.getRewardTxt = null;
    target.knowRewardsTxt = null;
    target.rankingListRecyclerView = null;
    target.rankingListRefresh = null;
    target.rankingGoGameTxt = null;

    // Removing the listeners stops a click after unbind from reaching a fragment whose view fields
    // are now null.
    getRewardView.setOnClickListener(null);
    getRewardView = null;
    knowRewardsView.setOnClickListener(null);
    knowRewardsView = null;
    rankingGoGameView.setOnClickListener(null);
    rankingGoGameView = null;
  }
}
