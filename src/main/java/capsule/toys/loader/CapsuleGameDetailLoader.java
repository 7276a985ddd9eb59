/*
 * Job that requests one gacha game's detail by id through CapsuleGameDetailApi. It is abstract, so
 * callers subclass it, while the base job supplies createService.
 */
package capsule.toys.loader;

import capsule.toys.api.CapsuleGameDetailApi;

import com.qualavan.wawaji.newmode.UserGameDetailBean;

import app.mvp.job.MvpHttpJob;

import io.reactivex.Flowable;

public abstract class CapsuleGameDetailLoader extends MvpHttpJob<UserGameDetailBean> {

    private String id;

    public CapsuleGameDetailLoader(String id) {
        this.id = id;
    }

    @Override
    public Flowable<UserGameDetailBean> create() {
        return createService(CapsuleGameDetailApi.class).
                getCapsuleToysUserGameDetail(id);
    }
}
