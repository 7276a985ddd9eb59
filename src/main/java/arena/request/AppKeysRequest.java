/*
 * Network job that asks the app-keys endpoint for configuration values, here only the arena banner
 * key.
 */
package arena.request;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.AppKeysApi;

import com.qualavan.wawaji.newmode.AppKeysBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;

public abstract class AppKeysRequest extends MvpHttpJob<AppKeysBean> {

    @Override
    public Flowable create() {
        AppKeysApi appKeysApi = createService(AppKeysApi.class);
        List<String> keys = new ArrayList<>();
        // The literal quotes plus the list's toString give the text ["arena_banner"], which is
        // sent as the keys parameter.
        keys.add("\"arena_banner\"");
        RequestBody body = addParam("keys", keys.toString()).buildBody();
        return appKeysApi.getAppKeys(body);
    }
}
