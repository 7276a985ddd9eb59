package app.net.endpoints;

import com.qualavan.wawaji.question.bean.QuestionAdsBean;

import g.a.j_2;

import j.f0;

import m.a0.a_2;
import m.a0.o;

public interface QuestionAdsApi {

    /**
     * Posts a prebuilt body to get the answer ads.
     */
    @o("api/v1/answer/get-ads")
    j_2<QuestionAdsBean> getQuestionAds(@a_2 f0 body);
}
