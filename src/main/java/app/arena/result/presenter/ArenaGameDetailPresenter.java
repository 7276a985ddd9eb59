/*
 * Drives the screen that lists one category's games. On each resume it fetches the wallet balance,
 * reloads the first page of games and fetches the history data, storing each result in the
 * ArenaGameDetailData repository before telling RoomDetailView to redraw. Paging uses a nextId
 * cursor kept in the repository: 0 asks for the first page, -1 means no further page, and any
 * other value is the server's next cursor. Tapping a game goes through startGame, which either
 * reopens a running session in the matching screen or shows a start dialog. If the user picks
 * recharge in that dialog, the tapped position waits in pendingPosition until a later wallet fetch
 * reports a positive balance, and then startGame replays it.
 */
package app.arena.result.presenter;

import android.content.Intent;

import app.arena.data.ArenaGameDetailData;
import arena.request.ArenaGameDetailRequest;
import arena.request.ArenaGameHistoryCountRequest;
import arena.request.CompetitionUserInfoRequest;
import arena.request.UserWalletRequest;
import app.arena.view.RoomDetailView;
import app.arena.view.dialog.ArenaStartDialog;
import app.mvp.base2.ActivityPresenter;
import app.util.ActivityJumper;
import app.util.AnalyticsUtils;

import com.qualavan.wawaji.modules.arena.bean.ArenaGameDetailBean;
import com.qualavan.wawaji.modules.arena.bean.ArenaGameHistoryBean;
import com.qualavan.wawaji.modules.arena.bean.ArenaGamesBean;
import com.qualavan.wawaji.modules.arena.ui.ArenaGameMatchingActivity;
import com.qualavan.wawaji.newmode.CompetitionUserInfoBean;
import com.qualavan.wawaji.newmode.UserWalletBean;

public class ArenaGameDetailPresenter extends ActivityPresenter<RoomDetailView, ArenaGameDetailData> {
    /**
     * Id of the game last chosen. showStartDialog takes it from the list bean, and startGame takes
     * it from the running session.
     */
    private int currentGameId;
    /**
     * List position waiting for a recharge to finish, with -1 meaning nothing is waiting. The
     * dialog's charge callback sets it, and requestMyWallet clears it after replaying startGame.
     */
    private int pendingPosition = -1;
    /**
     * Session id handed to the matching screen. showStartDialog resets it to -1 for a game with no
     * running session, and startGame sets it from the running session.
     */
    private int currentSessionId;
    public ArenaGameDetailPresenter(RoomDetailView view) {
        super(view);
    }

    /**
     * Shows the start dialog for the game at pos with its price, the cached wallet balance and the
     * prize image. The balance is whatever the last completed requestMyWallet stored, so it can
     * lag behind the real wallet.
     */
    private void showStartDialog(int pos){
        final ArenaGamesBean.DataBean bean = getData().getGameDetail().getData().getGames().get(pos);
        currentGameId = bean.getId();
        // start() reads this field when the button is tapped, not when the dialog opens, so it
        // passes whatever value the field holds at that moment.
        currentSessionId = -1;
        ArenaStartDialog startDialog = new ArenaStartDialog(getActivity());
        startDialog.show();
        startDialog.updateData(bean.getPrice(),getData().getWalletBalance(),bean.getPrize().getImage());
        // Copy captured by the callback so that charge() can record which row asked for the
        // recharge.
        final int position = pos;
        startDialog.setStartCallback(new ArenaStartDialog.StartCallback() {
            @Override
            public void start() {
                // Passes the bean's own id with the current currentSessionId, which is normally
                // the -1 set above.
                openMatchingScreen(bean.getId(),currentSessionId,bean);
            }

            @Override
            public void charge() {
                // remembered so the game starts once the wallet has a balance again
                pendingPosition = position;
                // On return from the recharge screen, resume() calls requestMyWallet, and that is
                // where the pending position is picked up.
                ActivityJumper.from(getActivity()).jumpSafely("wowow://app.vendor.example/recharge");
            }
        });

    }

    /**
     * Opens ArenaGameMatchingActivity with the extras gameId, sessionId and the whole game bean
     * under gameBean. Putting the bean in an Intent requires it to be Serializable or Parcelable.
     */
    private void openMatchingScreen(int gameId,int sessionId,ArenaGamesBean.DataBean bean){
        Intent intent = new Intent();
        intent.putExtra("gameId",gameId);
        intent.putExtra("sessionId",sessionId);
        intent.putExtra("gameBean",bean);
        intent.setClass(getActivity(), ArenaGameMatchingActivity.class);
        getActivity().startActivity(intent);
    }

    /**
     * Fetches the competition user info and passes its health value to updateLifeCount. Errors and
     * null payloads are ignored, so the view keeps its previous count.
     */
    public void getUserInfo(){
        netRequest(new CompetitionUserInfoRequest() {
            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onNext(CompetitionUserInfoBean competitionUserInfoBean) {
                if (competitionUserInfoBean!=null && competitionUserInfoBean.getData()!=null){
                    getView().updateLifeCount(competitionUserInfoBean.getData().getHealth());
                }
            }
        });
    }

