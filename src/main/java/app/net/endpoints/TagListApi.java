/*
 * Parameterless Retrofit POST to api/v1/tag/list, emitting a TagListBean.
 */
package app.net.endpoints;

import com.qualavan.wawaji.newmode.TagListBean;

import io.reactivex.Flowable;

import retrofit2.http.POST;

public interface TagListApi {
    @POST("api/v1/tag/list")
    Flowable<TagListBean> getTagList();
}
