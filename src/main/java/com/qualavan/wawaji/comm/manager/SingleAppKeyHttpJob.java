/*
 * Requests one app key from AppKeysApi, sending a one-element quoted list as the keys parameter.
 */
package com.qualavan.wawaji.comm.manager;

import com.qualavan.wawaji.newmode.AppKeysBean;

import app.net.endpoints.AppKeysApi;
import app.mvp.job.MvpHttpJob;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public abstract class SingleAppKeyHttpJob extends MvpHttpJob<AppKeysBean> {

    private String keyFormat = "\"%s\"";

    private String key;

    public SingleAppKeyHttpJob(String key) {
        super();
        this.key = key;
    }

    @Override
    public Flowable<AppKeysBean> create() {
        // For key abc this builds the text ["abc"]: the format adds the quotes and List.toString
        // adds the brackets.
        List<String> list = new ArrayList<>();
        list.add(String.format(keyFormat, key));
        return createService(AppKeysApi.class).getAppKeys(addParam("keys", list.toString()).buildBody());
    }
}