    /**
     * Loads one page of the category's games. With isRefresh the cursor goes back to 0 and the
     * response replaces the stored detail; otherwise the page's games are appended to the list
     * stored by the last refresh, so a refresh must have succeeded first.
     */
    public void requestDetailData(final boolean isRefresh) {
        // Nothing is requested until a repository exists.
        if (getData() == null) return;

        if (isRefresh) {
            getData().setNextId(0);
        }

        // A cursor of -1 means the last page has already been loaded, so the loading indicator is
        // stopped without sending a request.
        if (getData().getNextId() == -1) {
            getView().finishLoadDetailList();
            return;
        }

        netRequest(new ArenaGameDetailRequest(getData().getCategoryId(), getData().getNextId()) {
            @Override
            public void onError(Throwable t) {
                getView().finishLoadDetailList();
            }

            @Override
            public void onNext(ArenaGameDetailBean arenaGameDetailBean) {
                try {
                    if (arenaGameDetailBean != null && arenaGameDetailBean.isSucceed() &&
                            arenaGameDetailBean.getData() != null) {

                        if (arenaGameDetailBean.getData().getPage() != null) {
                            // For example, a reply with next_id 0 is stored as -1, so the next
                            // load-more stops at the check above. A reply with next_id 42 is
                            // stored as 42 and sent as next_id on the next call.
                            if (arenaGameDetailBean.getData().getPage().getNext_id() == 0) {
                                getData().setNextId(-1);
                            } else {
                                getData().setNextId(arenaGameDetailBean.getData().getPage().getNext_id());
                            }
                        } else {
                            // A reply with no page block is treated as the last page.
                            getData().setNextId(-1);
                        }

                        if (isRefresh) {
                            getData().setGameDetail(arenaGameDetailBean);
                            getView().updateDetailList();
                        } else {
                            getData().getGameDetail().getData().getGames().addAll(arenaGameDetailBean.getData().getGames());
                            getView().loadMoreDetailList();
                        }
                    } else {
                        // A failed or empty reply only stops the indicator; the cursor is left
                        // unchanged, so the same page is asked for on retry.
                        getView().finishLoadDetailList();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Fetches the category's history data and stores it before updating the view. Errors and
     * unsuccessful replies change nothing.
     */
    public void requestHistoryCount() {
        netRequest(new ArenaGameHistoryCountRequest(getData().getCategoryId()) {
            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onNext(ArenaGameHistoryBean arenaGameHistoryBean) {
                if (arenaGameHistoryBean != null && arenaGameHistoryBean.isSucceed()) {
                    getData().setHistoryData(arenaGameHistoryBean);
                    getView().updateHistoryView();
                }
            }
        });
    }

    /**
     * Refreshes the cached balance that the start dialog shows, and replays a start that was
     * waiting for a recharge.
     */
    public void requestMyWallet() {
            netRequest(new UserWalletRequest() {
                @Override
                public void onError(Throwable t) {
                }

                @Override
                public void onNext(UserWalletBean balanceBean) {
                    if (balanceBean != null && balanceBean.getData() != null) {
                        getData().setWalletBalance(balanceBean.getData().getBalance());
                        // Only a positive balance replays the start. For example, the user taps
                        // recharge on row 3 and comes back with a balance of 50, so startGame(3)
                        // runs and pendingPosition returns to -1. With a balance of 0 the position
                        // stays pending until the next resume.
                        if (balanceBean.getData().getBalance() > 0 && pendingPosition != -1){
                            startGame(pendingPosition);
                            pendingPosition = -1;
                        }
                    }
                }
            });
    }

    /**
     * The wallet fetch here is what picks up a pendingPosition left behind by the recharge flow.
     */
    @Override
    public void resume() {
        requestMyWallet();
        requestDetailData(true);
        requestHistoryCount();
    }

    @Override
    public void create() {
    }

    /**
     * Handles a tap on the game at pos and returns silently if the repository, the detail, its
     * payload, the games list or the item is null. A game that has my_competition_session goes
     * straight to the matching screen with that session's game and session ids; any other game
     * shows the start dialog. Each branch logs its own analytics event.
     */
    public void startGame(int pos) {
        if (getData() == null || getData().getGameDetail() == null || getData().getGameDetail().getData() == null ||
                getData().getGameDetail().getData().getGames() == null || getData().getGameDetail().getData().getGames().get(pos) == null) {
            return;
        }
        ArenaGamesBean.DataBean bean = getData().getGameDetail().getData().getGames().get(pos);
        // With a running session, no price dialog or charge is involved.
        if (bean.getMy_competition_session() != null) {//游戏中
            currentGameId = bean.getMy_competition_session().getGame_id();
            currentSessionId = bean.getMy_competition_session().getId();
            openMatchingScreen(currentGameId,currentSessionId,bean);
            AnalyticsUtils.YouMengOnEvent("kUMEarenaGameClicked");
        } else {
            showStartDialog(pos);
            AnalyticsUtils.YouMengOnEvent("kUMEarenaTakePartClicked");
        }
    }

    @Override
    public ArenaGameDetailData initDataRepository() {
        return new ArenaGameDetailData();
    }
}
