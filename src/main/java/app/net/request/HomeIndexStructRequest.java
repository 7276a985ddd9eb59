/*
 * Abstract HTTP job that turns a page size and a cursor into a JSON body and calls the
 * index-struct endpoint; subclasses handle the result.
 */
package app.net.request;

import com.qualavan.wawaji.home.bean.HomeIndexStructBean;

import app.mvp.job.MvpHttpJob;
import app.net.api.HomeIndexStructApi;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import java.util.HashMap;

import org.json.JSONObject;

public abstract class HomeIndexStructRequest extends MvpHttpJob<HomeIndexStructBean> {
    private int limit;
    private String nextId;

    public HomeIndexStructRequest(int limit, String nextId) {
        this.limit = limit;
        this.nextId = nextId;
    }

    @Override
    public Flowable<HomeIndexStructBean> create() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("next_id", nextId);
        hashMap.put("limit", limit);
        // A null media type leaves the body without a Content-Type. For example, limit 20 and
        // nextId "abc" give {"next_id":"abc","limit":20}, in no fixed key order.
        RequestBody body = RequestBody.create(null,new JSONObject(hashMap).toString());
        return createService(HomeIndexStructApi.class).getHomeIndexStruct(body);
    }
}
