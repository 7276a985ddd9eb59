/*
 * Request job that follows one tag. create builds a FollowTagService via createService and calls
 * it with the tag id fixed at construction. The class is abstract, so callers must subclass it.
 */
package app.follow.request;

import com.qualavan.wawaji.newmode.BaseObject;

import app.follow.api.FollowTagService;
import app.mvp.job.MvpHttpJob;

import io.reactivex.Flowable;

public abstract class FollowTagJob extends MvpHttpJob<BaseObject> {

    private int tagId;

    public FollowTagJob(int tagId) {
        this.tagId = tagId;
    }

    @Override
    public Flowable<BaseObject> create() {
        FollowTagService service = createService(FollowTagService.class);
        return service.getUserFollowTag(tagId);
    }
}
