/*
 * Activity base on BaseTitleActivity that owns one presenter and forwards lifecycle steps to it,
 * each after the matching superclass call. onCreate builds and checks the presenter before
 * super.onCreate, then sets the layout from getLayoutId before presenter.create. onDestroy
 * releases the view and destroys the presenter before super.onDestroy. Unlike MvpBaseActivity, it
 * sets needRxRegister to false.
 */
package app.mvp.base2;

import android.os.Bundle;

import app.base.BaseTitleActivity;
import app.mvp.base.ReleasableView;

public abstract class MvpBaseTitleBarActivity<P extends ActivityPresenter> extends BaseTitleActivity implements ReleasableView {

    private static final String TAG = "MvpBaseTitleBarActivity";

    public P presenter;

    public MvpBaseTitleBarActivity() {}

    public abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    /**
     * 确保presenter已创建，否则抛出异常
     */
    public void ensurePresenter() {
        if(presenter == null) {
            throw new RuntimeException("have you init your Presenter?");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so the base onCreate already sees it.
        needRxRegister = false;
        presenter = createPresenter();
        // Throws before any base setup if createPresenter returned null, so the later forwarding
        // calls can use presenter without checks.
        ensurePresenter();

        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());

        presenter.create();
    }

    public abstract int getLayoutId();

    @Override
    public void onDestroy() {
        if(presenter != null) {
            if(presenter.getView() != null) {
                presenter.getView().release();
            }

            presenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        presenter.restoreState(savedInstanceState);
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
}
