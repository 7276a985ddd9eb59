/*
 * Builds one Retrofit client over OkHttp for the quiz endpoints and offers one method per server
 * call. Each public method wraps its arguments into a JSON body and creates the matching service
 * interface from the shared retrofit. It passes the reply through HttpResultFunc as a filter and
 * hands the result to subscribeWithNetworkCheck, which runs the request on the IO scheduler and
 * delivers to the caller's Subscriber on the main thread. GlobalInterceptor adds the stored token
 * and client headers to every request sent through this client. A reply the filter rejects never
 * reaches onNext; barring an error, the subscriber then sees only onCompleted.
 */
package com.qualavan.wawaji.manager;

import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.api.AnswerIndexApi;
import com.qualavan.wawaji.api.InviteQuestionApi;
import com.qualavan.wawaji.api.QuestionAnswerApi;
import com.qualavan.wawaji.api.QuestionApi;
import com.qualavan.wawaji.api.QuestionCashApi;
import com.qualavan.wawaji.api.QuestionGetAnswerApi;
import com.qualavan.wawaji.api.QuestionGetWinnerApi;
import com.qualavan.wawaji.api.QuestionRankingApi;
import com.qualavan.wawaji.api.QuestionRoomEnterApi;
import com.qualavan.wawaji.api.QuestionRoomInfoApi;
import com.qualavan.wawaji.api.QuestionRoomNumberApi;
import com.qualavan.wawaji.api.QuestionRoomLeaveApi;
import com.qualavan.wawaji.api.QuestionWawaExchangeApi;
import com.qualavan.wawaji.config.ApiConfig;
import com.qualavan.wawaji.controller.SameApplication;
import com.qualavan.wawaji.newmode.AnswerIndexBean;
import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.question.bean.GetQuestionBean;
import com.qualavan.wawaji.question.bean.QuestionGetAnswerBean;
import com.qualavan.wawaji.question.bean.QuestionGetWinnerBean;
import com.qualavan.wawaji.question.bean.QuestionRankListBean;
import com.qualavan.wawaji.question.bean.QuestionRoomInfoBean;
import com.qualavan.wawaji.question.bean.QuestionRoomNumberBean;
import com.qualavan.wawaji.question.bean.RoomEnterBean;
import com.qualavan.wawaji.utils.LogUtils;
import com.qualavan.wawaji.utils.NetworkUtils;
import com.qualavan.wawaji.utils.ToastUtils;
import com.qualavan.wawaji.utils.AppUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 答题
 */
public class HttpMethodsQuestion {

    /**
     * Built once in the constructor; every service below is created from it, so all of them share
     * its base URL, interceptor and converters.
     */
    private Retrofit retrofit;
    /**
     * Each service field is overwritten with a fresh proxy every time its method runs, and is read
     * nowhere else in this class.
     */
    private AnswerIndexApi answerIndexService;
    private QuestionRankingApi rankingService;
    private InviteQuestionApi inviteService;
    private QuestionRoomInfoApi roomInfoService;
    private QuestionRoomEnterApi roomEnterService;
    private QuestionRoomLeaveApi roomLeaveService;
    private QuestionApi questionService;
    private QuestionAnswerApi questionAnswerService;
    private QuestionGetAnswerApi questionGetAnswerService;
    private QuestionGetWinnerApi winnerService;
    private QuestionWawaExchangeApi wawaExchangeService;
    private QuestionCashApi cashService;
    private QuestionRoomNumberApi roomNumberService;

