/*
 * Network job that calls the user wallet endpoint with no parameters and emits the wallet bean.
 */
package arena.request;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.UserWalletApi;

import com.qualavan.wawaji.newmode.UserWalletBean;

import io.reactivex.Flowable;

public abstract class UserWalletRequest extends MvpHttpJob<UserWalletBean> {
    @Override
    public Flowable create() {
        UserWalletApi userWalletApi = createService(UserWalletApi.class);
        return userWalletApi.getUserWallet();
    }
}
