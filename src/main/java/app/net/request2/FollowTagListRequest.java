/*
 * Abstract MvpHttpJob whose create() builds the UserFollowTagListApi service and returns its
 * parameterless follow-tag-list call as the job's Flowable.
 */
package app.net.request2;

import com.qualavan.wawaji.my.beans.UserFollowTagListBean;

import app.mvp.job.MvpHttpJob;

import app.net.api2.UserFollowTagListApi;

import io.reactivex.Flowable;

public abstract class FollowTagListRequest extends MvpHttpJob<UserFollowTagListBean> {
    @Override
    public Flowable<UserFollowTagListBean> create() {
        return createService(UserFollowTagListApi.class).getUserFollowTagList();
    }
}
