package capsule.toys.api;

import com.qualavan.wawaji.modules.capsuletoys.Bean.CapsuleToysRoomBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * POST whose whole request body is prebuilt by the caller.
 */
public interface CapsuleRoomListApi {
    @POST("api/v1/gacha/room/list")
    Flowable<CapsuleToysRoomBean> getCapsuleToysRoomList(@Body RequestBody body);
}
