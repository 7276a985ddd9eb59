/*
 * Retrofit declaration that posts a prebuilt request body to fetch a page of gacha rooms as a
 * Flowable list object.
 */
package capsule.toys.api;

import com.qualavan.wawaji.comm.bean.ListObject;
import com.qualavan.wawaji.modules.egglist.IxbeLiaBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CapsuleRoomListApi {
    @POST("api/v1/gacha/room/list")
    Flowable<ListObject<IxbeLiaBean>> getCapsuleToysRoomList(@Body RequestBody body);
}
