/*
 * Declares a Retrofit call that sends a caller-built body unchanged to user/wallet-flow and parses
 * the reply into a UserWalletFlowBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserWalletFlowBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserWalletFlowApi {

    @POST("api/v1/user/wallet-flow")
    Flowable<UserWalletFlowBean> getUserWalletFlow(@Body RequestBody body);
}
