package app.net.endpoints;

import com.qualavan.wawaji.newmode.AnswerAnswerBean;

import g.a.j_2;

import j.f0;

import m.a0.a_2;
import m.a0.o;

public interface QuestionAnswerApi {


    /**
     * Posts a prebuilt body to submit an answer.
     */
    @o("api/v1/answer/answer")
    j_2<AnswerAnswerBean> questionAnswer(@a_2 f0 body);


}
