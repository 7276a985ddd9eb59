/*
 * Presenter base for fragments that tracks whether the fragment's view exists. The MVP fragment
 * bases call createView from onCreateView and destroyView from onDestroyView, and isViewReleased
 * is true after destroyView or when no view is attached. getFragment casts the attached view to
 * BaseFragment, and getActivity returns that fragment's activity, or null if the fragment or its
 * activity is missing.
 */
package app.mvp.base2;

import android.view.View;

import app.base.BaseFragment;
import app.mvp.base.BasePresenter;
import app.mvp.base.PresenterData;
import app.mvp.base.ReleasableView;
import androidx.fragment.app.FragmentActivity;

public abstract class FragmentPresenter<V extends ReleasableView, D extends PresenterData> extends BasePresenter<V, D> {

    private boolean viewDetached = false;

    public boolean isViewReleased() {
        return getView() == null || viewDetached;
    }

    public FragmentPresenter(V view) {
        super(view);
    }

    public abstract void createdView();

    public void createView(View view) {
        this.viewDetached = false;
    }

    public void destroyView() {
        this.viewDetached = true;
    }

    public void lazyFetchData() {

    }

    public FragmentActivity getActivity() {
        if(getFragment() == null) {
            return null;
        }
        if(getFragment().getActivity() != null) {
            return getFragment().getActivity();
        }
        return null;
    }

    public BaseFragment getFragment() {
        if(getView() != null) {
            return (BaseFragment) getView();
        }
        return null;
    }
}
