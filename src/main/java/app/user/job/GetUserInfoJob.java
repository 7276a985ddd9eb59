/*
 * Fetches the signed-in user's profile by posting the current user id; subclasses handle onNext,
 * and onError does nothing unless a subclass overrides it.
 */
package app.user.job;

import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.newmode.UserInfo;

import app.mvp.job.MvpHttpJob;
import app.net.endpoints.UserInfoApi;

import io.reactivex.Flowable;

public abstract class GetUserInfoJob extends MvpHttpJob<UserInfo> {
    @Override
    public Flowable<UserInfo> create() {
        return createService(UserInfoApi.class).getUserInfo(
                addParam("user_id", UserManager.getCurUserId()).buildBody());
    }

    @Override
    public void onError(Throwable t) {
    }
}
