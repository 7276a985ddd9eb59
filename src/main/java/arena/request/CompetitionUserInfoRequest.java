/*
 * Network job that calls the competition user info endpoint with no parameters and emits the user
 * info bean.
 */
package arena.request;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.CompetitionUserInfoApi;

import com.qualavan.wawaji.newmode.CompetitionUserInfoBean;

import io.reactivex.Flowable;

public abstract class CompetitionUserInfoRequest extends MvpHttpJob<CompetitionUserInfoBean> {
    @Override
    public Flowable<CompetitionUserInfoBean> create() {
        CompetitionUserInfoApi mCompetitionUserInfoApi = createService(CompetitionUserInfoApi.class);
        return mCompetitionUserInfoApi.competitionUserInfo();
    }
}
