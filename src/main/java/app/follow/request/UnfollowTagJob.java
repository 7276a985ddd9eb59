/*
 * Request job that unfollows one tag. create builds an UnfollowTagService via createService and
 * calls it with the tag id fixed at construction. The class is abstract, so callers must subclass
 * it.
 */
package app.follow.request;

import com.qualavan.wawaji.newmode.BaseObject;

import app.follow.api.UnfollowTagService;
import app.mvp.job.MvpHttpJob;

import io.reactivex.Flowable;

public abstract class UnfollowTagJob extends MvpHttpJob<BaseObject> {

    private int tagId;

    public UnfollowTagJob(int tagId){
        this.tagId = tagId;
    }

    @Override
    public Flowable<BaseObject> create() {
        UnfollowTagService service = createService(UnfollowTagService.class);
        return service.getUserUnFollowTag(tagId);
    }
}
