/*
 * Network job that fetches a page of competition games. Unlike the other requests, it builds its
 * JSON body itself rather than through addParam.
 */
package arena.request;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.ArenaGameListApi;

import com.qualavan.wawaji.modules.arena.bean.ArenaGameListBean;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public abstract class ArenaGameListRequest extends MvpHttpJob<ArenaGameListBean> {

    /**
     * Paging cursor and page size, set only by the constructor.
     */
    public int nextId;
    public int limit;

    public ArenaGameListRequest(int nextId,int limit){
        this.nextId = nextId;
        this.limit = limit;
    }
    @Override
    public Flowable create() {
        ArenaGameListApi mArenaGameListApi = createService(ArenaGameListApi.class);
        Map<String,Integer> map = new HashMap<>();
        map.put("next_id",nextId);
        map.put("limit",limit);
        JSONObject jsonObject = new JSONObject(map);
        // With a null media type the body carries no content type. For example, next_id 0 and
        // limit 10 give an object holding "next_id":0 and "limit":10, with the keys in HashMap
        // order.
        RequestBody body = RequestBody.create(null,jsonObject.toString());
        return mArenaGameListApi.competitionGameList(body);
    }
}
