package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import g.a.j_2;

import m.a0.c_2;
import m.a0.e_2;
import m.a0.o;

public interface CompetitionUseInviteApi {


    /**
     * Sends the invitation code as the "invitation_code" field.
     */
    @e_2
    @o("api/v1/competition/useinvite")
    j_2<BaseObject> competitionUseInvite(@c_2("invitation_code") String invitation_code);
}
