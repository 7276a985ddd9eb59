/*
 * Shows the outcome of one arena match: both players' avatars, names and scores, a win, fail or
 * mid icon for each side, the cup and life tallies, and a line about what the next game needs.
 * Launch extras are read in createPresenter, which builds an ArenaResultPresenter from the match
 * id and a flag that is true when hasFinished is 2. The screen is updated through the ResultView
 * callbacks updateResult, updateLifeLayout, enableContinue and showUseLifeCardDialog. updateResult
 * passes the result to bindData together with the opponent read from the intent in onCreate. The
 * continue button calls the presenter, the bound back view finishes the screen, and the menu opens
 * the invite screen.
 */
package com.qualavan.wawaji.modules.arena.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.modules.arena.bean.ArenaGameResultBean;
import com.qualavan.wawaji.modules.arena.bean.ArenaGamesBean;
import com.qualavan.wawaji.modules.arena.bean.CompetitionGameStateBean;
import com.qualavan.wawaji.comm.manager.loader.SameImageLoader;
import com.qualavan.wawaji.view.CommRoundAngleImageView;
import com.qualavan.wawaji.view.SameTitleBarView;

import app.mvp.base2.MvpBaseTitleBarActivity;
import app.arena.result.presenter.ArenaResultPresenter;
import app.arena.view.ResultView;
import app.util.AnalyticsUtils;
import app.dialog.ThreeButtonDialog;

public class ArenaGameResultActivity extends MvpBaseTitleBarActivity<ArenaResultPresenter> implements ResultView {


    @BindView(R.id.id_arena_game_result_continue_confirm_tv)
    public TextView confirmTv;
    @BindView(R.id.title_bar)
    public SameTitleBarView titleBarView;


    @BindView(R.id.id_competition_my_avatar)
    public CommRoundAngleImageView myAvator;
    @BindView(R.id.id_competition_my_name)
    public TextView myNameTv;
    @BindView(R.id.id_arena_game_result_my_score)
    public TextView myScoreTv;


    @BindView(R.id.id_arena_game_result_my_continue_win)
    public TextView myContinueWinTime;
    @BindView(R.id.id_competition_competitor_avatar)
    public CommRoundAngleImageView competitorAvator;
    @BindView(R.id.id_competition_competitor_name)
    public TextView competitorNameTv;
    @BindView(R.id.id_arena_game_result_competitor_score)
    public TextView competitorScoreTv;
    @BindView(R.id.id_arena_game_result_score_panel_cups_count_tv)
    public TextView cupsTv;
    @BindView(R.id.id_arena_game_result_score_panel_cups_count_add_tv)
    public TextView cupsAddTv;
    @BindView(R.id.id_arena_game_result_score_panel_life_count_add_tv)
    public TextView lifeAddTv;
    @BindView(R.id.id_arena_game_result_score_panel_life_count_tv)
    public TextView lifeCountTv;
    @BindView(R.id.id_arena_game_result_continue_content_tv)
    public TextView continueGameContent;

    @BindView(R.id.id_arena_my_result_iv)
    public ImageView myResIv;
    @BindView(R.id.id_arena_competitor_result_iv)
    public ImageView competitorResIv;


    @BindView(R.id.id_competition_user_left_bg)
    public View leftBgView;
    @BindView(R.id.id_competition_user_right_bg)
    public View rightBgView;

    @BindView(R.id.id_arena_game_result_score_panel_scores_container)
    public View scoreContainer;
    /**
     * Read from the "match_id" extra in createPresenter. It is -1 when the extra is absent, and it
     * is passed to the presenter.
     */
    private int matchId;



    public ArenaGamesBean.DataBean gameBean;

    /**
     * Set from the "hasFinished" extra in createPresenter and -1 when absent. A value of 2 hides
     * both scores in bindData and is passed to the presenter as a boolean.
     */
    private int hasFinished = 0;

    /**
     * Read from the intent in onCreate and may be null, in which case bindData leaves the opponent
     * avatar and name untouched.
     */
    private CompetitionGameStateBean.DataBean.MatchInfoBean.OpponentsBean competitor;

    private int gameId;

    /**
     * Loaded from the application's assets when the activity object is constructed. It is applied
     * to the score, cup and life texts only when the result has a "me" entry.
     */
    private Typeface typeface = Typeface.createFromAsset(SameApplication.getApplication().getAssets(), "fonts/GothamRnd-Bold.ttf");

    /**
     * Runs the title bar's default back handling, then logs an analytics event.
     */
    @Override
    public void backListener(View v) {
        super.backListener(v);
        AnalyticsUtils.YouMengOnEvent("kUMEarenaResultBackBtnClicked");
    }

    /**
     * bindData takes the opponent's avatar and name only from the intent bean, so that bean is
     * passed in alongside the result.
     */
    @Override
    public void updateResult(ArenaGameResultBean competitionGameResultBean) {
        bindData(competitionGameResultBean, competitor);
    }


