package app.net.endpoints;

import com.qualavan.wawaji.question.bean.QuestionBalanceListBean;

import g.a.j_2;

import j.f0;

import m.a0.a_2;
import m.a0.o;

public interface QuestionBalanceListApi {

    /**
     * Posts a prebuilt body to the answer cash flow path.
     */
    @o("api/v1/answer/cash-flow")
    j_2<QuestionBalanceListBean> questionBalanceList(@a_2 f0 body);

}
