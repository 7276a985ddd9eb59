package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserGameIssueBean;

import g.a.j_2;

import j.f0;

import m.a0.a_2;
import m.a0.o;

public interface UserGameIssueApi {

    /**
     * Posts a prebuilt body to the game issue path.
     */
    @o("api/v1/user/game-issue")
    j_2<UserGameIssueBean> getUserGameIssue(@a_2 f0 body);

}
