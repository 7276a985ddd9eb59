/*
 * Declares a form post of the activity string to task/reward, with the reply read as a BaseObject.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TaskRewardApi {

    @FormUrlEncoded
    @POST("api/v1/task/reward")
    Flowable<BaseObject> getTaskReward(@Field("activity") String activity);
}
