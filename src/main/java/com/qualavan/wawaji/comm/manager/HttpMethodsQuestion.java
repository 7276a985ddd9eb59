/*
 * Wraps one Retrofit client for the question game's server calls. Each public request method
 * follows the same path: it builds a JSON body from a HashMap (or passes an argument straight
 * through), creates the endpoint proxy with retrofit.create, filters the resulting Flowable
 * through HttpResultFunc, and hands it to subscribeWithNetworkCheck. That helper registers the
 * pair with RxManager and runs the call on the io scheduler, with results delivered on the Android
 * main thread. The shared instance is built lazily through SingletonHolder, and the base URL is
 * fixed at the moment it is first built.
 */
package com.qualavan.wawaji.comm.manager;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.http.OkHttpClientCrateor;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.AnswerAnswerBean;
import com.qualavan.wawaji.newmode.AnswerIndexBean;
import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.newmode.UserGameDetailBean;
import com.qualavan.wawaji.question.bean.GetQuestionBean;
import com.qualavan.wawaji.question.bean.QuestionAdsBean;
import com.qualavan.wawaji.question.bean.QuestionBalanceListBean;
import com.qualavan.wawaji.question.bean.QuestionGetAnswerBean;
import com.qualavan.wawaji.question.bean.QuestionGetWinnerBean;
import com.qualavan.wawaji.question.bean.QuestionRankListBean;
import com.qualavan.wawaji.question.bean.QuestionRoomInfoBean;
import com.qualavan.wawaji.question.bean.QuestionRoomNumberBean;
import com.qualavan.wawaji.question.bean.QuestionWithdrawBean;
import com.qualavan.wawaji.question.bean.RoomEnterBean;

import app.net.endpoints.QuestionAdsApi;
import app.net.endpoints.AnswerIndexApi;
import app.net.endpoints.QuestionAnswerApi;
import app.net.endpoints.QuestionBalanceListApi;
import app.net.endpoints.QuestionCashApi;
import app.net.endpoints.QuestionWawaExchangeApi;
import app.net.endpoints.QuestionGetAnswerApi;
import app.net.endpoints.QuestionGetWinnerApi;
import app.net.endpoints.QuestionRankingApi;
import app.net.endpoints.QuestionApi;
import app.net.endpoints.RoomEnterApi;
import app.net.endpoints.InviteCodeApi;
import app.net.endpoints.RoomInfoApi2;
import app.net.endpoints.RoomNumberApi;
import app.net.endpoints.RoomLeaveApi;
import app.net.endpoints.UserGameDetailApi2;
import app.net.endpoints.WithdrawApi;
import app.analytics.AppConfig;
import app.util.LogUtils;
import app.util.ToastUtils;
import app.util.NetworkUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import java.util.HashMap;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import org.json.JSONObject;

/**
 * Network administration of question hall
 */

public class HttpMethodsQuestion {

    /**
     * Built once in the private constructor; every request method depends on it, so the object is
     * unusable until construction succeeds.
     */
    private Retrofit retrofit;
    /**
     * Each of these fields holds the proxy created by the last call of its method; it is
     * overwritten on every call and read only inside that same method.
     */
    private QuestionRankingApi questionRankingApi;
    private RoomInfoApi2 roomInfoApi;
    private UserGameDetailApi2 gameDetailApi;
    private RoomNumberApi roomNumberApi;
    private QuestionBalanceListApi balanceListApi;
    private InviteCodeApi inviteCodeApi;
    private QuestionApi questionApi;
    private QuestionGetAnswerApi getAnswerApi;
    private QuestionGetWinnerApi winnersApi;
    private QuestionAdsApi questionAdsApi;
    private QuestionAnswerApi answerSubmitApi;
    private RoomEnterApi roomEnterApi;
    private AnswerIndexApi answerIndexApi;
    private WithdrawApi withdrawApi;
    private RoomLeaveApi roomLeaveApi;
    private QuestionWawaExchangeApi wawaExchangeApi;
    private QuestionCashApi cashApi;

    /**
     * Always goes through SingletonHolder, so callers share one client and one base URL.
     */
    public static HttpMethodsQuestion getInstance() {
        return SingletonHolder.getHttpMethods();
    }


    public static class SingletonHolder {
        private static HttpMethodsQuestion instance;

        private SingletonHolder() {
        }

