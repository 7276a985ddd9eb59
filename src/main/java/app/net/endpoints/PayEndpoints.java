/*
 * Declares two payment calls whose replies wrap an AliPayBean in DataObject. user/pay/alipay
 * form-posts amount and id, and user/pay/alipay-pr posts an empty body.
 */
package app.net.endpoints;

import com.qualavan.wawaji.modules.pay.AliPayBean;
import com.qualavan.wawaji.newmode.DataObject;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PayEndpoints {

    @FormUrlEncoded
    @POST("api/v1/user/pay/alipay")
    Flowable<DataObject<AliPayBean>> aliPay(@Field("amount") int amount, @Field("id") String id);

    @POST("api/v1/user/pay/alipay-pr")
    Flowable<DataObject<AliPayBean>> aliPayPr();
}
