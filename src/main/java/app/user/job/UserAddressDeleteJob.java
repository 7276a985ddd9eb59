/*
 * Deletes one address by its id; subclasses handle the BaseObject reply.
 */
package app.user.job;

import com.qualavan.wawaji.newmode.BaseObject;

import app.mvp.job.MvpHttpJob;
import app.net.endpoints.UserAddressDeleteApi;

import io.reactivex.Flowable;

public abstract class UserAddressDeleteJob extends MvpHttpJob<BaseObject> {

    private int addressId;


    public UserAddressDeleteJob(int addressId) {
        this.addressId = addressId;
    }



    @Override
    public Flowable<BaseObject> create() {
        // The id is passed straight to the service method rather than through the addParam form
        // body that the other jobs use.
        return createService(UserAddressDeleteApi.class).getUserAddressDelete(addressId);
    }
}
