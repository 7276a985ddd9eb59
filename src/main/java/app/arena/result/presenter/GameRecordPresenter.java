/*
 * Pages through the user's game records for a refreshable list screen and reloads from the start
 * on every resume. It keeps the nextId cursor in ArenaGameRecordData: 0 requests the first page,
 * and -1 marks that the server reported no further page. Each successful page is stored with
 * setListData, and the view is then told to refresh or to load more depending on isRefresh.
 */
package app.arena.result.presenter;

import app.arena.data.ArenaGameRecordData;
import arena.request.ArenaGameRecordRequest;
import app.arena.view.ListRefreshView;
import app.mvp.base2.ActivityPresenter;

import com.qualavan.wawaji.modules.arena.bean.ArenaGameRecordBean;

public class GameRecordPresenter extends ActivityPresenter<ListRefreshView, ArenaGameRecordData> {

    public GameRecordPresenter(ListRefreshView view) {
        super(view);
    }

    @Override
    public void create() {
        super.create();
    }

    /**
     * Requests ten records from the current cursor. For example, a refresh sends next_id 0; a
     * reply with next_id 15 stores 15 for the next load, while next_id 0 or a missing page block
     * stores -1.
     */
    public void requestGameRecordData(final boolean isRefresh) {
        if (isRefresh) {
            getData().setNextId(0);
        }

        // At the end of the list the indicator is stopped without sending a request.
        if (getData().getNextId() == -1) {
            getView().finishRefreshLoad();
            return;
        }

        netRequest(new ArenaGameRecordRequest(getData().getNextId(), 10) {
            @Override
            public void onError(Throwable t) {
                // Errors only stop the indicator; the cursor is left unchanged, so the same page
                // can be asked for again.
                getView().finishRefreshLoad();

            }

            @Override
            public void onNext(ArenaGameRecordBean arenaGameRecordBean) {
                if (arenaGameRecordBean != null && arenaGameRecordBean.isSucceed() && arenaGameRecordBean.getData() != null) {
                    // The stored data is replaced on both refresh and load-more.
                    getData().setListData(arenaGameRecordBean);
                    if (arenaGameRecordBean.getData().getPage() != null) {
                        if (arenaGameRecordBean.getData().getPage().getNext_id() == 0) {
                            getData().setNextId(-1);
                        } else {
                            getData().setNextId(arenaGameRecordBean.getData().getPage().getNext_id());
                        }
                    } else {
                        getData().setNextId(-1);
                    }

                    if (isRefresh) {
                        getView().refreshListView();
                    } else {
                        getView().loadMoreListView();
                    }
                }
            }
        });
    }

    @Override
    public void resume() {
        super.resume();
        requestGameRecordData(true);

    }

    @Override
    public ArenaGameRecordData initDataRepository() {
        return new ArenaGameRecordData();
    }
}