        /**
         * The base URL is chosen on every call but used only when no instance exists yet, so a
         * later change to developer mode or to AppConfig.currentDtUrl does not reach an instance
         * that is already built.
         */
        public static HttpMethodsQuestion getHttpMethods() {

            String baseUrl;
            // With developer mode on, the URL saved in preferences replaces the configured one.
            if (PreferenceManager.getInstance().getDeveloperMode()) {
                baseUrl = PreferenceManager.getInstance().getApiMode();
            } else {
                baseUrl = AppConfig.currentDtUrl;
            }
            // Logs the computed URL on every call, including calls where it is ignored because the
            // instance already exists.
            LogUtils.d("kkkkkkkk", "baseUrl --> " + baseUrl);

            // The first null check skips locking once the instance exists. The second check,
            // inside the lock, stops two threads that both saw null from each building a client.
            if (instance == null) {
                synchronized (SingletonHolder.class) {
                    if (instance == null) {
                        instance = new HttpMethodsQuestion(baseUrl);
                    }
                }
            }
            return instance;
        }
    }

    /**
     * add the request manager RXJAVA
     *
     * @param observable
     * @param subscriber
     * @param <T>
     */
    private <T> void subscribeWithNetworkCheck(Flowable<T> observable, SameSubscriber<T> subscriber) {
        // A missing network only shows a toast; the request is still registered and subscribed
        // below, and it fails through the subscriber's own error path.
        if (!NetworkUtils.checkNetWork(SameApplication.getContext())) {
            ToastUtils.showToast(SameApplication.getContext().getResources().getString(R.string.error_network));
        }
        // Records the flowable and subscriber with RxManager before the subscription starts.
        RxManager.getIntance().insert(new RxManager.RxBean(observable, subscriber));

        // Work and unsubscription run on the io scheduler, and callbacks arrive on the main
        // thread, so the subscriber may update views directly.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * get the answering Index information
     *
     * @param callback
     */
    public void getAnswerIndex(SameSubscriber<AnswerIndexBean> callback) {
        // A new proxy is created on each call rather than reused from the field.
        answerIndexApi = retrofit.create(AnswerIndexApi.class);
        // filter drops any result HttpResultFunc rejects, so for a rejected response the callback
        // gets completion without onNext.
        Flowable observable = answerIndexApi.answerIndex().filter(new HttpResultFunc<AnswerIndexBean>());
        subscribeWithNetworkCheck(observable, callback);
    }

    /**
     * get the new question
     *
     * @param notice
     * @param callback
     */
    public void getQuestion(int notice, SameSubscriber<GetQuestionBean> callback) {

        // JSONObject serialises the map, so notice 1 becomes the body {"notice":1}.
        HashMap<String, Object> params = new HashMap<>();
        params.put("notice", notice);
        // Passing a null media type means the body carries no Content-Type of its own.
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        questionApi = retrofit.create(QuestionApi.class);
        Flowable observable = questionApi.getQuestion(body).filter(new HttpResultFunc<GetQuestionBean>());
        subscribeWithNetworkCheck(observable, callback);
    }

    /**
     * get the ranking list
     *
     * @param type ranking type
     * @param callback
     */
    public void getQuestionRankingList(int type, SameSubscriber<QuestionRankListBean> callback) {

        HashMap<String, Object> params = new HashMap<>();
        // Both values are sent as strings, unlike the numeric limit in questionBalanceList. For
        // example, type 2 gives {"type":"2","limit":"100"}, with key order set by the HashMap.
        params.put("type", String.valueOf(type));
        params.put("limit", "100");
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        questionRankingApi = retrofit.create(QuestionRankingApi.class);
        Flowable observable = questionRankingApi.getQuestionRankingList(body).filter(new HttpResultFunc<QuestionRankListBean>());
        subscribeWithNetworkCheck(observable, callback);
    }

    /**
     * get the question room information
     *
     * @param callback
     */
    public void getQuestionRoomInfo(SameSubscriber<QuestionRoomInfoBean> callback) {

        // An empty map serialises to "{}", so this request always sends an empty JSON object.
        HashMap<String, Object> params = new HashMap<>();
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        roomInfoApi = retrofit.create(RoomInfoApi2.class);
        Flowable observable = roomInfoApi.getQuestionRoomInfo(body).filter(new HttpResultFunc<QuestionRoomInfoBean>());
        subscribeWithNetworkCheck(observable, callback);
    }

    /**
     * get the game details of users
     *
     * @param callback
     */
    public void getQuestionUserGameDetail(String startId, SameSubscriber<UserGameDetailBean> callback) {

        // No JSON body is built here; startId is passed straight to the endpoint method.
        gameDetailApi = retrofit.create(UserGameDetailApi2.class);
        Flowable observable = gameDetailApi.QuestionUserGameDetail(startId).filter(new HttpResultFunc<UserGameDetailBean>());
        subscribeWithNetworkCheck(observable, callback);
    }

    /**
     * answer questions enter the invitation code
     *
     * @param code
     * @param callback
     */
    public void inviteQuestionCode(String code, SameSubscriber<BaseObject> callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The code is sent under the key invitation_code, for example {"invitation_code":"ABC"}.
        params.put("invitation_code", code);
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        inviteCodeApi = retrofit.create(InviteCodeApi.class);
        Flowable observable = inviteCodeApi.inviteQuestionCode(body).filter(new HttpResultFunc<BaseObject>());
        subscribeWithNetworkCheck(observable, callback);
    }

    /**
     * get the advertisment information answering questions
     *
     * @param callback
     */
    public void questionAds(SameSubscriber<QuestionAdsBean> callback) {

        HashMap<String, Object> params = new HashMap<>();
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        questionAdsApi = retrofit.create(QuestionAdsApi.class);
        Flowable observable = questionAdsApi.getQuestionAds(body).filter(new HttpResultFunc<QuestionAdsBean>());
        subscribeWithNetworkCheck(observable, callback);
    }

    /**
     * submit your answer
     *
     * @param question_id
     * @param id answer ID
     * @param callback
     */
    public void questionAnswer(String question_id, String id, SameSubscriber<AnswerAnswerBean> callback) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("question_id", question_id);
        // The parameter named id goes out under the key answer_id, next to question_id.
        params.put("answer_id", id);
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        answerSubmitApi = retrofit.create(QuestionAnswerApi.class);
        Flowable observable = answerSubmitApi.questionAnswer(body).filter(new HttpResultFunc<AnswerAnswerBean>());
        subscribeWithNetworkCheck(observable, callback);
    }

