package app.net.endpoints;

import com.qualavan.wawaji.question.bean.QuestionGetAnswerBean;

import g.a.j_2;

import j.f0;

import m.a0.a_2;
import m.a0.o;

public interface QuestionGetAnswerApi {

    /**
     * Posts a prebuilt body to get the answer.
     */
    @o("api/v1/answer/get-answer")
    j_2<QuestionGetAnswerBean> questionGetAnswer(@a_2 f0 body);


}
