/*
 * Declares a Retrofit call that sends a caller-built body unchanged to replace-recharge/list and
 * parses the reply into a ReplaceRechargeListBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.ReplaceRechargeListBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ReplaceRechargeApi {

    @POST("api/v1/replace-recharge/list")
    Flowable<ReplaceRechargeListBean> replaceRechargeList(@Body RequestBody body);
}