    /**
     * get the question answer coin payment flow
     *
     * @param type Type of transaction
     * @param limit number pulled over
     * @param next_id id to continue from (0 is left out of the request)
     * @param callback
     */
    public void questionBalanceList(String type, int limit, int next_id, SameSubscriber<QuestionBalanceListBean> callback) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        // limit is put as an int, so it serialises as a JSON number, for example 20 rather than
        // "20".
        params.put("limit", limit);
        // A next_id of 0 leaves the key out, so type "1", limit 20, next_id 0 sends
        // {"type":"1","limit":20}, while next_id 57 adds "next_id":57.
        if (next_id != 0) {
            params.put("next_id", next_id);
        }
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        balanceListApi = retrofit.create(QuestionBalanceListApi.class);
        Flowable observable = balanceListApi.questionBalanceList(body).filter(new HttpResultFunc<QuestionBalanceListBean>());
        subscribeWithNetworkCheck(observable, callback);
    }

    /**
     * answer questions to get cash
     *
     * @param callback
     */
    public void questionCash(SameSubscriber<BaseObject> callback) {

        // Sends "{}"; the subscriber receives only the base result fields.
        HashMap<String, Object> params = new HashMap<>();
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        cashApi = retrofit.create(QuestionCashApi.class);
        Flowable observable = cashApi.questionCash(body).filter(new HttpResultFunc<BaseObject>());
        subscribeWithNetworkCheck(observable, callback);
    }

    /**
     * get questions and answers with answer records
     *
     * @param callback
     */
    public void questionGetAnswer(SameSubscriber<QuestionGetAnswerBean> callback) {

        HashMap<String, Object> params = new HashMap<>();
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        getAnswerApi = retrofit.create(QuestionGetAnswerApi.class);
        Flowable observable = getAnswerApi.questionGetAnswer(body).filter(new HttpResultFunc<QuestionGetAnswerBean>());
        subscribeWithNetworkCheck(observable, callback);
    }

    /**
     * get the winners
     *
     * @param callback
     */
    public void questionGetWinners(SameSubscriber<QuestionGetWinnerBean> callback) {

        HashMap<String, Object> params = new HashMap<>();
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        winnersApi = retrofit.create(QuestionGetWinnerApi.class);
        Flowable observable = winnersApi.questionGetWinner(body).filter(new HttpResultFunc<QuestionGetWinnerBean>());
        subscribeWithNetworkCheck(observable, callback);
    }

    /**
     * enter the answering room
     *
     * @param callback
     */
    public void questionRoomEnter(SameSubscriber<RoomEnterBean> callback) {

        // Entering and leaving the room (questionRoomLeave) both send an empty body; the room is
        // not named in the request.
        HashMap<String, Object> params = new HashMap<>();
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        roomEnterApi = retrofit.create(RoomEnterApi.class);
        Flowable observable = roomEnterApi.questionRoomInfoEnter(body).filter(new HttpResultFunc<RoomEnterBean>());
        subscribeWithNetworkCheck(observable, callback);
    }

    /**
     * leave the answering room
     *
     * @param callback
     */
    public void questionRoomLeave(SameSubscriber<BaseObject> callback) {

        HashMap<String, Object> params = new HashMap<>();
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        roomLeaveApi = retrofit.create(RoomLeaveApi.class);
        Flowable observable = roomLeaveApi.questionRoomInfoLeave(body).filter(new HttpResultFunc<BaseObject>());
        subscribeWithNetworkCheck(observable, callback);
    }

    /**
     * get the number of people in the answering room
     *
     * @param callback
     */
    public void questionRoomNumbers(SameSubscriber<QuestionRoomNumberBean> callback) {

        HashMap<String, Object> params = new HashMap<>();
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        roomNumberApi = retrofit.create(RoomNumberApi.class);
        Flowable observable = roomNumberApi.questionRoomNum(body).filter(new HttpResultFunc<QuestionRoomNumberBean>());
        subscribeWithNetworkCheck(observable, callback);
    }

    /**
     * answer questions to get Wawa
     *
     * @param callback
     */
    public void questionWawaExchange(SameSubscriber<BaseObject> callback) {

        // Sends "{}" and reports through the plain BaseObject result.
        HashMap<String, Object> params = new HashMap<>();
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        wawaExchangeApi = retrofit.create(QuestionWawaExchangeApi.class);
        Flowable observable = wawaExchangeApi.questionWawaExchange(body).filter(new HttpResultFunc<BaseObject>());
        subscribeWithNetworkCheck(observable, callback);
    }

    /**
     * request a withdrawal of the question cash
     *
     * @param callback
     */
    public void questionWithdrawCash(SameSubscriber<QuestionWithdrawBean> callback) {

        HashMap<String, Object> params = new HashMap<>();
        RequestBody body = RequestBody.create(null, new JSONObject(params).toString());
        withdrawApi = retrofit.create(WithdrawApi.class);
        Flowable observable = withdrawApi.getQuestionWithdraw(body).filter(new HttpResultFunc<QuestionWithdrawBean>());
        subscribeWithNetworkCheck(observable, callback);
    }

    // filters server results: passes successes and a few known codes, handles token expiry and shows other errors
    public class HttpResultFunc<T extends BaseObject> implements  Predicate<T> {

        /**
         * Private, and this is an inner class, so only code inside HttpMethodsQuestion can create
         * a filter.
         */
        private HttpResultFunc() {
        }

        /**
         * Returns true for any successful result. A failed result still passes when its code is 1,
         * 3, 14, 100, 10086 or 10087, and the subscriber must then read the code itself. Code 2
         * and every other failed code return false, so the result is dropped. For example, code 14
         * reaches onNext, while code 5 shows its message as a toast and the callback only
         * completes.
         */
        @Override
        public boolean test(T httpResult) {

            Boolean isSuccess = httpResult.isSucceed();
            if (!isSuccess) {

                // For code 2, after logging, the filter broadcasts and falls through to return
                // false, so the caller's onNext does not run.
                if (httpResult.getCode() == 2) {
                    LogUtils.e("token过期");
                    // The action string must match what receivers register with
                    // LocalBroadcastManager; only receivers in this process get it.
                    Intent intent = new Intent("login_out");
                    LocalBroadcastManager.getInstance(SameApplication.getContext()).sendBroadcast(intent);
                } else if (httpResult.getCode() == 1) {
                    return true;
                } else if (httpResult.getCode() == 3) {
                    return true;
                } else if (httpResult.getCode() == 100) {
                    return true;
                }else if (httpResult.getCode() == 14) {
                    return true;
                } else if (httpResult.getCode() == 10086) {
                    return true;
                } else if (httpResult.getCode() == 10087) {
                    return true;
                } else {

                    // The server's message is shown as it stands, and the result is then dropped
                    // by returning false.
                    ToastUtils.showToast(httpResult.getMsg());
                }
            }
            // Reached for success, for code 2 and for codes shown as a toast; in the last two
            // cases the value is false.
            return isSuccess;
        }
    }

    /**
     * Called only from SingletonHolder. Retrofit.Builder.baseUrl throws IllegalArgumentException
     * for a URL it cannot parse or whose path does not end in '/'. In that case no instance is
     * stored, and the next getInstance call tries again.
     */
    private HttpMethodsQuestion(String baseUrl) {

        // The OkHttp client serves as the call factory, so every endpoint proxy shares its
        // configuration.
        OkHttpClient client = OkHttpClientCrateor.newInstance();
        LogUtils.e("url " + baseUrl);
        // The Gson converter turns response bodies into the bean types, and the RxJava2 adapter
        // lets the endpoint interfaces return the Flowable values used above.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callFactory(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
