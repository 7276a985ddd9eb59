package capsule.toys.loader;

import capsule.toys.api.CapsuleTagListApi;

import com.qualavan.wawaji.newmode.TagListBean;

import app.mvp.job.MvpHttpJob;

import g.a.j_2;

/**
 * Subclasses handle the result; the request takes no input.
 */
public abstract class CapsuleTagListLoader extends MvpHttpJob<TagListBean> {

    @Override
    public j_2<TagListBean> create() {
        return createService(CapsuleTagListApi.class).getCapsuleToysTagList();
    }
}
