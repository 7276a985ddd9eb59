/*
 * Retrofit POST to api/v1/app/keys; the caller supplies the whole RequestBody and gets an
 * AppKeysBean back.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.AppKeysBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AppKeysApi {

    @POST("api/v1/app/keys")
    Flowable<AppKeysBean> getAppKeys(@Body RequestBody body);
}
