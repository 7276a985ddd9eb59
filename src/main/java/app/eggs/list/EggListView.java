/*
 * Releasable view for a paged list: toggles load-more, updates rows and ends loading.
 */
package app.eggs.list;

import app.mvp.base.ReleasableView;

public interface EggListView extends ReleasableView {

    void enableLoadMore(boolean enable);

    void updateEggsList(boolean refresh);

    void finishLoad();
}
