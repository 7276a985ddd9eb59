package app.net.endpoints;

import com.qualavan.wawaji.newmode.UserGameDetailBean;

import g.a.j_2;

import m.a0.c_2;
import m.a0.e_2;
import m.a0.o;

public interface CompetitionUserGameDetailApi {

    /**
     * The id is sent as a string in the "id" field, unlike the int ids used by other calls.
     */
    @e_2
    @o("api/v1/competition/usergamedetail")
    j_2<UserGameDetailBean> getCompetitionUserGameDetail(@c_2("id") String id);
}
