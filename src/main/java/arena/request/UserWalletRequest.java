package arena.request;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.UserWalletApi;

import com.qualavan.wawaji.newmode.UserWalletBean;

import g.a.j_2;

/**
 * Abstract request with no parameters for the current user's wallet.
 */
public abstract class UserWalletRequest extends MvpHttpJob<UserWalletBean> {
    @Override
    public j_2 create() {
        UserWalletApi userWalletApi = createService(UserWalletApi.class);
        return userWalletApi.getUserWallet();
    }
}
