package app.net.endpoints;

import com.qualavan.wawaji.newmode.CompetitionUserInfoBean;

import g.a.j_2;

import m.a0.o;

public interface CompetitionUserInfoApi {
    /**
     * Gets the competition user info; the request takes no parameters.
     */
    @o("api/v1/competition/userinfo")
    j_2<CompetitionUserInfoBean> competitionUserInfo();
}
