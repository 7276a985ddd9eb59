/*
 * Fetches the user's address list as a single page.
 */
package app.user.job;

import com.qualavan.wawaji.newmode.UserAddressBean;

import app.mvp.job.MvpHttpJob;
import app.net.endpoints.UserAddressListApi;

import io.reactivex.Flowable;

public abstract class UserAddressListJob extends MvpHttpJob<UserAddressBean> {

    @Override
    public Flowable<UserAddressBean> create() {
        // Always asks from next_id 0 with limit 100, so only the first page of up to 100 addresses
        // is requested.
        return createService(UserAddressListApi.class).getUserAddress(
                addParam("next_id", 0).addParam("limit", 100).buildBody()
        );
    }
}
