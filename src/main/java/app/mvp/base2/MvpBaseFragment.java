/*
 * Fragment base on BaseFragment that owns one FragmentPresenter and forwards the fragment
 * lifecycle to it. onCreate builds and checks the presenter before super.onCreate and calls create
 * after it. onCreateView, onActivityCreated and onDestroyView tell the presenter when the view is
 * built, ready and gone, and lazyFetchData is passed through. Saved state goes to saveState and
 * comes back through onViewStateRestored, and onDestroy releases the view and destroys the
 * presenter before super.onDestroy.
 */
package app.mvp.base2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.BaseFragment;
import app.mvp.base.BasePresenter;
import app.mvp.base.ReleasableView;
import app.util.LogUtils;
import androidx.annotation.Nullable;

public abstract class MvpBaseFragment<P extends FragmentPresenter> extends BaseFragment implements ReleasableView {

    private static final String TAG = "MvpBaseTitleFragment";

    public P presenter;

    public MvpBaseFragment() {}

    public void ensurePresenter() {
        if(presenter == null) {
            throw new RuntimeException("have you init your Presenter?");
        }
    }

    public abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    @Override
    public void lazyFetchData() {
        LogUtils.d("MvpBaseFragment lazyFetchData");
        // The instanceof test also skips a null presenter.
        if(presenter instanceof FragmentPresenter) {
            ((FragmentPresenter) presenter).lazyFetchData();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(presenter instanceof FragmentPresenter) {
            ((FragmentPresenter) presenter).createdView();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already in place when the base onCreate
        // runs.
        needRxRegister = false;
        presenter = createPresenter();
        // Throws if createPresenter returned null, before the base class sets anything up.
        ensurePresenter();

        super.onCreate(savedInstanceState);
        presenter.create();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view comes from the base class's onCreateView and is handed to createView unchanged.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if(presenter instanceof FragmentPresenter) {
            ((FragmentPresenter) presenter).createView(view);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        if(presenter != null) {
            // The raw type parameter is cast to BasePresenter to reach getView.
            if(((BasePresenter) presenter).getView() != null) {
                ((BasePresenter) presenter).getView().release();
            }
            presenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Marks the presenter's view as detached, so isViewReleased stays true until the next
        // createView.
        super.onDestroyView();
        ((FragmentPresenter) presenter).destroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        presenter.saveState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.stop();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The presenter receives the saved state after the view hierarchy has restored its own.
        presenter.restoreState(savedInstanceState);
    }
}
