/*
 * Builds a paged room search query and posts it as a JSON body. The no-argument constructor asks
 * for hot rooms from id 0, 10 per page. The two-argument form takes the search type and the
 * starting id and uses 40 per page. Both sort on price_in_fen with an empty sort value.
 */
package game.request;

import com.qualavan.wawaji.newmode.RoomSearchListBean;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.RoomSearchListApi;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class RoomSearchRequest extends MvpHttpJob<RoomSearchListBean> {

    /**
     * 搜索类型
     */
    private String searchType;
    /**
     * 搜索内容
     */
    private String searchContent;
    /**
     * 分页用，下一页起始的id
     */
    private int nextId = 0;
    private int limit;

    private String sortKey;
    private String sort;

    public RoomSearchRequest() {
        searchType = "hot";
        searchContent = "";
        limit = 10;
        sortKey = "price_in_fen";
        sort = "";
    }

    public RoomSearchRequest(String search_type, int next_id) {
        this.searchType = search_type;
        this.searchContent = searchContent;
        this.nextId = next_id;
        this.limit = 40;
        sortKey = "price_in_fen";
        sort = "";
    }

    @Override
    public Flowable create() {
        // Each field is put under its snake_case key, and the map is then serialized as one JSON
        // object with org.json.
        Map<String, Object> params = new HashMap<>();
        params.put("search_type", searchType);
        params.put("search_content", searchContent);
        params.put("next_id", nextId);
        params.put("limit", limit);
        params.put("sort_key", sortKey);
        params.put("sort", sort);
        JSONObject object = new JSONObject(params);
        // The body is created with no media type, so it carries only the JSON text.
        RequestBody requestBody = RequestBody.create(null, object.toString());
        return createService(RoomSearchListApi.class).getRoomSearchList(requestBody);

    }
}
