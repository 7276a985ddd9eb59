/*
 * Declares a form post of address_id, written as decimal text, to user/address/delete, with the
 * reply read as a BaseObject.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import io.reactivex.Flowable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UserAddressDeleteApi {

    @FormUrlEncoded
    @POST("api/v1/user/address/delete")
    Flowable<BaseObject> getUserAddressDelete(@Field("address_id") int address_id);
}
