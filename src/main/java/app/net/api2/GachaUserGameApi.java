/*
 * Declares one Retrofit call that POSTs a caller-built body to api/v1/gacha/user/games and emits a
 * UserGameBean.
 */
package app.net.api2;

import com.qualavan.wawaji.newmode.UserGameBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 获取用户游戏列表
 */
public interface GachaUserGameApi {

    @POST("api/v1/gacha/user/games")
    Flowable<UserGameBean> getGachaUserGame(@Body RequestBody body);

}
