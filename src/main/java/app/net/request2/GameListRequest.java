/*
 * Abstract MvpHttpJob that requests one page of the gacha user game list, turning its cursor and
 * page size into a JSON body.
 */
package app.net.request2;

import com.qualavan.wawaji.newmode.UserGameBean;

import app.mvp.job.MvpHttpJob;

import app.net.api2.GachaUserGameApi;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import java.util.HashMap;

import org.json.JSONObject;

public abstract class GameListRequest extends MvpHttpJob<UserGameBean> {

    private int nextId; //翻页参数，首次传0或不传字段
    private int limit;

    public GameListRequest(int nextId, int limit) {
        this.nextId = nextId;
        this.limit = limit;
    }

    @Override
    public Flowable<UserGameBean> create() {
        HashMap<String, Object> param = new HashMap<>();
        // Example: nextId 0 with limit 20 gives {"limit":20}, while nextId 57 also adds
        // "next_id":57.
        if (nextId != 0) {
            param.put("next_id", nextId);
        }
        param.put("limit", limit);

        // The body carries no media type of its own, and the JSON text is encoded as UTF-8.
        RequestBody body = RequestBody.create(null, new JSONObject(param).toString());
        return createService(GachaUserGameApi.class).getGachaUserGame(body);
    }
}
