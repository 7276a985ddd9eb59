/*
 * Gives the app's fragments a shared lifecycle. Each fragment joins GameManager's room observers,
 * and optionally an RxManager group, for its whole life, from onCreate to onDestroy. It inflates
 * and binds its layout once per view. Data loading waits on three flags: viewPrepared, set in
 * onActivityCreated; the pager's user-visible hint; and dataFetched, which stops a second call.
 * onDestroyView resets these flags, so a recreated view fetches again. The room callbacks are
 * empty, so subclasses override only the ones they handle.
 */
package app.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.qualavan.wawaji.comm.manager.GameManager;
import com.qualavan.wawaji.comm.manager.RoomObserver;
import com.qualavan.wawaji.comm.manager.RxManager;
import com.qualavan.wawaji.newmode.RoomStatusUpdate;
import com.qualavan.wawaji.newmode.RoomUserMessage;

import app.dialog.ProgressDialog2;
import app.util.LogUtils;

import room.protobuf.Wawa;

/**
 * Base fragment: inflates getLayoutId() and binds it, calls initViews() once the view exists and
 * lazyFetchData() once the view is ready and the page is visible to the user (again after each
 * new view). Receives the lobby's room pushes like the activities do.
 */
public abstract class BaseFragment extends Fragment implements RoomObserver {

    private static final String TAG = "BaseFragment";

    public View rootView;
    /**
     * The binding made here; subclasses that bind again store theirs in it and unbind that one.
     */
    public Unbinder unbinder;
    /**
     * Kept apart from unbinder so that onDestroyView unbinds only the binding made here, even if a
     * subclass replaced unbinder with its own.
     */
    private Unbinder baseUnbinder;
    /**
     * Set before super.onCreate: whether requests started by this fragment are grouped under it in
     * RxManager (and cancelled in onDestroy).
     */
    public boolean needRxRegister = true;
    /**
     * Set before super.onCreate: logs the lifecycle of this fragment.
     */
    public boolean debugMode = false;
    public ProgressDialog2 loadingDialog;

    /**
     * True between onActivityCreated and onDestroyView; lazy loading waits for it.
     */
    private boolean viewPrepared = false;
    /**
     * Stops a second lazyFetchData for the same view; it is reset only when the view is destroyed.
     */
    private boolean dataFetched = false;
    /**
     * Set in onDestroyView and cleared in onCreateView, so isActivityDestroyed reports true while
     * no view exists.
     */
    private boolean viewDestroyed = false;

    /**
     * The layout is inflated without being attached to the container; the fragment machinery adds
     * it.
     */
    public abstract int getLayoutId();

    /**
     * Runs from onViewCreated after binding, so bound fields are already set; it runs again for
     * every new view.
     */
    public abstract void initViews();

    /**
     * Loads the page's data; called once per created view, when that view is visible.
     */
    public abstract void lazyFetchData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (debugMode) {
            LogUtils.d(TAG, getClass().getSimpleName() + " onCreate");
        }
        // Registered once for the whole fragment life, not per view, and matched by
        // unregisterObserver in onDestroy.
        GameManager.getInstance().registerObserver(this);
        if (needRxRegister) {
            // The key is the canonical class name, so two live instances of the same fragment
            // class use the same key.
            RxManager.getIntance().register(getClass().getCanonicalName());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = baseUnbinder = ButterKnife.bind(this, rootView);
        // A fresh view clears the flag left by the previous onDestroyView.
        viewDestroyed = false;
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host activity exists now. If the page is already visible, the data loads here; a
        // fragment outside a pager keeps the default hint of true, so it loads at once.
        viewPrepared = true;
        fetchDataIfVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pagers can call this before the view exists; fetchDataIfVisible then does nothing until
        // onActivityCreated repeats the check.
        if (isVisibleToUser) {
            fetchDataIfVisible();
        }
    }

    private void fetchDataIfVisible() {
        // Example: a pager page created off-screen has viewPrepared true but a false hint, so
        // nothing loads. Swiping to it sets the hint and loads once. Swiping away and back again
        // does not reload, because dataFetched stays true until the view is destroyed.
        if (viewPrepared && !dataFetched && getUserVisibleHint()) {
            dataFetched = true;
            lazyFetchData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (debugMode) {
            LogUtils.d(TAG, getClass().getSimpleName() + " onDestroyView");
        }
        // Clearing all three flags makes the next onCreateView and onActivityCreated pass load
        // data again, as for a new page.
        viewDestroyed = true;
        viewPrepared = false;
        dataFetched = false;
        // The dialog belongs to the activity window; it is cancelled here so it does not outlive
        // the view.
        cancelLoadingDialog();
        // Set to null after unbinding, so a second call does nothing; the unbinder field is left
        // for subclasses to handle.
        if (baseUnbinder != null) {
            baseUnbinder.unbind();
            baseUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the observer registration and the Rx group made in onCreate, using the same key.
        GameManager.getInstance().unregisterObserver(this);
        if (needRxRegister) {
            RxManager.getIntance().unregister(getClass().getCanonicalName());
        }
    }

    /**
     * True once the view or the host activity is gone, so late callbacks must not touch views.
     */
    public boolean isActivityDestroyed() {
        Activity activity = getActivity();
        // viewDestroyed covers the case where the activity lives on but this fragment's view is
        // gone.
        if (activity == null || activity.isFinishing() || viewDestroyed || !isAdded()) {
            return true;
        }
        // When the host is a BaseTitleBarActivity, its own flag decides; any other live host
        // counts as not destroyed.
        return activity instanceof BaseTitleBarActivity && ((BaseTitleBarActivity) activity).isActivityDestroyed();
    }

    public void showLoadingDialog() {
        if (isActivityDestroyed()) {
            return;
        }
        // Only one dialog exists at a time: any earlier one is cancelled before the new one is
        // shown.
        cancelLoadingDialog();
        loadingDialog = new ProgressDialog2(getActivity());
        loadingDialog.show();
    }

    public void cancelLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
        // Cleared even when the dialog is not showing, so the field never points at an old dialog.
        loadingDialog = null;
    }

    /**
     * The room callbacks do nothing here; subclasses override the ones they need.
     */
    @Override
    public void onBroadcastReceived(RoomUserMessage msg) {
    }

    @Override
    public void onRoomStateUpdated(RoomStatusUpdate roomStateUpdate) {
    }

    @Override
    public void onRoomMemberUpdated(boolean isUserEnterOrExit, RoomUserMessage userMessages) {
    }

    @Override
    public void onRoomEndLess(Wawa.RoomEndLess roomEndLess) {
    }
}
