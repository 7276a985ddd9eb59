package app.net.endpoints;

import com.qualavan.wawaji.newmode.AnswerIndexBean;

import g.a.j_2;

import m.a0.o;

public interface AnswerIndexApi {
    /**
     * Calls the answer index path; the request takes no parameters.
     */
    @o("api/v1/answer/index")
    j_2<AnswerIndexBean> answerIndex();
}
