/*
 * Abstract job that adds type and game id under the keys type and id with the inherited addParam
 * and buildBody builder, then sends the body to the app upload endpoint, yielding an
 * AppUploadBean.
 */
package game.request;

import com.qualavan.wawaji.newmode.AppUploadBean;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.AppUploadApi;

import io.reactivex.Flowable;

public abstract class AppUploadRequest extends MvpHttpJob<AppUploadBean> {

    private int type;
    private int gameId;

    public AppUploadRequest(int type, int gameId) {
        this.type = type;
        this.gameId = gameId;
    }

    @Override
    public Flowable create() {
        return createService(AppUploadApi.class).getAppUpload(addParam("type", type).addParam("id", gameId).buildBody());
    }
}
