/*
 * Abstract job that fetches the user's wallet and passes each response through WalletResultFunc as
 * a filter, so only replies it accepts reach the subscriber.
 */
package game.request;

import com.qualavan.wawaji.comm.manager.http.WalletResultFunc;
import com.qualavan.wawaji.newmode.UserWalletBean;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.UserWalletApi;

import io.reactivex.Flowable;

public abstract class UserWalletRequest extends MvpHttpJob<UserWalletBean> {

    @Override
    public Flowable create() {
        return createService(UserWalletApi.class).getUserWallet()
                .filter(new WalletResultFunc());
    }
}
