package app.user.job;

import com.qualavan.wawaji.newmode.BaseObject;

import app.mvp.job.MvpHttpJob;
import app.net.endpoints.UserAddressDeleteApi;

import g.a.j_2;

/**
 * Deletes an address; the id goes straight to the API call rather than into a form body.
 */
public abstract class UserAddressDeleteJob extends MvpHttpJob<BaseObject> {

    private int addressId;


    public UserAddressDeleteJob(int addressId) {
        this.addressId = addressId;
    }



    @Override
    public j_2<BaseObject> create() {
        return createService(UserAddressDeleteApi.class).getUserAddressDelete(addressId);
    }
}
