package app.net.endpoints;

import com.qualavan.wawaji.newmode.BaseObject;

import g.a.j_2;

import j.f0;

import m.a0.a_2;
import m.a0.o;

public interface QuestionCashApi {

    /**
     * Posts a prebuilt body to the answer cash path.
     */
    @o("api/v1/answer/cash")
    j_2<BaseObject> questionCash(@a_2 f0 body);

}
