/*
 * Retrofit POST to api/v1/user/follow-tag-list with no parameters; the reply is emitted as a
 * UserFollowTagListBean.
 */
package app.net.api2;

import com.qualavan.wawaji.my.beans.UserFollowTagListBean;

import io.reactivex.Flowable;

import retrofit2.http.POST;

/**
 * 获取关注标签列表
 */
public interface UserFollowTagListApi {
    @POST("api/v1/user/follow-tag-list")
    Flowable<UserFollowTagListBean> getUserFollowTagList();
}
