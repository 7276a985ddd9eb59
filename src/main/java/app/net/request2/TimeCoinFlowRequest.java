/*
 * Abstract MvpHttpJob whose create() calls UserTimeCoinFlowApi with the limit fixed at
 * construction; TimeCoinListDialog builds one with 1000.
 */
package app.net.request2;

import com.qualavan.wawaji.my.beans.UserTimeCoinBean;

import app.mvp.job.MvpHttpJob;

import app.net.api2.UserTimeCoinFlowApi;

import io.reactivex.Flowable;

public abstract class TimeCoinFlowRequest extends MvpHttpJob<UserTimeCoinBean> {

    private int limit;

    public TimeCoinFlowRequest(int limit) {
        this.limit = limit;
    }


    @Override
    public Flowable<UserTimeCoinBean> create() {
        return createService(UserTimeCoinFlowApi.class)
                .getUserTimeCoinFlow(limit);
    }
}
