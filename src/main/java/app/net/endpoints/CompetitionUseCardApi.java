package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import g.a.j_2;

import j.f0;

import m.a0.a_2;
import m.a0.o;

public interface CompetitionUseCardApi {

    /**
     * Posts a prebuilt body to use a card in the competition.
     */
    @o("api/v1/competition/usecard")
    j_2<BaseObject> competitionUseCard(@a_2 f0 body);
}
