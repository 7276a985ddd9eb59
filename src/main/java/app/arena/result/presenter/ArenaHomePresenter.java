/*
 * Drives the arena home fragment. It loads the banners once, and on each resume reloads the first
 * page of the game list and the user's first game record, storing them in ArenaGameListData and
 * telling GameListView which part to redraw. The game list pages with a nextId cursor kept in the
 * repository, where 0 asks for the first page and -1 means no further page. continueLastGame acts
 * on the stored record: status 0 reopens that game in the matching screen, and any other status
 * opens the detail screen for its category. showGameHistory opens the history screen.
 */
package app.arena.result.presenter;

import android.content.Intent;
import android.view.View;

import app.arena.data.ArenaGameListData;
import arena.request.ArenaGameListRequest;
import arena.request.ArenaGameRecordRequest;
import app.arena.view.GameListView;
import app.mvp.base2.FragmentPresenter;
import app.util.AnalyticsUtils;

import com.qualavan.wawaji.comm.manager.SingleAppKeyHttpJob;
import com.qualavan.wawaji.modules.arena.bean.ArenaGameListBean;
import com.qualavan.wawaji.modules.arena.bean.ArenaGameRecordBean;
import com.qualavan.wawaji.modules.arena.ui.ArenaGameDetailActivity;
import com.qualavan.wawaji.modules.arena.ui.ArenaGameHistoryActivity;
import com.qualavan.wawaji.modules.arena.ui.ArenaGameMatchingActivity;
import com.qualavan.wawaji.newmode.AppKeysBean;

public class ArenaHomePresenter extends FragmentPresenter<GameListView, ArenaGameListData> {
    public ArenaHomePresenter(GameListView view) {
        super(view);
    }

    /**
     * Banners are fetched only when none are cached; a non-empty cached list is redrawn without a
     * request. Only create() calls this.
     */
    private void loadBanners() {
        if (getData().getBanners() != null && getData().getBanners().size() > 0) {
            getView().updateBannerView();
        } else {
            // Asks for the single app key arena_banner. An error or unsuccessful reply leaves the
            // banners empty, so a later call would request them again.
            netRequest(new SingleAppKeyHttpJob("arena_banner") {
                @Override
                public void onError(Throwable t) {
                }

                @Override
                public void onNext(AppKeysBean appKeysBean) {
                    if (appKeysBean != null && appKeysBean.isSucceed()) {
                        getData().setBanners(appKeysBean.getData().getArena_banner());
                        getView().updateBannerView();
                    }
                }
            });
        }
    }

    /**
     * Opens the matching screen with gameId, sessionId and the game's name rather than a whole
     * bean, then logs the last-game analytics event.
     */
    private void openLastGame(int gameId, int sessionId, String name) {
        Intent intent = new Intent();
        intent.putExtra("gameId", gameId);
        intent.putExtra("sessionId", sessionId);
        intent.putExtra("gameName", name);
        intent.setClass(getActivity(), ArenaGameMatchingActivity.class);
        getActivity().startActivity(intent);
        AnalyticsUtils.YouMengOnEvent("kUMEarenaHomeLastGameClicked");
    }


    /**
     * Acts on the first stored record. If no record has been stored, the list is empty, or the
     * game or category is null, the access throws and the exception is caught below, so the tap
     * does nothing.
     */
    public void continueLastGame() {
        try {
            if (getData().getGameRecord().getData().getLists().get(0) != null) {
                ArenaGameRecordBean.DataBean.ListsBean listBean = getData().getGameRecord().getData().getLists().get(0);
                // Status 0 is treated as a game still running, which resumes its session; other
                // statuses open the category's detail screen with its name and id.
                if (listBean.getStatus() == 0) {
                    openLastGame(getData().getGameRecord().getData().getLists().get(0).getGame_id(),
                            getData().getGameRecord().getData().getLists().get(0).getSession_id(),
                            getData().getGameRecord().getData().getLists().get(0).getGame().getName());
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), ArenaGameDetailActivity.class);
                    intent.putExtra("gameName", listBean.getGame().getName());
                    intent.putExtra("categoryId", listBean.getCategory().getId());
                    getActivity().startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void create() {

        loadBanners();

    }

    /**
     * Loads one page of ten games using the repository cursor. For example, a refresh sends
     * next_id 0; a reply with next_id 0 stores -1, so a following load-more returns at the check
     * below without a request.
     */
    public void requestGameList(final boolean isRefresh) {
        if (isRefresh) {
            getData().setNextId(0);
        }

        if (getData().getNextId() == -1) {
            getView().finishUpdateGameListView();
            return;
        }

        netRequest(new ArenaGameListRequest(getData().getNextId(), 10) {
            @Override
            public void onError(Throwable t) {
                getView().finishUpdateGameListView();
            }

            @Override
            public void onNext(ArenaGameListBean arenaGameListBean) {
                if (arenaGameListBean != null && arenaGameListBean.isSucceed()) {
                    // The reply is stored on both refresh and load-more. This presenter does not
                    // append pages itself, unlike the detail screen's presenter.
                    getData().setGameListData(arenaGameListBean);
                    if (arenaGameListBean.getData().getPage() != null) {
                        if (arenaGameListBean.getData().getPage().getNext_id() == 0) {
                            getData().setNextId(-1);
                        } else {
                            getData().setNextId(arenaGameListBean.getData().getPage().getNext_id());
                        }
                    } else {
                        getData().setNextId(-1);
                    }

                    if (isRefresh) {
                        getView().updateGameListView();
                    } else {
                        getView().loadMoreGameListView();
                    }
                }
            }
        });

    }

    /**
     * Asks for one record from cursor 0. The view is told a record exists only when the list holds
     * a non-null first item, and continueLastGame depends on that condition.
     */
    public void requestGameRecord() {
        netRequest(new ArenaGameRecordRequest(0, 1) {
            @Override
            public void onError(Throwable t) {
                getView().updateGameRecordView(false);
            }

            @Override
            public void onNext(ArenaGameRecordBean arenaGameRecordBean) {
                if (arenaGameRecordBean != null && arenaGameRecordBean.isSucceed()
                        && arenaGameRecordBean.getData() != null && arenaGameRecordBean.getData().getLists() != null &&
                        arenaGameRecordBean.getData().getLists().size() > 0 && arenaGameRecordBean.getData().getLists().get(0) != null) {
                    // Stored only when valid, so a failed fetch keeps the previous record in the
                    // repository.
                    getData().setGameRecord(arenaGameRecordBean);
                    getView().updateGameRecordView(true);
                } else {
                    getView().updateGameRecordView(false);
                }
            }
        });
    }


    @Override
    public void resume() {
        // Banners are not reloaded on resume; only the list, from its first page, and the record
        // are.
        requestGameList(true);
        requestGameRecord();
    }

    public void showGameHistory() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), ArenaGameHistoryActivity.class);
        getActivity().startActivity(intent);
    }

    public void enterDetail(int pos) {
    }

    @Override
    public void createView(View view) {
    }

    @Override
    public void createdView() {
    }

    @Override
    public void destroyView() {
    }

    @Override
    public ArenaGameListData initDataRepository() {
        return new ArenaGameListData();
    }
}
