/*
 * Abstract job that submits the invitation code string given at construction to InviteCodeApi;
 * unlike its siblings, its create() returns a typed Flowable of InviteApplyCodeBean.
 */
package game.request;

import com.qualavan.wawaji.newmode.InviteApplyCodeBean;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.InviteCodeApi;

import io.reactivex.Flowable;

public abstract class InviteCodeRequest extends MvpHttpJob<InviteApplyCodeBean> {

    private String code;

    public InviteCodeRequest(String code) {
        this.code = code;
    }

    @Override
    public Flowable<InviteApplyCodeBean> create() {
        return createService(InviteCodeApi.class).getUserApplyInvitationCode(code);
    }
}
