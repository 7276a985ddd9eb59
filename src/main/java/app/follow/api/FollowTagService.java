/*
 * Retrofit declaration of the follow-tag call: a form-encoded POST of tag_id whose response
 * arrives as a Flowable of BaseObject.
 */
package app.follow.api;

import com.qualavan.wawaji.newmode.BaseObject;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FollowTagService {

    @POST("api/v1/user/follow-tag")
    @FormUrlEncoded
    Flowable<BaseObject> getUserFollowTag(@Field("tag_id") int tagId);
}
