package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import g.a.j_2;

import j.f0;

import m.a0.a_2;
import m.a0.o;

public interface QuestionWawaExchangeApi {

    /**
     * Posts a prebuilt body to the wawabi exchange path.
     */
    @o("api/v1/answer/wawabi-exchange")
    j_2<BaseObject> questionWawaExchange(@a_2 f0 body);

}