    /**
     * Fills the screen in a fixed order: own avatar and name from UserManager, then the opponent's
     * avatar and name, then the hasFinished hide, then the "me" block, and last the opponent
     * score. Any exception is caught and printed, so a failure midway leaves every later view as
     * it was.
     */
    public void bindData(ArenaGameResultBean resultBean, CompetitionGameStateBean.DataBean.MatchInfoBean.OpponentsBean competitorBean) {
        try {
            SameImageLoader.displayImage(UserManager.getCurUserAvator(), myAvator);
            myNameTv.setText(UserManager.getCurUserNickName());
            if (competitorBean != null) {
                SameImageLoader.displayImage(competitorBean.getAvatar(), competitorAvator);
                competitorNameTv.setText(competitorBean.getName());
            }
            // This hide is not final, because the show_score checks below make both score views
            // visible again when a result is present and shown.
            if (hasFinished == 2) {
                competitorScoreTv.setVisibility(View.GONE);
                myScoreTv.setVisibility(View.GONE);
            }
            if (resultBean != null) {
                ArenaGameResultBean.DataBean data = resultBean.getData();
                if (data != null) {

                    if (data.getMe() != null) {
                        cupsTv.setTypeface(typeface);
                        lifeCountTv.setTypeface(typeface);
                        myScoreTv.setTypeface(typeface);
                        competitorScoreTv.setTypeface(typeface);
                        cupsAddTv.setTypeface(typeface);
                        lifeAddTv.setTypeface(typeface);
                        // Win values 0 and 3 share a branch, while 1 and 2 each have their own,
                        // and any other value leaves both icons and both delta texts unchanged.
                        // For example, win 1 shows "+1" cups and "-" lives, and win 0 shows "-"
                        // cups and "-1" lives.
                        if (data.getMe().getWin() == 0 || data.getMe().getWin() == 3) {
                            myResIv.setImageResource(R.mipmap.arena_game_result_fail_icon);
                            competitorResIv.setImageResource(R.mipmap.arena_game_result_win_icon);
                            cupsAddTv.setText("-");
                            lifeAddTv.setText("-1");
                        } else if (data.getMe().getWin() == 1) {
                            myResIv.setImageResource(R.mipmap.arena_game_result_win_icon);
                            competitorResIv.setImageResource(R.mipmap.arena_game_result_fail_icon);
                            cupsAddTv.setText("+1");
                            lifeAddTv.setText("-");
                        } else if (data.getMe().getWin() == 2) {
                            myResIv.setImageResource(R.mipmap.arena_game_result_mid_icon);
                            competitorResIv.setImageResource(R.mipmap.arena_game_result_mid_icon);
                            cupsAddTv.setText("-");
                            lifeAddTv.setText("-");
                        }

                        // Without a result, or with show_score false, the whole score container is
                        // hidden and not just the own score.
                        if (data.getMe().getResult() != null && data.getMe().isShow_score()) {
                            myScoreTv.setVisibility(View.VISIBLE);
                            scoreContainer.setVisibility(View.VISIBLE);
                            myScoreTv.setText(data.getMe().getResult().getTotal() + "分");
                        } else {
                            scoreContainer.setVisibility(View.GONE);
                            myScoreTv.setVisibility(View.GONE);
                        }
                        // The combo count appears only on a win that has a session; in every other
                        // case a fixed encouragement text is shown instead.
                        if (data.getMe().getSession() != null && data.getMe().getWin() == 1) {
                            myContinueWinTime.setText(data.getMe().getSession().getCurrent_combo() + "连胜");
                        } else {
                            myContinueWinTime.setText("再接再厉");
                        }
                        // The cups, lives and continue text need the session. Without one they
                        // are left as they were, and the opponent score is still bound below.
                        if (data.getMe().getSession() != null) {
                        cupsTv.setText(String.valueOf(data.getMe().getSession().getWin_times()));
                        // Lives left are lose_limit minus lose_times, so 3 - 1 shows 2.
                        // updateLifeLayout can later overwrite this value.
                        lifeCountTv.setText(String.valueOf(data.getMe().getSession().getLose_limit() - data.getMe().getSession().getLose_times()));

                        if (data.getMe().getWin() == 1) {
                            // Wins still needed are win_limit minus win_times, so 5 - 3 = 2. A
                            // result of zero switches to the reward text instead of the formatted
                            // string.
                            int needUnLockCount = data.getMe().getSession().getWin_limit() - data.getMe().getSession().getWin_times();
                            if (needUnLockCount == 0) {
                                continueGameContent.setText("恭喜获得奖励");
                            } else {
                                // Highlight the remaining count inside the formatted text
                                SpannableString styledText =
                                        new SpannableString(getString(R.string.arena_win_and_price_need, needUnLockCount));
                                // The red span starts at index 3 and covers one character per
                                // digit of the count. For a count of 12 the end is 3 + 2 = 5,
                                // which colours indices 3 and 4, so the count must sit at that
                                // position in the string resource.
                                styledText.setSpan(new ForegroundColorSpan(Color.RED), 3, 3 + String.valueOf(needUnLockCount).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                continueGameContent.setText(styledText);
                            }
                        } else {
                            // On any result other than win 1, the count is lives left rather than
                            // wins needed, and zero shows the out-of-lives text.
                            int needUnLockCount = data.getMe().getSession().getLose_limit() - data.getMe().getSession().getLose_times();
                            if (needUnLockCount == 0) {
                                continueGameContent.setText("生命耗尽啦");
                            } else {
                                SpannableString styledText =
                                        new SpannableString(getString(R.string.arena_lose_and_price_need, needUnLockCount));
                                // Uses the same colouring as the win case, but this string
                                // resource places the count at index 2.
                                styledText.setSpan(new ForegroundColorSpan(Color.RED), 2, 2 + String.valueOf(needUnLockCount).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                continueGameContent.setText(styledText);
                            }
                        }
                        }
                    }

                    // This runs even when the "me" part is missing. Without an opponent entry, the
                    // opponent score keeps its previous visibility.
                    if (data.getOpponent() != null) {
                        if (data.getOpponent().getResult() != null && data.getOpponent().isShow_score()) {
                            competitorScoreTv.setVisibility(View.VISIBLE);
                            competitorScoreTv.setText(data.getOpponent().getResult().getTotal() + "分");
                        } else {
                            competitorScoreTv.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The error is only printed, so the screen stays partly bound.
            e.printStackTrace();

        }

    }

    @OnClick(R.id.comm_titlebar_back)
    public void close() {
        finish();
    }

    /**
     * Asks the presenter to continue and logs an event. The click arrives through the debouncing
     * listener set by the view binding.
     */
    @OnClick(R.id.id_arena_game_result_continue_confirm_tv)
    public void confirm() {
        getPresenter().continueGame();
        AnalyticsUtils.YouMengOnEvent("kUMEarenaResultGoOnGameClicked");
    }


    @Override
    public void updateLifeLayout(int life) {
        lifeCountTv.setText(String.valueOf(life));
    }

    /**
     * Colour and enabled state change together: gray and disabled, or black and enabled.
     */
    @Override
    public void enableContinue(boolean enable) {
        if (!enable) {
            confirmTv.setTextColor(Color.GRAY);
        } else {
            confirmTv.setTextColor(Color.BLACK);
        }
        confirmTv.setEnabled(enable);
    }

    @Override
    public int getLayoutId() {

        return R.layout.arena_game_result_activity_layout;
    }

    /**
     * Reads every launch extra except the opponent. matchId, hasFinished, gameId and gameBean are
     * set only here, so the background colours in onCreate and the score hiding in bindData rely
     * on this having run. The game bean and id reach the presenter through its data object.
     */
    @Override
    public ArenaResultPresenter createPresenter() {
        matchId = getIntent().getIntExtra("match_id", -1);
        hasFinished = getIntent().getIntExtra("hasFinished", -1);
        gameId = getIntent().getIntExtra("gameId", 0);
        gameBean = (ArenaGamesBean.DataBean) getIntent().getSerializableExtra("gameBean");
        ArenaResultPresenter presenter = new ArenaResultPresenter(this, matchId, hasFinished == 2);
        presenter.getData().setGameBean(gameBean);
        presenter.getData().setGameId(gameId);
        return presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBarAndNav();
        // Views are bound here, before any of them is touched below.
        ButterKnife.bind(this);
        competitor = (CompetitionGameStateBean.DataBean.MatchInfoBean.OpponentsBean) getIntent().getSerializableExtra("competitor");
        // Makes the title bar fully transparent, with black title text.
        titleBarView.setBackgroundColor(Color.parseColor("#00000000"));
        titleBarView.setTitleTextColor(Color.BLACK);
        // The pair colours are strings parsed with Color.parseColor. A null pair background or a
        // malformed colour throws and is caught, which leaves the layout's default backgrounds.
        if (gameBean != null) {
            try {
                rightBgView.setBackgroundColor(Color.parseColor(gameBean.getPair_background().getRight()));
                leftBgView.setBackgroundColor(Color.parseColor(gameBean.getPair_background().getLeft()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void release() {

    }

    /**
     * Opens the friend invite screen after the title bar's default menu handling, then logs an
     * event.
     */
    @Override
    public void menuListener(View v) {
        super.menuListener(v);
        startActivity(new Intent(ArenaGameResultActivity.this, CompetitionInviteFriendActivity.class));
        AnalyticsUtils.YouMengOnEvent("kUMEarenaResultInviteFriendBtnClicked");
    }

    /**
     * Shows a one-button dialog with the given life count in its custom layout. show() is called
     * before the button count and custom view are configured, and the single button only dismisses
     * the dialog.
     */
    @Override
    public void showUseLifeCardDialog(int lifeCount) {
        ThreeButtonDialog twoButtonDialog = new ThreeButtonDialog(this, "好可惜",
                R.layout.competition_game_use_card_layout, false);
        twoButtonDialog.show();
        twoButtonDialog.setButtonCount(1);
        TextView lifeCountTV = twoButtonDialog.getCustomView().findViewById(R.id.id_competition_use_card_life_count);
        lifeCountTV.setText(String.valueOf(lifeCount));
        twoButtonDialog.setOneButtonText("确认");
        twoButtonDialog.setOneListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }
}
