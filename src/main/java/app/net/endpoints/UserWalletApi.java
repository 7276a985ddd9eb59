/*
 * Declares a POST with an empty body to user/wallet, parsed into a UserWalletBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserWalletBean;

import io.reactivex.Flowable;

import retrofit2.http.POST;

public interface UserWalletApi {

    @POST("api/v1/user/wallet")
    Flowable<UserWalletBean> getUserWallet();
}
