/*
 * Retrofit declaration that fetches all gacha tags with a bodiless POST.
 */
package capsule.toys.api;

import com.qualavan.wawaji.newmode.TagListBean;

import io.reactivex.Flowable;

import retrofit2.http.POST;

public interface CapsuleTagListApi {
    @POST("api/v1/gacha/tag/list")
    Flowable<TagListBean> getCapsuleToysTagList();
}
