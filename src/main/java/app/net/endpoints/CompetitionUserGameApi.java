package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserGameBean;

import g.a.j_2;

import j.f0;

import m.a0.a_2;
import m.a0.o;

public interface CompetitionUserGameApi {
    /**
     * Posts a prebuilt body to the competition user game path.
     */
    @o("api/v1/competition/user/game")
    j_2<UserGameBean> getUserGame(@a_2 f0 body);

}
