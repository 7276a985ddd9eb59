/*
 * Retrofit declarations that post a form-encoded room list request to one path. The overload with
 * next_id asks for a later page, and both return a ListObject stream.
 */
package app.ixbelia.api;

import com.qualavan.wawaji.comm.bean.ListObject;
import com.qualavan.wawaji.modules.egglist.IxbeLiaBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IxbeLiaApi {

    @FormUrlEncoded
    @POST("api/v1/gacha/room/list")
    Flowable<ListObject<IxbeLiaBean>> roomList(@Field("limit") int limit);

    @FormUrlEncoded
    @POST("api/v1/gacha/room/list")
    Flowable<ListObject<IxbeLiaBean>> roomList(@Field("limit") int limit,
                                          @Field("next_id") int next_id);
}
