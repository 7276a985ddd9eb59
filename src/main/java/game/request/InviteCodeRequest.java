package game.request;

import com.qualavan.wawaji.newmode.InviteApplyCodeBean;

import app.mvp.job.MvpHttpJob;

import app.net.endpoints.InviteCodeApi;

import g.a.j_2;

/**
 * Submits an invitation code as given; empty or blank codes are not checked here.
 */
public abstract class InviteCodeRequest extends MvpHttpJob<InviteApplyCodeBean> {

    private String code;

    public InviteCodeRequest(String code) {
        this.code = code;
    }

    @Override
    public j_2<InviteApplyCodeBean> create() {
        return createService(InviteCodeApi.class).getUserApplyInvitationCode(code);
    }
}