    public void getAnswerIndex(Subscriber<AnswerIndexBean> subscriber) {

        answerIndexService = retrofit.create(AnswerIndexApi.class);
        // answerIndex() takes no request body, unlike the other calls, which each post a JSON
        // object.
        Observable observable = answerIndexService.answerIndex()
                .filter(new HttpResultFunc<AnswerIndexBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /**
     * 获取答题排行榜列表
     *
     * @param type       排行类型
     */
    public void getQuestionRankingList(int type, Subscriber<QuestionRankListBean> subscriber) {

        // Values go in as strings, so type 2 is sent as {"type":"2","limit":"100"} (key order may
        // vary); the list size is fixed at 100.
        Map<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        map.put("limit", "100");
        // A null media type leaves the body without a content type of its own; the JSON content
        // type is supplied by the header GlobalInterceptor adds.
        RequestBody requestBody = RequestBody.create(null, new JSONObject(map).toString());
        rankingService = retrofit.create(QuestionRankingApi.class);
        Observable observable = rankingService.getQuestionRankingList(requestBody)
                .filter(new HttpResultFunc<QuestionRankListBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /**
     * 提交邀请码
     *
     * @param code 邀请码
     */
    public void inviteQuestionCode(String code, Subscriber<BaseObject> subscriber) {

        Map<String, String> map = new HashMap<>();
        map.put("invitation_code", code);
        RequestBody requestBody = RequestBody.create(null, new JSONObject(map).toString());
        inviteService = retrofit.create(InviteQuestionApi.class);
        Observable observable = inviteService.inviteQuestionCode(requestBody)
                .filter(new HttpResultFunc<BaseObject>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /**
     * 房间信息数据 getQuestionRoomInfo
     */
    public void getQuestionRoomInfo(Subscriber<QuestionRoomInfoBean> subscriber) {

        // An empty map serialises to {}, so this call and the other argument-free calls post an
        // empty JSON object.
        Map<String, String> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(null, new JSONObject(map).toString());
        roomInfoService = retrofit.create(QuestionRoomInfoApi.class);
        Observable observable = roomInfoService.getQuestionRoomInfo(requestBody)
                .filter(new HttpResultFunc<QuestionRoomInfoBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /**
     * 进入答题房间 questionRoomInfoEnter
     */
    public void questionRoomEnter(Subscriber<RoomEnterBean> subscriber) {

        Map<String, String> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(null, new JSONObject(map).toString());
        roomEnterService = retrofit.create(QuestionRoomEnterApi.class);
        Observable observable = roomEnterService.questionRoomInfoEnter(requestBody)
                .filter(new HttpResultFunc<RoomEnterBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /**
     * 离开答题房间 questionRoomInfoLeave
     */
    public void questionRoomLeave(Subscriber<BaseObject> subscriber) {

        Map<String, String> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(null, new JSONObject(map).toString());
        roomLeaveService = retrofit.create(QuestionRoomLeaveApi.class);
        Observable observable = roomLeaveService.questionRoomInfoLeave(requestBody)
                .filter(new HttpResultFunc<BaseObject>());
        subscribeWithNetworkCheck(observable, subscriber);
    }


    /**
     * 获取题目
     */
    public void getQuestion(int notice, Subscriber<GetQuestionBean> subscriber) {

        // Integer values keep their type, so notice 1 becomes {"notice":1}, a JSON number, where
        // the other methods send strings.
        Map<String, Integer> map = new HashMap<>();
        map.put("notice", notice);
        RequestBody requestBody = RequestBody.create(null, new JSONObject(map).toString());
        questionService = retrofit.create(QuestionApi.class);
        Observable observable = questionService.getQuestion(requestBody)
                .filter(new HttpResultFunc<GetQuestionBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /**
     * 提交答案
     *
     * @param question_id 题目id
     * @param answer_id   答案id
     */
    public void questionAnswer(String question_id, String answer_id, Subscriber<BaseObject> subscriber) {

        Map<String, String> map = new HashMap<>();
        // Both ids are sent as strings; for example, question 7 and answer 3 give
        // {"question_id":"7","answer_id":"3"}.
        map.put("question_id", question_id);
        map.put("answer_id", answer_id);
        RequestBody requestBody = RequestBody.create(null, new JSONObject(map).toString());
        questionAnswerService = retrofit.create(QuestionAnswerApi.class);
        Observable observable = questionAnswerService.questionAnswer(requestBody)
                .filter(new HttpResultFunc<BaseObject>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /**
     * 获取答题结果
     */
    public void questionGetAnswer(Subscriber<QuestionGetAnswerBean> subscriber) {

        Map<String, String> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(null, new JSONObject(map).toString());
        questionGetAnswerService = retrofit.create(QuestionGetAnswerApi.class);
        Observable observable = questionGetAnswerService.questionGetAnswer(requestBody)
                .filter(new HttpResultFunc<QuestionGetAnswerBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /**
     * 获取获奖用户列表
     */
    public void questionGetWinners(Subscriber<QuestionGetWinnerBean> subscriber) {

        Map<String, String> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(null, new JSONObject(map).toString());
        winnerService = retrofit.create(QuestionGetWinnerApi.class);
        // The filter and subscribe steps are the same as in the other calls; only the service and
        // the bean type differ.
        Observable observable = winnerService.questionGetWinner(requestBody).filter(new HttpResultFunc<QuestionGetWinnerBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /**
     * 娃娃兑换
     */
    public void questionWawaExchange(Subscriber<BaseObject> subscriber) {

        Map<String, String> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(null, new JSONObject(map).toString());
        wawaExchangeService = retrofit.create(QuestionWawaExchangeApi.class);
        Observable observable = wawaExchangeService.questionWawaExchange(requestBody)
                .filter(new HttpResultFunc<BaseObject>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /**
     * 现金兑换
     */
    public void questionCash(Subscriber<BaseObject> subscriber) {

        Map<String, String> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(null, new JSONObject(map).toString());
        cashService = retrofit.create(QuestionCashApi.class);
        Observable observable = cashService.questionCash(requestBody)
                .filter(new HttpResultFunc<BaseObject>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /**
     * 获取房间人数
     */
    public void questionRoomNumbers(Subscriber<QuestionRoomNumberBean> subscriber) {

        Map<String, String> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(null, new JSONObject(map).toString());
        roomNumberService = retrofit.create(QuestionRoomNumberApi.class);
        Observable observable = roomNumberService.questionRoomNum(requestBody)
                .filter(new HttpResultFunc<QuestionRoomNumberBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }


    /**
     * Each call builds a new instance from the current preferences, so a base URL switched in
     * developer mode takes effect on the next getInstance().
     */
    public static HttpMethodsQuestion getInstance() {
        return SingletonHolder.getHttpMethods();
    }

    private static class SingletonHolder {
        /**
         * Holds only the most recently built instance; it is never read back to skip construction.
         */
        private static HttpMethodsQuestion instance;

        public static HttpMethodsQuestion getHttpMethods() {
            String baseUrl;
            // In developer mode, requests go to the URL saved with setApiMode; otherwise
            // ApiConfig.BASE_URL is used. Retrofit's baseUrl requires the URL to end in a slash.
            if (PreferenceManager.getInstance().getDeveloperMode()) {
                baseUrl = PreferenceManager.getInstance().getApiMode();
            } else {
                baseUrl = ApiConfig.BASE_URL;
            }
            instance = new HttpMethodsQuestion(baseUrl);
            return instance;
        }
    }

    /**
     * Private, so instances come only from getInstance().
     */
    private HttpMethodsQuestion(String baseUrl) {

        // GlobalInterceptor is added as an application interceptor, so it runs once per call,
        // before OkHttp's own network handling.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new GlobalInterceptor())
                .build();
        LogUtils.e("url " + baseUrl);

        // Gson turns reply bodies into the bean types, and the RxJava adapter lets the service
        // methods return Observables, which the filter and subscribe chain rely on.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callFactory(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * Adds auth and client-identification headers to each outgoing request. The token is read anew
     * per request, so a token saved or cleared after the client is built applies at once.
     */
    static final class GlobalInterceptor implements Interceptor {

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();

            String token = PreferenceManager.getInstance().token();
            // token() returns null when no token is stored; then the request goes out without
            // Authorization. The token is sent exactly as stored, with no scheme prefix.
            if (token != null) {
                builder.addHeader("Authorization", token);
                LogUtils.d("kkkkkkkk", "token --> attached");
            }

            // Concatenating with "" turns the numeric version code into the header string.
            builder.addHeader("X-WAWAJI-CLIENT-VERSION", AppUtils.getCurrentVersionCode(SameApplication.getInstance()) + "");
            builder.addHeader("X-WAWAJI-CLIENT-BUILD", AppUtils.getCurrentVersionName(SameApplication.getInstance()));
            builder.addHeader("CONTENT-TYPE", "application/json");
            builder.addHeader("X-WAWAJI-CLIENT-PLATFORM", "android");
            builder.addHeader("X-WAWAJI-CLIENT-CHANNEL", AppUtils.getChannelByMeta(SameApplication.getInstance()));
            builder.addHeader("X-WAWAJI-CLIENT-APP", "com.qualavan.wawaji");

            Request request = builder.build();
            Response response = null;
            // A failure is logged and rethrown unchanged, so it reaches the subscriber's onError
            // through the Observable.
            try {
                response = chain.proceed(request);
            } catch (Exception e) {
                LogUtils.e("wawaji-debug", "GlobalInterceptor " + e.toString());
                throw e;
            }

            return response;
        }
    }

    /**
     * Shows the no-network toast when offline but subscribes anyway, so the request still runs and
     * any failure arrives through onError.
     */
    private <T> void subscribeWithNetworkCheck(Observable<T> observable, Subscriber<T> subscriber) {

        if(!NetworkUtils.checkNetWork(SameApplication.getContext())) {
            ToastUtils.showToast(SameApplication.getContext().getResources().
                    getString(R.string.error_network));
        }

        // Network work runs on the IO scheduler and callbacks run on the main thread, so
        // subscribers may touch views. Unsubscribing is also moved to IO, so cancelling a call
        // does its teardown off the UI thread.
        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Used as an Observable filter: true passes the reply on to onNext, and false drops it
     * silently. A reply whose isSucceed() is true always passes.
     */
    private class HttpResultFunc<T extends BaseObject> implements Func1<T, java.lang.Boolean> {

        @Override
        public java.lang.Boolean call(T httpResult) {

            java.lang.Boolean isSucceed = httpResult.isSucceed();
            if (!isSucceed) {
                // Code 2 sends a local "login_out" broadcast and drops the reply; receivers
                // registered for that action get the intent.
                if (httpResult.getCode() == 2) {//token过期
                    LogUtils.e("token\u8fc7\u671f");
                    //通知其他页面退出
                    Intent intent = new Intent("login_out");
                    LocalBroadcastManager.getInstance(SameApplication.getContext())
                            .sendBroadcast(intent);
                } else if (httpResult.getCode() == 1) {
                    isSucceed = true;
                } else if (httpResult.getCode() == 3) {
                    isSucceed = true;
                } else if (httpResult.getCode() == 100) {
                    isSucceed = true;
                } else if (httpResult.getCode() == 14) {
                    isSucceed = true;
                } else if (httpResult.getCode() == 10086) {
                    isSucceed = true;
                } else if (httpResult.getCode() == 10087) {
                    isSucceed = true;
                } else {
                    // Any other failing code shows the server's message as a toast and drops the
                    // reply; for example, a reply with code 5 is never delivered.
                    ToastUtils.showToast(httpResult.getMsg());
                }
            }
            return isSucceed;

        }
    }
}
