/*
 * Presenter base for activities; getActivity casts the attached view to BaseTitleBarActivity, so
 * that view must be one, and returns null when getView returns null.
 */
package app.mvp.base2;

import app.base.BaseTitleBarActivity;
import app.mvp.base.BasePresenter;
import app.mvp.base.PresenterData;
import app.mvp.base.ReleasableView;

public abstract class ActivityPresenter<V extends ReleasableView, D extends PresenterData> extends BasePresenter<V, D> {

    public ActivityPresenter(V view) {
        super(view);
    }

    public BaseTitleBarActivity getActivity() {
        if(getView() != null) {
            return (BaseTitleBarActivity) getView();
        }
        return null;
    }
}
