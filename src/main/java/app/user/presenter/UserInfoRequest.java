/*
 * HTTP job that fetches one user's info, sending the id as user_id in a JSON body; the result
 * callbacks are left to subclasses.
 */
package app.user.presenter;

import app.mvp.job.MvpHttpJob;

import com.qualavan.wawaji.newmode.UserInfo;

import io.reactivex.Flowable;

public abstract class UserInfoRequest extends MvpHttpJob<UserInfo>{

    private long userId;

    public UserInfoRequest(long userId){
        this.userId = userId;
    }


    @Override
    public Flowable create() {
        return createService(UserApi.class).getUserInfo(addParam("user_id", userId).buildBody());
    }
}
