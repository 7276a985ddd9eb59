/*
 * Requests one page of a tag query for rooms, sorted by price_in_fen, 40 rooms per page. The
 * caller passes 0 for the first page or the next_id from the previous response to continue, and
 * subclasses handle the result.
 */
package app.task.network;

import com.qualavan.wawaji.newmode.RoomSearchListBean;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.RoomSearchListApi;

import io.reactivex.Flowable;

public abstract class RoomSearchRequest extends MvpHttpJob<RoomSearchListBean> {
    private int nextId;
    private String searchContent;
    public RoomSearchRequest(String search_content, int next_id){
        this.searchContent = search_content;
        this.nextId = next_id;
    }

    @Override
    public Flowable<RoomSearchListBean> create() {
        addParam("next_id",nextId);
        addParam("search_type","tag-query");
        addParam("search_content",searchContent);
        addParam("sort_key","price_in_fen");
        addParam("sort","");
        addParam("limit",40);
        return createService(RoomSearchListApi.class).getRoomSearchList(buildBody());
    }
}
