/*
 * Activity base on BaseTitleBarActivity that owns one presenter and forwards each lifecycle step
 * to it after the matching superclass call. onCreate builds and checks the presenter before
 * super.onCreate, then sets the layout from getLayoutId before presenter.create, so the content
 * view is in place when create runs. onDestroy releases the view and destroys the presenter before
 * super.onDestroy.
 */
package app.mvp.base2;

import android.content.Intent;
import android.os.Bundle;

import app.base.BaseTitleBarActivity;
import app.mvp.base.ReleasableView;

/**
 * 给Activity添加Mvp
 */

public abstract class MvpBaseActivity<P extends ActivityPresenter> extends BaseTitleBarActivity implements ReleasableView {

    private static final String TAG = "MvpBaseActivity";

    public P presenter;

    public MvpBaseActivity() {}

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
        // Set before super.onCreate because BaseTitleBarActivity.onCreate reads it; this base does
        // register with RxManager.
        needRxRegister = true;
        presenter = createPresenter();
        // Throws if createPresenter returned null, before any superclass setup runs.
        ensurePresenter();

        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());
        presenter.create();
    }

    public abstract int getLayoutId();

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy, so during presenter.destroy isActivityDestroyed is still
        // false and dialogs have not yet been cleared.
        if(presenter != null) {
            if(presenter.getView() != null) {
                presenter.getView().release();
            }
            presenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This and the other forwarding calls use presenter without a null check, relying on
        // onCreate having thrown if it was null.
        presenter.onNewIntent(intent);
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
