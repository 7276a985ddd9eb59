package app.net.endpoints;

import com.qualavan.wawaji.question.bean.QuestionGetWinnerBean;

import g.a.j_2;

import j.f0;

import m.a0.a_2;
import m.a0.o;

public interface QuestionGetWinnerApi {

    /**
     * Posts a prebuilt body to get the winners.
     */
    @o("api/v1/answer/get-winners")
    j_2<QuestionGetWinnerBean> questionGetWinner(@a_2 f0 body);
}
