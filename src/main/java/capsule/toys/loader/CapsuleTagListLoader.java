/*
 * Job that loads the full gacha tag list through CapsuleTagListApi, with no parameters.
 */
package capsule.toys.loader;

import capsule.toys.api.CapsuleTagListApi;

import com.qualavan.wawaji.newmode.TagListBean;

import app.mvp.job.MvpHttpJob;

import io.reactivex.Flowable;

public abstract class CapsuleTagListLoader extends MvpHttpJob<TagListBean> {

    @Override
    public Flowable<TagListBean> create() {
        return createService(CapsuleTagListApi.class).getCapsuleToysTagList();
    }
}
