/*
 * Shows a matching screen while the player waits for an opponent in an arena game. createPresenter
 * reads the game id, session id and game bean from the launching Intent and passes them to
 * CompetitionMatchPresenter. onCreate fills in the player's avatar, VIP badge, the pair background
 * colors and the game name, then starts a pulsing fade on the opponent's avatar. The presenter
 * drives the screen through updateTimeView, updateTip and timeOver. The back key is swallowed, so
 * the screen can close only through the close button, which asks the presenter to abort, or
 * through timeOver.
 */
package com.qualavan.wawaji.modules.arena.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.modules.arena.bean.ArenaGamesBean;
import com.qualavan.wawaji.comm.manager.loader.SameImageLoader;
import com.qualavan.wawaji.view.CommRoundAngleImageView;

import app.mvp.base2.MvpBaseActivity;
import app.arena.result.presenter.CompetitionMatchPresenter;
import app.arena.view.CountdownView2;

public class ArenaGameMatchingActivity extends MvpBaseActivity<CompetitionMatchPresenter>
        implements CountdownView2 {

  @BindView(R.id.id_competition_user_game_name)
  public TextView gameName;
  @BindView(R.id.id_competition_game_matching_tv)
  public TextView matchTipTv;
  @BindView(R.id.id_competition_game_remain_time)
  public TextView timeTv;
  @BindView(R.id.id_arena_matching_close)
  public ImageView closeIv;

  @BindView(R.id.id_competition_my_avatar)
  public CommRoundAngleImageView myAvator;
  @BindView(R.id.id_competition_my_vip_iv)
  public ImageView myVipIv;
  @BindView(R.id.id_competition_competitor_avatar)
  public CommRoundAngleImageView competitorAvator;
  @BindView(R.id.id_competition_competitor_vip_iv)
  public ImageView competitorVipIv;

  @BindView(R.id.id_competition_user_left_bg)
  public View leftBg;
  @BindView(R.id.id_competition_user_right_bg)
  public View rightBg;

  private ArenaGamesBean.DataBean gameBean;
  private int gameId;
  private int sessionId;

  @Override
  public int getLayoutId() {
    return R.layout.arena_game_matching_layout;
  }

  @Override
  public CompetitionMatchPresenter createPresenter() {
    CompetitionMatchPresenter presenter = new CompetitionMatchPresenter(this);
    // Both ids default to -1 when the extra is missing, and onCreate stops after binding views
    // when gameId is -1.
    gameId = getIntent().getIntExtra("gameId", -1);
    sessionId = getIntent().getIntExtra("sessionId", -1);
    gameBean = (ArenaGamesBean.DataBean) getIntent().getSerializableExtra("gameBean");
    presenter.setGameId(gameId, sessionId);
    presenter.setGameBean(gameBean);
    return presenter;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // gameId is set only inside createPresenter, so the -1 check below depends on the presenter
    // existing by this point.
    ensurePresenter();
    ButterKnife.bind(this);
    if (gameId == -1) {
      return;
    }
    SameImageLoader.displayImage(UserManager.getCurUserAvator(), myAvator);
    if (UserManager.getVipLevel() > 0) {
      myVipIv.setVisibility(View.VISIBLE);
    } else {
      myVipIv.setVisibility(View.GONE);
    }

    if (gameBean != null) {
      // Color.parseColor throws on a malformed color string, and a missing pair background throws
      // too; the catch lets the screen open with its default colors. Because right is set first, a
      // failure on right also skips left.
      try {
        rightBg.setBackgroundColor(Color.parseColor(gameBean.getPair_background().getRight()));
        leftBg.setBackgroundColor(Color.parseColor(gameBean.getPair_background().getLeft()));
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    if (gameBean != null) {
      gameName.setText(gameBean.getName());
    } else {
      // Without a game bean, the name comes from the "gameName" extra instead.
      String name = getIntent().getStringExtra("gameName");
      gameName.setText(name);
    }
    startAlphaAnimation(competitorAvator);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    competitorAvator.clearAnimation();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Returning true consumes the back key, so the activity does not finish on back.
    if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void release() {

  }

  @OnClick(R.id.id_arena_matching_close) public void close() {
    getPresenter().abortMatch();
  }

  public void startAlphaAnimation(View view) {
    // Fades from full opacity to 0.2 over 2000 ms and back, repeating without end until onDestroy
    // clears it.
    AlphaAnimation aa = new AlphaAnimation(1, 0.2f);
    aa.setDuration(2000);
    aa.setFillAfter(true);
    aa.setFillBefore(true);
    aa.setRepeatMode(Animation.REVERSE);
    aa.setRepeatCount(Animation.INFINITE);
    // Clearing first means a second call restarts the pulse instead of leaving the old animation
    // running.
    view.clearAnimation();
    view.startAnimation(aa);
  }

  @Override
  public void timeOver() {
    finish();
  }

  @Override
  public void updateTimeView(long time) {
    // Shows the raw number it is given, with no units or formatting.
    timeTv.setText(String.valueOf(time));
  }

  @Override
  public void updateTip(String tip) {
    matchTipTv.setText(tip);
  }
}
