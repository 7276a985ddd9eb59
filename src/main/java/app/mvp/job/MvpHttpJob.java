/*
 * Base for Retrofit-backed jobs: collects request parameters, turns them into a JSON body, and
 * creates service interfaces from the shared Retrofit instance.
 */
package app.mvp.job;

import app.mvp.base.MvpBaseJob;

import com.qualavan.wawaji.newmode.BaseObject;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Retrofit;

public abstract class MvpHttpJob<O extends BaseObject> extends MvpBaseJob<O> {

    private HashMap<String, Object> params;

    /**
     * Lazily creates the map; a repeated key overwrites its value, and returning this allows
     * chaining into buildBody.
     */
    public MvpHttpJob addParam(String key, Object val) {
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(key, val);
        return this;
    }

    public Retrofit getRetrofit() {
        return HttpJobManager.getRetroClient();
    }

    /** Serializes the collected params as a JSON request body; null when none were added. */
    public RequestBody buildBody() {
        if (params != null) {
            // No media type is set on the body.
            return RequestBody.create(null, new JSONObject(params).toString());
        } else {
            return null;
        }
    }

    public <T> T createService(Class<T> service) {
        return getRetrofit().create(service);
    }

    /**
     * Alias of createService.
     */
    public <T> T service(Class<T> service) {
        return createService(service);
    }




    @Override
    public void onComplete() {

    }
}
