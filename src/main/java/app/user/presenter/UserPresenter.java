/*
 * Presenter for the user screen: on construction it fetches the current user's info, shows it in
 * the view, and schedules a toast three seconds later. It keeps no data repository and its
 * lifecycle overrides do nothing.
 */
package app.user.presenter;

import android.os.Bundle;

import app.mvp.base.PresenterData;
import app.mvp.base2.ActivityPresenter;
import app.mvp.job.MvpDelayJob;
import app.util.ToastUtils;

import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.newmode.UserInfo;

public class UserPresenter extends ActivityPresenter<UserView, PresenterData> {

    public UserPresenter(final UserView view) {
        super(view);

        // The response is passed to the view as is; its code and any errors are not checked here.
        netRequest(new UserInfoRequest(UserManager.getCurUserId()) {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(UserInfo userInfo) {
                getView().showUserInfo(userInfo);
                getView().showAvator(userInfo);
            }
        });


        // 3000 is in milliseconds, so the toast shows three seconds after construction.
        postDelayJob(new MvpDelayJob(3000L) {
            @Override
            public void callback() {
                ToastUtils.showToast("success...");
            }
        });
    }

    @Override
    public void create() {
    }

    @Override
    public void destroy() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void restoreState(Bundle in) {
    }

    @Override
    public void resume() {
    }

    @Override
    public void saveState(Bundle out) {
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public PresenterData initDataRepository() {
        // No data repository is used for this screen.
        return null;
    }


}
