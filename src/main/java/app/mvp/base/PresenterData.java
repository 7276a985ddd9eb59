/*
 * Abstract data repository for a presenter, carrying paging values (limit, nextId) and an optional
 * back-reference to its presenter; BasePresenter.unsubscribe calls clear() before dropping it.
 */
package app.mvp.base;

public abstract class PresenterData {
    private int limit;
    private int nextId;
    public BasePresenter presenter;

    public PresenterData() {
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getNextId() {
        return nextId;
    }

    public void setNextId(int nextId) {
        this.nextId = nextId;
    }

    public PresenterData(BasePresenter presenter) {
        this.presenter = presenter;
    }

    public abstract void clear();

    public BasePresenter getPresenter() {
        return presenter;
    }

}
