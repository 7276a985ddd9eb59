/*
 * Runs the matchmaking countdown screen for a competition game. It joins a session, participating
 * first when no session id is held, and then polls the match state on each countdown tick. When
 * the server reports state 1, it opens the game room and closes this screen. The joined and
 * polling flags are shared between the network callbacks, the countdown ticks and abortMatch.
 * setGameId and setGameBean must be called before create().
 */
package app.arena.result.presenter;

import android.content.Intent;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.modules.arena.bean.ArenaGamesBean;
import com.qualavan.wawaji.modules.arena.bean.CompeitionGameParticipateResultBean;
import com.qualavan.wawaji.modules.arena.bean.CompetitionGameStateBean;
import com.qualavan.wawaji.modules.arena.ui.ArenaGameRoomActivity;
import com.qualavan.wawaji.newmode.BaseObject;
import com.umeng.analytics.MobclickAgent;

import arena.request.AbortMatchRequest;
import arena.request.MatchGameStateRequest;
import arena.request.ParticipateGameRequest;
import arena.request.StartMatchGameRequest;
import app.arena.view.CountdownView2;
import app.mvp.base.PresenterData;
import app.mvp.job.HttpJobManager;
import app.mvp.job.MvpIntervalJob;
import app.mvp.base2.ActivityPresenter;

public class CompetitionMatchPresenter extends ActivityPresenter<CountdownView2, PresenterData> {

    private int gameId;

    private int sessionId;

    /**
     * A single request object reused for every poll, so it must carry the current gameId and
     * sessionId.
     */
    private MatchGameStateRequest stateQuery;

    private static final int MATCH_RETRY_SECONDS = 30;
    private static final int MATCH_TIMEOUT_SECONDS = 90;

    private ArenaGamesBean.DataBean gameBean;

    private MvpIntervalJob countdownJob;

    /**
     * True only after a start request succeeds; the countdown ticks poll the match state only
     * while it is set.
     */
    private boolean joined = false;

    /**
     * Set once a state poll has been sent, and used by abortMatch to decide whether the server
     * must be told to leave.
     */
    private boolean polling = false;

    private void startCountdown(final int seconds) {
        postIntervalJob(countdownJob = new MvpIntervalJob(1L, seconds, true) {

            @Override
            public void countdown(long countdownSeconds) {
                if (null == getView()) {
                    return;
                }
                getView().updateTimeView(countdownSeconds + 1);

                // Each tick sends another state poll, so polls run about once per tick until a
                // match is found or the countdown is unsubscribed.
                if (joined) {
                    queryState();
                }
            }

            @Override
            public void finish(long countdownSeconds) {
                if (null == getView()) {
                    return;
                }
                // first round ran out: retry with a 60 second round
                if (seconds == MATCH_RETRY_SECONDS) {
                    startCountdown(60);
                    getView().updateTip(getActivity().getString(R.string.competition_game_matching_try));
                }
                // Only the second round has 60 seconds, so the view is told of the timeout after
                // 30 + 60 = 90 seconds of matching.
                if (seconds == 60) {
                    getView().timeOver();
                }
            }
        });

    }

    /**
     * Finishing this activity after the start means the back button does not return to the
     * matching screen.
     */
    private void enterRoom(CompetitionGameStateBean state) {
        Intent intent = new Intent(getActivity(), ArenaGameRoomActivity.class);
        intent.putExtra("competitionGameStateBean", state);
        intent.putExtra("gameBean", gameBean);
        //目前还是用gameId
        intent.putExtra("gameId",getGameId());

        // web_url is added only when the state carries match info.
        if (null != state.getData() && null != state.getData().getMatch_info()) {
            intent.putExtra("web_url", state.getData().getMatch_info().getGame_link());
        }
        getActivity().startActivity(intent);
        getActivity().finish();
        MobclickAgent.onEvent(SameApplication.getContext(), "kUMEArenaTakePartClicked");
    }

    /**
     * Clears both flags, so ticks stop polling until the start request succeeds again.
     */
    private void requestParticipate() {
        joined = false;
        polling = false;
        netRequest(new ParticipateGameRequest(gameId) {
            @Override
            public void onError(Throwable e) {
                joined = false;
            }

            @Override
            public void onNext(CompeitionGameParticipateResultBean data) {
                if (null == data || !data.isSucceed() || null == data.getData()) {
                    joined = false;
                    // Code 402 from participation falls through to a start request.
                    if (null != data && 402 == data.getCode()) {
                        requestGameStart();
                    }
                } else {
                    //参与成功
                    sessionId = data.getData().getId();
                    // Rebuilt because the previous query still holds the old session id.
                    stateQuery = newStateQuery();
                    requestGameStart();
                }
            }
        });
    }

    private void queryState() {
        polling = true;
        netRequest(stateQuery);
    }

    private void requestGameStart() {
        joined = false;
        polling = false;
        netRequest(new StartMatchGameRequest(gameId, sessionId) {

            @Override
            public void onNext(BaseObject o) {
                if (o != null && o.isSucceed()) {
                    //已经参与游戏
                    joined = true;
                    queryState();
                } else if (o != null && 402 == o.getCode()) {
                    requestParticipate();
                }
            }

            @Override
            public void onError(Throwable e) {
                joined = false;
            }
        });
    }

    public CompetitionMatchPresenter(CountdownView2 view) {
        super(view);
    }

    /**
     * An abort request is sent only if a poll has gone out. The screen closes either way. The
     * request goes through HttpJobManager directly instead of this presenter's netRequest.
     */
    public void abortMatch() {
        if (polling) {
            HttpJobManager.getInstance().netRequest(new AbortMatchRequest(gameId, sessionId) {
                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(BaseObject baseObject) {
                    if (baseObject != null) {
                        baseObject.isSucceed();
                    }
                }
            });
        }
        getActivity().finish();
    }

    @Override
    public void create() {
        // Runs before super.create(), so the first 30-second round is already posted when the join
        // requests start.
        startCountdown(MATCH_RETRY_SECONDS);
        super.create();
        // Built from the gameId and sessionId held at this moment, and rebuilt when participation
        // assigns a new session; setGameId must run before create() for the polls to use the right ids.
        stateQuery = newStateQuery();
        startGame();
    }

    private MatchGameStateRequest newStateQuery() {
        return new MatchGameStateRequest(gameId, sessionId) {

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(CompetitionGameStateBean o) {
                // A match counts only when the view is still attached and the response succeeded
                // with state 1.
                if (null != getView() && null != o && o.isSucceed() && null != o.getData() && o.getData().getState() == 1) {
                    // Both are unsubscribed so no further tick or poll fires while the room is
                    // being opened.
                    unsubscribe(countdownJob);
                    unsubscribe(stateQuery);
                    getView().updateTip(SameApplication.getApplication().getString(R.string.competition_game_matching_ok));
                    //更新成功，可以进入房间了
                    enterRoom(o);
                }
            }
        };
    }

    public int getGameId() {
        return gameId;
    }

    public void setGameBean(ArenaGamesBean.DataBean gameBean) {
        this.gameBean = gameBean;
    }

    public void setGameId(int gameId, int sessionId) {
        this.gameId = gameId;
        this.sessionId = sessionId;
    }

    public void startGame() {
        // A session id of -1 means no session is held yet, so the player must participate before
        // starting.
        if (sessionId == -1) {
            requestParticipate();
        } else {
            requestGameStart();
        }
    }

    @Override
    public PresenterData initDataRepository() {
        return null;
    }
}
