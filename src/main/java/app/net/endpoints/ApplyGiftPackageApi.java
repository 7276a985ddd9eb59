/*
 * Retrofit call posting one form field, code, to api/v1/apply-gift-package and emitting an
 * ApplyGiftPackageBean; a null code is omitted from the form.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.ApplyGiftPackageBean;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApplyGiftPackageApi {

    @FormUrlEncoded
    @POST("api/v1/apply-gift-package")
    Flowable<ApplyGiftPackageBean> getApplygiftPackage(@Field("code") String code);
}
