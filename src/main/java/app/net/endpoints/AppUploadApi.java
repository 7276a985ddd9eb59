/*
 * Retrofit POST to api/v1/app/upload that sends a caller-built RequestBody unchanged and emits an
 * AppUploadBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.AppUploadBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AppUploadApi {

    @POST("api/v1/app/upload")
    Flowable<AppUploadBean> getAppUpload(@Body RequestBody body);

}
