/*
 * Loads the list of industries for the user profile, either from the network under the app key
 * user_industry or from a copy kept in preferences. A successful network reply fills the shared
 * result object, writes the list to preferences as a JSON array of strings and reports success.
 * localData parses that same preference back into the same result object. A network reply that is
 * null, unsuccessful or lacks the list reports neither success nor failure.
 */
package com.qualavan.wawaji.modules.userinfo.job;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.comm.manager.SingleAppKeyHttpJob;
import com.qualavan.wawaji.newmode.AppKeysBean;
import com.qualavan.wawaji.newmode.BaseObject;

import app.mvp.job.HttpJobManager;
import app.mvp.job.MvpQueryJob;

import java.util.List;

public abstract class UserInfoIndustryJob extends MvpQueryJob<UserInfoIndustryJob.IndustryListBean> {

    /**
     * One instance serves both paths, so each load overwrites the list inside any object returned
     * earlier.
     */
    public IndustryListBean industryResult = new IndustryListBean();

    @Override
    public void netData() {
        // http
        HttpJobManager.getInstance().netRequest(new SingleAppKeyHttpJob("user_industry") {

            @Override
            public void onError(Throwable e) {
                UserInfoIndustryJob.this.fail(e);
            }

            @Override
            public void onNext(AppKeysBean parser) {
                if (parser != null && parser.isSucceed() && parser.getData() != null &&
                        parser.getData().getUser_industry() != null){
                    industryResult.setCode(0);
                    industryResult.setIndustryList(parser.getData().getUser_industry());
                    PreferenceManager.getInstance().setUserInfoIndustry(JSON.toJSONString(parser.getData().getUser_industry()));
                    UserInfoIndustryJob.this.success(industryResult);
                }
            }
        });
    }

    @Override
    public IndustryListBean localData() {
        // Returns null when nothing has been cached yet, for example before the first successful
        // network load.
        if (!TextUtils.isEmpty(PreferenceManager.getInstance().getUserInfoIndustry())){
            List<String> industryList = JSON.parseArray(PreferenceManager.getInstance().getUserInfoIndustry(), String.class);
            industryResult.setCode(0);
            industryResult.setIndustryList(industryList);
            return industryResult;
        }
        return null;
    }

    public static class IndustryListBean extends BaseObject {

        private List<String> industryList;

        public List<String> getIndustryList() {
            return industryList;
        }

        public void setIndustryList(List<String> industryList) {
            this.industryList = industryList;
        }
    }

}
