/*
 * Creates an address entry by posting the recipent address, name and mobile given to the
 * constructor; callers subclass it to handle the UserAddressCreate reply.
 */
package app.user.job;

import com.qualavan.wawaji.newmode.UserAddressCreate;

import app.mvp.job.MvpHttpJob;
import app.net.endpoints.UserAddressCreateApi;

import io.reactivex.Flowable;

public abstract class UserAddressCreateJob extends MvpHttpJob<UserAddressCreate> {

    private String recipentAddress;

    private String recipentName;

    private String recipentMobile;

    public UserAddressCreateJob(String recipentAddress, String recipentName, String recipentMobile) {
        this.recipentAddress = recipentAddress;
        this.recipentName = recipentName;
        this.recipentMobile = recipentMobile;
    }

    @Override
    public Flowable<UserAddressCreate> create() {
        // The values go into the form body as given, under the recipent_address, recipent_name and
        // recipent_mobile keys.
        return createService(UserAddressCreateApi.class).userAddressCreate(
                addParam("recipent_address", recipentAddress)
                        .addParam("recipent_name", recipentName)
                        .addParam("recipent_mobile", recipentMobile)
                        .buildBody());
    }
}
