/*
 * Updates an existing address, chosen by addressId, with a new recipent address, name and mobile;
 * subclasses handle the BaseObject reply.
 */
package app.user.job;

import com.qualavan.wawaji.newmode.BaseObject;

import app.mvp.job.MvpHttpJob;
import app.net.endpoints.UserAddressModifyApi;

import io.reactivex.Flowable;

public abstract class UserAddressModifyJob extends MvpHttpJob<BaseObject> {

    /**
     * Server-side id of the address being changed, the same kind of id the delete job takes.
     */
    private int addressId;
    private String  recipentAddress;

    private String recipentName;

    private String recipentMobile;

    public UserAddressModifyJob(int addressId, String recipentAddress, String recipentName, String recipentMobile) {
        this.addressId = addressId;
        this.recipentAddress = recipentAddress;
        this.recipentName = recipentName;
        this.recipentMobile = recipentMobile;
    }

    @Override
    public Flowable<BaseObject> create() {
        // Sends the same keys as the create job plus address_id, which selects the entry; all four
        // values are sent as given.
        return createService(UserAddressModifyApi.class).getUserAddressModify(
                addParam("address_id",addressId)
                        .addParam("recipent_address",recipentAddress)
                        .addParam("recipent_name",recipentName)
                        .addParam("recipent_mobile",recipentMobile)
        .buildBody());
    }
}
