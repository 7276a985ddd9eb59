package game.request;

import com.qualavan.wawaji.newmode.AppUploadBean;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.AppUploadApi;

import g.a.j_2;

public abstract class AppUploadRequest extends MvpHttpJob<AppUploadBean> {

    private int type;
    private int gameId;

    /**
     * type and gameId are sent as form fields type and id.
     */
    public AppUploadRequest(int type, int gameId) {
        this.type = type;
        this.gameId = gameId;
    }

    @Override
    public j_2 create() {
        return createService(AppUploadApi.class).getAppUpload(addParam("type", type).addParam("id", gameId).buildBody());
    }
}
