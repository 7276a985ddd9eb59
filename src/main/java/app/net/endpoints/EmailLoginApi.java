/*
 * Retrofit POST to api/v1/login/email; the caller builds the full RequestBody and receives an
 * EmailLoginBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.EmailLoginBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EmailLoginApi {

    @POST("api/v1/login/email")
    Flowable<EmailLoginBean> getEmailLogin(@Body RequestBody body);
}
