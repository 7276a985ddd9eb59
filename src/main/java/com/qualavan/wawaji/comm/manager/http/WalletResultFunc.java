/*
 * A wallet-reply predicate that saves balance and chip count from the reply's data into
 * preferences before running the shared result filtering. Because of this order, the stored values
 * change even for replies the parent filters out.
 */
package com.qualavan.wawaji.comm.manager.http;

import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.newmode.UserWalletBean;

public class WalletResultFunc extends HttpResultFunc<UserWalletBean> {

    @Override
    public boolean test(UserWalletBean httpResult) {
        if(httpResult!=null&&httpResult.getData()!=null){
            PreferenceManager.getInstance().setBalance(httpResult.getData().getBalance());
            PreferenceManager.getInstance().setChip(httpResult.getData().getPiece_cnt());
        }
        return super.test(httpResult);
    }


}
