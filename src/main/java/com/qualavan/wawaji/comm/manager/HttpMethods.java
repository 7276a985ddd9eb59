/*
 * Wraps each backend endpoint of the app in one method. The method creates a Retrofit proxy for
 * the endpoint interface and either passes its arguments straight to the endpoint method or packs
 * them into a JSON request body. It then chains a filter predicate onto the returned Flowable and
 * hands the stream, with the caller's SameSubscriber, to httpMethodSubscribe. That method records
 * the pair with RxManager and then subscribes, so results reach callers only through the
 * subscriber, never as return values. One shared instance is built lazily through SingletonHolder,
 * using a host taken from AppConfig or, in developer mode, from PreferenceManager. Two filter
 * subclasses, CompetitionUserInfoFunc and UserInfoFunc, copy fields from responses into local user
 * state as items pass through the filter.
 */
package com.qualavan.wawaji.comm.manager;

import android.content.Context;

import com.qualavan.wawaji.comm.manager.http.AbsHttpMethods;
import com.qualavan.wawaji.comm.manager.http.HttpResultFunc;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.comm.manager.http.WalletResultFunc;
import com.qualavan.wawaji.modules.arena.bean.CompeitionGameParticipateResultBean;
import com.qualavan.wawaji.modules.arena.bean.CompetitionGameStateBean;
import com.qualavan.wawaji.modules.pay.AliPayBean;
import com.qualavan.wawaji.newmode.AppKeysBean;
import com.qualavan.wawaji.newmode.AppUploadBean;
import com.qualavan.wawaji.newmode.ApplyGiftPackageBean;
import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.newmode.BpIndexBean;
import com.qualavan.wawaji.newmode.BpUserDailyLoginBean;
import com.qualavan.wawaji.newmode.BrandListBean;
import com.qualavan.wawaji.newmode.CalConfirmCheckInBean;
import com.qualavan.wawaji.newmode.CalDailyCheckInBean;
import com.qualavan.wawaji.newmode.CompetitionUserInfoBean;
import com.qualavan.wawaji.newmode.DataObject;
import com.qualavan.wawaji.newmode.DiscoveryPageBean;
import com.qualavan.wawaji.newmode.EmailLoginBean;
import com.qualavan.wawaji.newmode.GameStartBean;
import com.qualavan.wawaji.newmode.GameStatusBean;
import com.qualavan.wawaji.newmode.NewCouponBean;
import com.qualavan.wawaji.newmode.OrderRefundBean;
import com.qualavan.wawaji.newmode.OrderShippingBean;
import com.qualavan.wawaji.newmode.OrderShippingFeeBean;
import com.qualavan.wawaji.newmode.OrderUnboundItemsBean;
import com.qualavan.wawaji.newmode.PayConfirmDailyLoginBean;
import com.qualavan.wawaji.newmode.PayNewSettingBean;
import com.qualavan.wawaji.newmode.PayNewWeixinBean;
import com.qualavan.wawaji.newmode.PaySettingBean;
import com.qualavan.wawaji.newmode.PaySettingReplaceBean;
import com.qualavan.wawaji.newmode.PayUserDailyLoginBean;
import com.qualavan.wawaji.newmode.PayWeiXinBean;
import com.qualavan.wawaji.newmode.RankingList;
import com.qualavan.wawaji.newmode.RankingRechargeQueryBean;
import com.qualavan.wawaji.newmode.RankingRewardBean;
import com.qualavan.wawaji.newmode.RankingWorshingRemindBean;
import com.qualavan.wawaji.newmode.RankingWorshipBean;
import com.qualavan.wawaji.newmode.ReplaceRechargeListBean;
import com.qualavan.wawaji.newmode.RoomGroupListByTagBean;
import com.qualavan.wawaji.newmode.RoomInfoBean;
import com.qualavan.wawaji.newmode.RoomListBean;
import com.qualavan.wawaji.newmode.RoomListByTagBean;
import com.qualavan.wawaji.newmode.RoomSameCountBean;
import com.qualavan.wawaji.newmode.RoomSameListBean;
import com.qualavan.wawaji.newmode.RoomSearchListBean;
import com.qualavan.wawaji.newmode.RoomStatusBean;
import com.qualavan.wawaji.newmode.SearchHotItemsBean;
import com.qualavan.wawaji.newmode.TagListBean;
import com.qualavan.wawaji.newmode.NewTaskBean;
import com.qualavan.wawaji.newmode.TrackEventBean;
import com.qualavan.wawaji.newmode.UserAddressBean;
import com.qualavan.wawaji.newmode.UserAddressCreate;
import com.qualavan.wawaji.newmode.UserAppliedInvitationCodeBean;
import com.qualavan.wawaji.newmode.UserBagBean;
import com.qualavan.wawaji.newmode.UserCouponsBean;
import com.qualavan.wawaji.newmode.UserDollCountBean;
import com.qualavan.wawaji.newmode.UserDollListBean;
import com.qualavan.wawaji.newmode.UserFavoriteListBean;
import com.qualavan.wawaji.newmode.UserGameBean;
import com.qualavan.wawaji.newmode.UserGameDetailBean;
import com.qualavan.wawaji.newmode.UserGameIssueBean;
import com.qualavan.wawaji.newmode.UserGameShareBean;
import com.qualavan.wawaji.newmode.UserGameVideoBean;
import com.qualavan.wawaji.newmode.UserGuideBean;
import com.qualavan.wawaji.newmode.UserInfo;
import com.qualavan.wawaji.newmode.UserInvitationCodeBean;
import com.qualavan.wawaji.newmode.UserInvitationCodeNewBean;
import com.qualavan.wawaji.newmode.UserNotificationBean;
import com.qualavan.wawaji.newmode.UserRedPacketBean;
import com.qualavan.wawaji.newmode.UserWalletBean;
import com.qualavan.wawaji.newmode.UserWalletFlowBean;
import com.qualavan.wawaji.newmode.ZoneChangeBean;

import app.analytics.AppConfig;
import app.net.endpoints.AdminReportApi;
import app.net.endpoints.AdminResetRoomApi;
import app.net.endpoints.AdminRestartApi;
import app.net.endpoints.AdminStaffApi;
import app.net.endpoints.AppCancelApi;
import app.net.endpoints.AppKeysApi;
import app.net.endpoints.AppLogoutApi;
import app.net.endpoints.AppUploadApi;
import app.net.endpoints.ApplyGiftPackageApi;
import app.net.endpoints.DailyLoginApi;
import app.net.endpoints.BpIndexApi;
import app.net.endpoints.BpUserDailyLoginApi;
import app.net.endpoints.BrandListApi;
import app.net.endpoints.CalConfirmCheckInApi;
import app.net.endpoints.CalDailyCheckInApi;
import app.net.endpoints.CompetitionAbortMatchGameApi;
import app.net.endpoints.CompetitionMatchGameStateApi;
import app.net.endpoints.CompetitionParticipateGameApi;
import app.net.endpoints.CompetitionStartMatchGameApi;
import app.net.endpoints.CompetitionUseCardApi;
import app.net.endpoints.CompetitionUseInviteApi;
import app.net.endpoints.CompetitionUserGameApi;
import app.net.endpoints.CompetitionUserGameDetailApi;
import app.net.endpoints.CompetitionUserInfoApi;
import app.net.endpoints.DelFavoriteApi;
import app.net.endpoints.DiscoveryPageApi;
import app.net.endpoints.EmailLoginApi;
import app.net.endpoints.GameStartApi;
import app.net.endpoints.GameStatusApi;
import app.net.endpoints.InvalidCouponsApi;
import app.net.endpoints.OrderRefundApi;
import app.net.endpoints.OrderShippingApi;
import app.net.endpoints.OrderShippingFeeApi;
import app.net.endpoints.OrderUnboundItemsApi;
import app.net.endpoints.PayConfirmDailyLoginApi;
import app.net.endpoints.PayConfirmPassApi;
import app.net.endpoints.PayNewSettingApi;
import app.net.endpoints.PayNewWeixinApi;
import app.net.endpoints.PaySettingApi;
import app.net.endpoints.PaySettingReplaceApi;
import app.net.endpoints.PayUserDailyLoginApi;
import app.net.endpoints.PayWeixinApi;
import app.net.endpoints.RankingGetRewardApi;
import app.net.endpoints.RankingListApi;
import app.net.endpoints.RankingRechargeQueryApi;
import app.net.endpoints.RankingRewardApi;
import app.net.endpoints.RankingWorshipApi;
import app.net.endpoints.RankingWorshipRemindApi;
import app.net.endpoints.ReplaceRechargeApi;
import app.net.endpoints.RoomGroupListByTagApi;
import app.net.endpoints.RoomInfoApi;
import app.net.endpoints.RoomListApi;
import app.net.endpoints.RoomListByTagApi;
import app.net.endpoints.RoomListV2Api;
import app.net.endpoints.RoomSameCountApi;
import app.net.endpoints.RoomSameListApi;
import app.net.endpoints.RoomSearchListApi;
import app.net.endpoints.RoomStatusApi;
import app.net.endpoints.SearchAutoCompletionApi;
import app.net.endpoints.SearchHotItemsApi;
import app.net.endpoints.TagListApi;
import app.task.network.TaskListApi;
import app.net.endpoints.TaskRewardApi;
import app.net.endpoints.ThirdPartyLoginApi;
import app.net.endpoints.TrackEventApi;
import app.net.endpoints.UserAddFavoriteApi;
import app.net.endpoints.UserAddressApi;
import app.net.endpoints.UserAddressCreateApi;
import app.net.endpoints.UserAddressDeleteApi;
import app.net.endpoints.UserAddressModifyApi;
import app.net.endpoints.UserAppealableGameApi;
import app.net.endpoints.UserAppliedInvitationCodeApi;
import app.net.endpoints.UserApplyInvitationCodeApi;
import app.net.endpoints.UserBagApi;
import app.net.endpoints.UserCouponsApi;
import app.net.endpoints.UserDollCountApi;
import app.net.endpoints.UserDollListApi;
import app.net.endpoints.UserDollListV2Api;
import app.net.endpoints.UserFavoriteListApi;
import app.net.endpoints.UserGameApi;
import app.net.endpoints.UserGameDetailApi;
import app.net.endpoints.UserGameIssueApi;
import app.net.endpoints.UserGameShareApi;
import app.net.endpoints.UserGameVideoApi;
import app.net.endpoints.UserGuideApi;
import app.net.endpoints.UserInfoApi;
import app.net.endpoints.UserInvitationCodeApi;
import app.net.endpoints.UserInvitationCodeV2Api;
import app.net.endpoints.UserNotificationApi;
import app.net.endpoints.UserRedPacketApi;
import app.net.endpoints.UserWalletApi;
import app.net.endpoints.UserWalletFlowApi;
import app.net.endpoints.ValidCouponsApi;
import app.net.endpoints.WeixinLoginApi;
import app.net.endpoints.ZoneChangeApi;
import app.net.endpoints.WawaApi;
import app.shop.goods.api.GoodsApi;
import app.util.AppInfoUtil;
import app.util.StringUtils;

import com.google.gson.Gson;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * The paged calls share one convention. A numeric next_id of 0, or a blank String next id, means
 * the first page, and the key is left out of the body. A value of -1 plays the same role for tag,
 * zone_id and state, and 0 does for user_id and room_id. Every request method except
 * getWawaService returns void and delivers its result only through the SameSubscriber passed in.
 */
public class HttpMethods extends AbsHttpMethods {

    /**
     * Each endpoint field below is overwritten with a fresh retrofit.create proxy every time its
     * request method runs, and is read only within that same call. Apart from wawaApi, none of
     * them is cached between calls, and a field that is still null is never dereferenced outside
     * its own method.
     */
    private CompetitionUserGameDetailApi competitionUserGameDetailApi;
    private CompetitionUserGameApi competitionUserGameApi;
    private OrderShippingFeeApi orderShippingFeeApi;
    private OrderUnboundItemsApi orderUnboundItemsApi;
    private DailyLoginApi bpGameLastApi;
    private BpUserDailyLoginApi bpUserDailyLoginApi;
    private RankingWorshipApi rankingWorshipApi;
    private RankingGetRewardApi rankingGetRewardApi;
    private RankingListApi rankingListApi;
    private RankingRewardApi rankingRewardApi;
    private OrderRefundApi orderRefundApi;
    private RankingRechargeQueryApi rankingRechargeQueryApi;
    private ReplaceRechargeApi replaceRechargeApi;
    private PayNewWeixinApi payNewWeixinApi;
    private PayNewSettingApi payNewSettingApi;
    private BrandListApi brandListApi;
    private RoomSearchListApi roomSearchListApi;
    private RoomListV2Api roomListV2Api;
    private RoomStatusApi roomStatusApi;
    private BpIndexApi bpIndexApi;
    private AppUploadApi appUploadApi;
    private OrderShippingApi orderShippingApi;
    private CompetitionUseInviteApi competitionUseInviteApi;
    private ZoneChangeApi zoneChangeApi;
    private UserDollListApi userDollListApi;
    private EmailLoginApi emailLoginApi;
    private WeixinLoginApi weixinLoginApi;
    private UserApplyInvitationCodeApi userApplyInvitationCodeApi;
    private CalConfirmCheckInApi calConfirmCheckInApi;
    private CalDailyCheckInApi calDailyCheckInApi;
    private PayWeixinApi payWeiXinApi;
    private PaySettingApi paySettingApi;
    private CompetitionUseCardApi competitionUseCardApi;
    private RoomInfoApi roomInfoApi;
    private RoomListApi roomListApi;
    private UserAddressModifyApi userAddressModifyApi;
    private UserFavoriteListApi userFavoriteListApi;
    private UserAddFavoriteApi userAddFavoriteApi;
    private DiscoveryPageApi discoveryPageApi;
    private SearchAutoCompletionApi searchAutoCompletionApi;
    private DelFavoriteApi userDelFavoriteApi;
    private PaySettingReplaceApi paySettingReplaceApi;
    private UserGuideApi userGuideApi;
    private UserNotificationApi userNotificationApi;
    private UserCouponsApi userCouponsApi;
    private ThirdPartyLoginApi thirdPartyLoginApi;
    private RoomGroupListByTagApi roomGroupListByTagApi;

    private UserGameVideoApi userGameVideoApi;
    private TagListApi tagListApi;
    private UserInvitationCodeV2Api userInvitationCodeV2Api;
    private RoomSameListApi roomSameListApi;
    private RoomSameCountApi roomSameCountApi;
    private UserRedPacketApi userRedPacketApi;
    private UserAppliedInvitationCodeApi userAppliedInvitationCodeApi;
    private UserWalletFlowApi userWalletFlowApi;
    private UserWalletApi userWalletApi;
    private UserInfoApi userInfoApi;
    private TrackEventApi trackEventApi;
    private GameStartApi gameStartApi;
    private GameStatusApi gameStatusApi;
    private UserAddressCreateApi userAddressCreateApi;
    private UserAddressDeleteApi userAddressDeleteApi;
    private UserAddressApi userAddressApi;
    private UserGameShareApi userGameShareApi;
    private UserGameApi userGameApi;
    private CompetitionMatchGameStateApi getMatchGameStateApi;
    private CompetitionStartMatchGameApi getStartMatchGameApi;
    private CompetitionAbortMatchGameApi getAbortMatchGameApi;
    private CompetitionParticipateGameApi getParticipateGameApi;
    private CompetitionUserInfoApi getCompetitionUserInfoApi;
    private RoomListByTagApi getRoomListByTagApi;
    private UserGameIssueApi userGameIssue;
    private UserGameDetailApi getUserGameDetailApi;

    private GoodsApi gameDetailApi;

    private AdminStaffApi adminStaffApi;
    private AdminReportApi adminReportApi;
    private AdminResetRoomApi adminResetRoomApi;
    private AdminRestartApi adminRestartApi;

    private AppCancelApi appCancelApi;
    private ApplyGiftPackageApi getApplyGiftPackageApi;
    private RankingWorshipRemindApi getRankingWorshipRemindApi;
    private TaskListApi getTaskListApi;
    private TaskRewardApi getTaskRewardApi;
    private PayConfirmDailyLoginApi getPayConfirmDailyLoginApi;
    private PayConfirmPassApi getPayConfirmPassApi;
    private SearchHotItemsApi getSearchHotItemsApi;
    private PayUserDailyLoginApi getPayUserDailyLoginApi;
    private UserInvitationCodeApi getUserInvitationCodeApi;
    /**
     * The only endpoint field that is created lazily and then reused. It is filled on the first
     * getWawaService call and returned as-is after that.
     */
    private WawaApi wawaApi;

    private AppLogoutApi appLogoutApi;

    private UserBagApi userBagApi;
    private AppKeysApi appKeysApi;
    private UserAppealableGameApi userAppealableGameApi;


    /**
     * Holds the single HttpMethods instance used by getInstance. The private constructor stops the
     * holder itself from being instantiated. HttpMethods keeps a public constructor, so extra
     * instances can still be made directly, and those bypass the holder.
     */
    public static class SingletonHolder {
        /**
         * This stays null until the first getHttpMethods call and is never reset by the code
         * shown, so the host it was built with lasts for the life of the process.
         */
        private static HttpMethods instance;

        private SingletonHolder() {
        }

        /**
         * The host is worked out on every call, but it is only used when instance is still null.
         * After the first call, changing developer mode or the API mode in PreferenceManager has
         * no effect on the returned instance.
         */
        public static HttpMethods getHttpMethods() {
            // Developer mode overrides the default API host
            String host = AppConfig.currentServerUrl;
            // When developer mode is on, the host string comes from getApiMode and replaces
            // AppConfig.currentServerUrl. When it is off, the AppConfig value is used unchanged.
            if (PreferenceManager.getInstance().getDeveloperMode()) {
                host = PreferenceManager.getInstance().getApiMode();
            }
            // The double null check takes the lock only while the instance has not yet been built.
            // The inner check stops a second thread that waited on the lock from building a second
            // HttpMethods.
            if (instance == null) {
                synchronized (SingletonHolder.class) {
                    if (instance == null) {
                        instance = new HttpMethods(host);
                    }
                }
            }
            return instance;
        }
    }

    /**
     * The host string is passed straight to AbsHttpMethods. The retrofit object that every request
     * method calls create on is expected to be ready once this constructor returns.
     */
    public HttpMethods(String BAASE_URL) {
        super(BAASE_URL);
    }

    /**
     * Shorthand for SingletonHolder.getHttpMethods, so it inherits the rule that only the host
     * from the first call is used.
     */
    public static HttpMethods getInstance() {
        return SingletonHolder.getHttpMethods();
    }

    /**
     * Shows the simplest form of request used throughout this class. The id is passed straight to
     * the endpoint method, the response stream is filtered by an HttpResultFunc, and the stream
     * and subscriber go to httpMethodSubscribe. Nothing is returned, so the caller sees the
     * UserGameVideoBean only through the subscriber.
     */
    public void getUserGameVideo(int id, SameSubscriber<UserGameVideoBean> subscription) {
        userGameVideoApi = retrofit.create(UserGameVideoApi.class);
        // Flowable.filter passes on only the items for which the predicate's test returns true. A
        // response that HttpResultFunc rejects therefore never reaches the subscriber's onNext.
        Flowable flowable = userGameVideoApi.userGameVideo(id).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * Unlike every other public method here, this one sends no request and subscribes to nothing.
     * It hands back the raw WawaApi proxy, so the caller has to build and subscribe to its own
     * streams, and those streams are not registered with RxManager.
     */
    public WawaApi getWawaService() {
        if (null == wawaApi) {
            wawaApi = retrofit.create(WawaApi.class);
        }
        return wawaApi;
    }

    /**
     * Asks for the rooms related to roomId. The companion call getRoomSameCount below takes the
     * same id and returns only a count.
     */
    public void getRoomSameList(int roomId, SameSubscriber<RoomSameListBean> subscription) {
        roomSameListApi = retrofit.create(RoomSameListApi.class);
        Flowable flowable = roomSameListApi.roomSameList(roomId).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    public void getRoomSameCount(int roomId, SameSubscriber<RoomSameCountBean> subscription) {
        roomSameCountApi = retrofit.create(RoomSameCountApi.class);
        Flowable flowable = roomSameCountApi.roomSameCount(roomId).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }


    /**
     * Takes no arguments. The endpoint method is called without parameters, so any identity of the
     * user has to travel with the request in some way not set here.
     */
    public void getUserAppliedInvitationCode(SameSubscriber<UserAppliedInvitationCodeBean> subscription) {
        userAppliedInvitationCodeApi = retrofit.create(UserAppliedInvitationCodeApi.class);
        Flowable flowable = userAppliedInvitationCodeApi.userAppliedInvitationCode().filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * Despite the V2 name, the endpoint method is getUserInvitationCode, and its result is typed
     * as UserInvitationCodeNewBean rather than the UserInvitationCodeBean returned by
     * getUserInvitationCode.
     */
    public void getUserInvitationCodeV2(SameSubscriber<UserInvitationCodeNewBean> subscription) {
        userInvitationCodeV2Api = retrofit.create(UserInvitationCodeV2Api.class);
        Flowable flowable = userInvitationCodeV2Api.getUserInvitationCode().filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    public void getTagList(SameSubscriber<TagListBean> subscription) {
        tagListApi = retrofit.create(TagListApi.class);
        Flowable flowable = tagListApi.getTagList().filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * Builds a JSON body that always has limit and tag_id, and adds next_id only when nextId is
     * non-zero. For example, tagId "t", nextId 0 and limit 20 send only limit and tag_id, while
     * nextId 35 adds next_id 35 for the next page.
     */
    public void getRoomListByTag(String tagId, int nextId, int limit, SameSubscriber<RoomListByTagBean> sameSubscriber) {
        getRoomListByTagApi = retrofit.create(RoomListByTagApi.class);
        HashMap<String, Object> map = new HashMap<>();
        if (nextId != 0) {
            map.put("next_id", nextId);
        }
        map.put("limit", limit);
        map.put("tag_id", tagId);
        // The key order in the serialized object follows HashMap iteration, not the order of the
        // put calls. The server has to read the fields by name.
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        // Passing null as the media type means OkHttp attaches no Content-Type to this body. The
        // string is encoded as UTF-8.
        RequestBody body = RequestBody.create(null, jsonString);
        Flowable<RoomListByTagBean> flowable = getRoomListByTagApi.getRoomListByTag(body).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, sameSubscriber);
    }

    /**
     * Only limit is always sent. The tag and zone_id keys are added when they are not -1, and
     * next_id when nextId is not blank. For example, zoneId -1, tag 3, limit 10 and a null nextId
     * give a body with just limit 10 and tag 3.
     */
    public void getRoomListV2(int zoneId, int tag, int limit, String nextId, SameSubscriber<RoomListBean> sameSubscriber) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", limit);
        if (tag != -1) {
            map.put("tag", tag);
        }
        if (zoneId != -1) {
            map.put("zone_id", zoneId);
        }
        if (StringUtils.isNotBlank(nextId)) {
            map.put("next_id", nextId);
        }
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        RequestBody body = RequestBody.create(null, jsonString);
        // The proxy is created after the body is built here, unlike most methods. The order has no
        // effect, because neither step depends on the other.
        roomListV2Api = retrofit.create(RoomListV2Api.class);
        Flowable<RoomListBean> flowable = roomListV2Api.getRoomList(body).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, sameSubscriber);
    }

    /**
     * Uses the same first-page rule as the other paged calls: nextId 0 omits next_id, so a first
     * request with limit 20 sends only limit.
     */
    public void getRoomGroupListByTag(int nextId, int limit, SameSubscriber<RoomGroupListByTagBean> subscription) {
        roomGroupListByTagApi = retrofit.create(RoomGroupListByTagApi.class);
        HashMap<String, Object> map = new HashMap<>();
        if (nextId != 0) {
            map.put("next_id", nextId);
        }
        map.put("limit", limit);
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        RequestBody body = RequestBody.create(null, jsonString);
        Flowable flowable = roomGroupListByTagApi.getRoomGroupListByTag(body).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * Uses CompetitionUserInfoFunc instead of a plain HttpResultFunc, so each response also
     * updates the stored relive count before the usual filtering decides whether it reaches the
     * subscriber.
     */
    public void getCompetitionUserInfo(final SameSubscriber<CompetitionUserInfoBean> subscription) {
        getCompetitionUserInfoApi = retrofit.create(CompetitionUserInfoApi.class);
        Flowable flowable = getCompetitionUserInfoApi.competitionUserInfo().filter(new CompetitionUserInfoFunc());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * A non-static inner class, so each instance is tied to the HttpMethods that created it. It
     * adds one side effect to the inherited test and leaves the pass or drop decision to
     * HttpResultFunc.
     */
    public class CompetitionUserInfoFunc extends HttpResultFunc<CompetitionUserInfoBean> {

        /**
         * A private constructor, so only code inside HttpMethods, such as getCompetitionUserInfo,
         * can create this filter.
         */
        private CompetitionUserInfoFunc() {
        }

        @Override
        public boolean test(CompetitionUserInfoBean data) {
            // The null checks on both the bean and its data stop a missing payload from throwing
            // inside the stream. The health value is stored before super.test runs, so it is
            // written even when the base test then drops the item.
            if (data != null && data.getData() != null) {
                PreferenceManager.getInstance().setReliveCount(data.getData().getHealth());
            }
            return super.test(data);
        }
    }

    /**
     * Sends roomId as a String, while the admin calls below take the room id as an int.
     * getGameStatus follows the same String form.
     */
    public void getGameStart(String roomId, SameSubscriber<GameStartBean> subscription) {
        gameStartApi = retrofit.create(GameStartApi.class);
        Flowable flowable = gameStartApi.getGameStart(roomId).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    public void getGameStatus(String roomId, SameSubscriber<GameStatusBean> subscription) {
        gameStatusApi = retrofit.create(GameStatusApi.class);
        Flowable flowable = gameStatusApi.getGameStatus(roomId).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * Puts the email and password into the JSON body exactly as given, with no trimming or checks.
     * Any validation has to happen in the caller or on the server.
     */
    public void getEmailLogin(String email, String password, SameSubscriber<EmailLoginBean> subscription) {
        emailLoginApi = retrofit.create(EmailLoginApi.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("email", email);
        map.put("password", password);
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        RequestBody body = RequestBody.create(null, jsonString);
        Flowable flowable = emailLoginApi.getEmailLogin(body).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * Unlike most methods here, this one takes the subscriber first. The competition code is
     * passed straight through to the endpoint method.
     */
    public void getCompetitionUseInvite(SameSubscriber<BaseObject> subscription, String competitionCode) {
        competitionUseInviteApi = retrofit.create(CompetitionUseInviteApi.class);
        Flowable flowable = competitionUseInviteApi.competitionUseInvite(competitionCode).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }


    /**
     * The gift package code is passed as-is to getApplygiftPackage. The typed ApplyGiftPackageBean
     * arrives through the subscriber.
     */
    public void geApplyGiftPackage(String code, SameSubscriber<ApplyGiftPackageBean> subscription) {
        getApplyGiftPackageApi = retrofit.create(ApplyGiftPackageApi.class);
        Flowable flowable = getApplyGiftPackageApi.getApplygiftPackage(code).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    public void getRankingReward(SameSubscriber<RankingRewardBean> subscription) {
        rankingRewardApi = retrofit.create(RankingRewardApi.class);
        Flowable flowable = rankingRewardApi.getRankingReward().filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * Passes userId to the getRankingGetReward method of RankingWorshipApi. Despite the name, that
     * is a different interface from the RankingGetRewardApi used in getRankingGetReward below.
     */
    public void getRankingWorship(String userId, SameSubscriber<RankingWorshipBean> subscription) {
        rankingWorshipApi = retrofit.create(RankingWorshipApi.class);
        Flowable flowable = rankingWorshipApi.getRankingGetReward(userId).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    public void getRankingGetReward(SameSubscriber<BaseObject> subscription) {
        rankingGetRewardApi = retrofit.create(RankingGetRewardApi.class);
        Flowable flowable = rankingGetRewardApi.getRankingGetReward().filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * Standard paging: next_id is omitted when nextId is 0. The body is built with JSONObject and
     * sent as a JSON body without a media type.
     */
    public void getRankingList(int nextId, int limit, SameSubscriber<RankingList> subscription) {
        rankingListApi = retrofit.create(RankingListApi.class);
        HashMap<String, Object> map = new HashMap<>();
        if (nextId != 0) {
            map.put("next_id", nextId);
        }
        map.put("limit", limit);
        JSONObject object = new JSONObject(map);
        String jsonString = object.toString();
        RequestBody requestBody = RequestBody.create(null, jsonString);
        Flowable flowable = rankingListApi.getRankingList(requestBody).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * Sends only limit. There is no next_id, so this call can return just one page.
     */
    public void getRankingRechargeQuery(int limit, SameSubscriber<RankingRechargeQueryBean> subscription) {
        rankingRechargeQueryApi = retrofit.create(RankingRechargeQueryApi.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", limit);
        JSONObject object = new JSONObject(map);
        String jsonString = object.toString();
        RequestBody requestBody = RequestBody.create(null, jsonString);
        Flowable flowable = rankingRechargeQueryApi.rankingRechargeQuery(requestBody).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * All six keys are always present. Unlike the other paged calls, next_id is sent even when
     * nextId is 0, and null search or sort strings are not filtered out before they are handed to
     * JSONObject.
     */
    public void getRoomSearchList(final SameSubscriber<RoomSearchListBean> subscription, String searchType, String searchContent, int nextId, int limit, String sortKey, String sort) {
        roomSearchListApi = retrofit.create(RoomSearchListApi.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("search_type", searchType);
        map.put("search_content", searchContent);
        map.put("next_id", nextId);
        map.put("limit", limit);
        map.put("sort_key", sortKey);
        map.put("sort", sort);
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        RequestBody body = RequestBody.create(null, jsonString);
        Flowable flowable = roomSearchListApi.getRoomSearchList(body).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }


    /**
     * Takes userId as an int and passes it straight to getUserBag, while the user_id in other
     * bodies is a long.
     */
    public void geUserBag(SameSubscriber<UserBagBean> subscription, int userId) {
        userBagApi = retrofit.create(UserBagApi.class);
        Flowable flowable = userBagApi.getUserBag(userId).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    public void getPayNewSetting(SameSubscriber<PayNewSettingBean> subscription) {
        payNewSettingApi = retrofit.create(PayNewSettingApi.class);
        Flowable flowable = payNewSettingApi.getPayNewSetting().filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    public void getBrandList(SameSubscriber<BrandListBean> subscription) {
        brandListApi = retrofit.create(BrandListApi.class);
        Flowable flowable = brandListApi.getBrandList().filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * Sends both amount and id in the body. The id comes from the itemId String, while amount is
     * an int, so JSONObject writes them as a string and a number.
     */
    public void getPayNewWeiXin(SameSubscriber<PayNewWeixinBean> subscription, int amount, String itemId) {
        payNewWeixinApi = retrofit.create(PayNewWeixinApi.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("amount", amount);
        map.put("id", itemId);
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        RequestBody body = RequestBody.create(null, jsonString);
        Flowable flowable = payNewWeixinApi.getPayNewWeiXin(body).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }


    /**
     * The String next id is checked with isNotBlank, so both null and whitespace-only values mean
     * the first page, and only limit is sent.
     */
    public void getReplaceRechargeList(String mNextId, int limit, final SameSubscriber<ReplaceRechargeListBean> subscription) {
        replaceRechargeApi = retrofit.create(ReplaceRechargeApi.class);
        HashMap<String, Object> map = new HashMap<>();
        if (StringUtils.isNotBlank(mNextId)) {
            map.put("next_id", mNextId);
        }
        map.put("limit", limit);
        JSONObject object = new JSONObject(map);
        String jsonString = object.toString();
        RequestBody requestBody = RequestBody.create(null, jsonString);
        Flowable flowable = replaceRechargeApi.replaceRechargeList(requestBody).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * Reuses the UserGameDetailBean response type through GoodsApi.getGameDetail, unlike
     * getUserGameDetail and getCompetitionUserGameDetail, which go through their own APIs.
     */
    public void getAlchemyGameDetail(int id, SameSubscriber<UserGameDetailBean> subscriber) {
        gameDetailApi = retrofit.create(GoodsApi.class);
        Flowable<UserGameDetailBean> flowable = gameDetailApi.getGameDetail(id).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscriber);
    }

    /**
     * Sends only the amount. The explicit HttpResultFunc type argument matches the response bean,
     * just as the diamond form does elsewhere.
     */
    public void getPayWeiXin(SameSubscriber<PayWeiXinBean> sameSubscriber, int amount) {
        payWeiXinApi = retrofit.create(PayWeixinApi.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("amount", amount);
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        RequestBody body = RequestBody.create(null, jsonString);
        Flowable flowable = payWeiXinApi.getPayWeiXin(body).filter(new HttpResultFunc<PayWeiXinBean>());
        httpMethodSubscribe(flowable, sameSubscriber);
    }

    /**
     * Builds a shipping request that always pays with Alipay. The item ids go as one string, the
     * address id as a number, and remark only when it is not blank.
     */
    public void getAliOrderShipping(final SameSubscriber<DataObject<AliPayBean>> subscriber, String productOrderItemIds, int userAddressId, String remark) {
        orderShippingApi = retrofit.create(OrderShippingApi.class);
        HashMap<String, Object> itemsMap = new HashMap<String, Object>();
        itemsMap.put("item_ids", productOrderItemIds);
        itemsMap.put("address_id", userAddressId);
        if (StringUtils.isNotBlank(remark)) {
            itemsMap.put("remark", remark);
        }
        itemsMap.put("pay_mode", "alipay");
        // Gson is used here instead of JSONObject. The map has only Strings and boxed ints, so
        // both produce the same JSON value types.
        Gson converter = new Gson();
        String json = converter.toJson(itemsMap);
        RequestBody body = RequestBody.create(null, json);
        // Shares the orderShippingApi field with getOrderShipping but calls a different endpoint
        // method. The response is wrapped as DataObject<AliPayBean> instead of OrderShippingBean.
        Flowable flowable = orderShippingApi.getAliOrderShipping(body).filter(new HttpResultFunc<DataObject<AliPayBean>>());
        httpMethodSubscribe(flowable, subscriber);
    }


    public void getPaySetting(SameSubscriber<PaySettingBean> subscription) {
        paySettingApi = retrofit.create(PaySettingApi.class);
        Flowable flowable = paySettingApi.getPaySetting().filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }


    public void geRankingWorshippedRemind(SameSubscriber<RankingWorshingRemindBean> subscription) {
        getRankingWorshipRemindApi = retrofit.create(RankingWorshipRemindApi.class);
        Flowable flowable = getRankingWorshipRemindApi.getRankingWorshippedRemind().filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }


    /**
     * Reads the task list from TaskListApi, which comes from a different package than the other
     * endpoint interfaces. It still goes through the same filter and registration path.
     */
    public void getTaskList(SameSubscriber<NewTaskBean> subscription) {
        getTaskListApi = retrofit.create(TaskListApi.class);
        Flowable flowable = getTaskListApi.getTaskList().filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);

    }

    /**
     * Passes the activity string straight to getTaskReward. The typed result is only a BaseObject,
     * so callers get a success or failure signal with no payload.
     */
    public void getTaskGetReward(String activity, SameSubscriber<BaseObject> subscription) {
        getTaskRewardApi = retrofit.create(TaskRewardApi.class);
        Flowable flowable = getTaskRewardApi.getTaskReward(activity).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);

    }

    /**
     * Takes no arguments. Like getPayConfirmDailyLogin below, it just triggers the endpoint and
     * reports through the subscriber.
     */
    public void getPayConfirmPass(SameSubscriber<BaseObject> sameSubscriber) {
        getPayConfirmPassApi = retrofit.create(PayConfirmPassApi.class);
        Flowable flowable = getPayConfirmPassApi.getPayConfirmPass().filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, sameSubscriber);
    }

    public void getPayConfirmDailyLogin(SameSubscriber<PayConfirmDailyLoginBean> sameSubscriber) {
        getPayConfirmDailyLoginApi = retrofit.create(PayConfirmDailyLoginApi.class);
        Flowable flowable = getPayConfirmDailyLoginApi.getPayConfirmDailyLogin().filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, sameSubscriber);
    }


    /**
     * After logout the shared singleton is kept. The next request goes through the same instance
     * and host.
     */
    public void getAppLogout(SameSubscriber<BaseObject> subscription) {
        appLogoutApi = retrofit.create(AppLogoutApi.class);
        Flowable flowable = appLogoutApi.appLogout().filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * Sends game_id and session_id, the same body shape as the three competition match calls
     * further down.
     */
    public void useCompetitionCard(int gameId, int sessionId, SameSubscriber<BaseObject> sameSubscriber) {
        competitionUseCardApi = retrofit.create(CompetitionUseCardApi.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("game_id", gameId);
        map.put("session_id", sessionId);
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        RequestBody body = RequestBody.create(null, jsonString);
        // The only call in this class that builds its filter with enableToast(false). Every other
        // request uses a default HttpResultFunc, or a subclass of it, without changing that
        // setting.
        Flowable flowable = competitionUseCardApi.competitionUseCard(body).filter(new HttpResultFunc<BaseObject>().enableToast(false));
        httpMethodSubscribe(flowable, sameSubscriber);
    }

    /**
     * The user_id key is added only when userId is non-zero, next_id only when nextId is non-zero,
     * and state only when state is not -1. limit is always sent. For example, userId 0, limit 15,
     * nextId 0 and state -1 give a body with only limit 15.
     */
    public void getCompetitionUserGame(long userId, int limit, int nextId, int state, SameSubscriber<UserGameBean> subscription) {
        competitionUserGameApi = retrofit.create(CompetitionUserGameApi.class);
        HashMap<String, Object> map = new HashMap<>();
        if (userId != 0) {
            map.put("user_id", userId);
        }
        if (nextId != 0) {
            map.put("next_id", nextId);
        }
        map.put("limit", limit);
        if (state != -1) {
            map.put("state", state);
        }
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        RequestBody body = RequestBody.create(null, jsonString);
        Flowable flowable = competitionUserGameApi.getUserGame(body).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * The id is a String here, while getUserGameShare takes an int id. Each value is passed
     * unchanged to its endpoint.
     */
    public void getCompetitionUserGameDetail(String id, SameSubscriber<UserGameDetailBean> subscription) {
        competitionUserGameDetailApi = retrofit.create(CompetitionUserGameDetailApi.class);
        Flowable flowable = competitionUserGameDetailApi.getCompetitionUserGameDetail(id).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }


    /**
     * queueVersion is passed straight to the daily check-in endpoint. getCalConfirmCheckIn takes
     * the same int and passes it to its own endpoint in the same way.
     */
    public void getCalDailyCheck(int queueVersion, SameSubscriber<CalDailyCheckInBean> subscription) {
        calDailyCheckInApi = retrofit.create(CalDailyCheckInApi.class);
        Flowable flowable = calDailyCheckInApi.getCalDailyCheckIn(queueVersion).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }


    public void getPayUserDailyLogin(SameSubscriber<PayUserDailyLoginBean> subscription) {
        getPayUserDailyLoginApi = retrofit.create(PayUserDailyLoginApi.class);
        Flowable flowable = getPayUserDailyLoginApi.getPayUserDailyLogin().filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }


    public void getCalConfirmCheckIn(int queueVersion, SameSubscriber<CalConfirmCheckInBean> subscription) {
        calConfirmCheckInApi = retrofit.create(CalConfirmCheckInApi.class);
        Flowable flowable = calConfirmCheckInApi.getCalConfirmCheckIn(queueVersion).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }


    /**
     * Sends the code from the WeChat authorization step as the only body key. Its response type is
     * EmailLoginBean, the same as email and third-party login, so all three login paths give the
     * subscriber the same bean.
     */
    public void getWeXinLogin(String code, SameSubscriber<EmailLoginBean> subscription) {
        weixinLoginApi = retrofit.create(WeixinLoginApi.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        RequestBody body = RequestBody.create(null, jsonString);
        Flowable flowable = weixinLoginApi.getWeiXinLogin(body).filter(new HttpResultFunc<EmailLoginBean>());
        httpMethodSubscribe(flowable, subscription);
    }


    /**
     * Note the parameter order, limit first and then nextId, which is the reverse of
     * getRankingList. A nextId of 0 still leaves next_id out.
     */
    public void getUserAddress(int limit, int nextId, SameSubscriber<UserAddressBean> subscription) {
        userAddressApi = retrofit.create(UserAddressApi.class);
        HashMap<String, Object> map = new HashMap<>();
        if (nextId != 0) {
            map.put("next_id", nextId);
        }
        map.put("limit", limit);
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        RequestBody body = RequestBody.create(null, jsonString);
        Flowable flowable = userAddressApi.getUserAddress(body).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * Same omission rules as getCompetitionUserGame, except that there is no state filter: user_id
     * and next_id are each added only when non-zero.
     */
    public void getUserDollList(long userId, int limit, int nextId, SameSubscriber<UserDollListBean> subscription) {
        userDollListApi = retrofit.create(UserDollListApi.class);
        HashMap<String, Object> map = new HashMap<>();
        if (userId != 0) {
            map.put("user_id", userId);
        }
        if (nextId != 0) {
            map.put("next_id", nextId);
        }
        map.put("limit", limit);
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        RequestBody body = RequestBody.create(null, jsonString);
        Flowable flowable = userDollListApi.getUserDollList(body).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * Unlike getUserDollList, user_id always comes from UserManager.getCurUserId and is sent even
     * if that value is 0. status is also always sent, and only next_id is optional.
     */
    public void getUserDollNewList(int status, int limit, int nextId, SameSubscriber<UserDollListBean> subscription) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", UserManager.getCurUserId());
        if (nextId != 0) {
            map.put("next_id", nextId);
        }
        map.put("status", status);
        map.put("limit", limit);
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        RequestBody body = RequestBody.create(null, jsonString);
        // The proxy is created inline and not stored in any field. Nothing else in the class needs
        // it after this call.
        Flowable flowable = retrofit.create(UserDollListV2Api.class).getUserDollList(body).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * Builds the same base body as getAliOrderShipping. It adds remark only when it is not blank,
     * then chooses how to pay based on card_id.
     */
    public void getOrderShipping(SameSubscriber<OrderShippingBean> subscription, String productOrderItemIds, int userAddressId, String remark, int card_id) {
        orderShippingApi = retrofit.create(OrderShippingApi.class);
        HashMap<String, Object> itemsMap = new HashMap<String, Object>();
        itemsMap.put("item_ids", productOrderItemIds);
        itemsMap.put("address_id", userAddressId);
        if (StringUtils.isNotBlank(remark)) {
            itemsMap.put("remark", remark);
        }
        // A positive card_id sends card_id and no pay_mode. Zero or negative sends pay_mode wechat
        // and no card_id. For example, card_id 0 becomes pay_mode wechat, while card_id 7 becomes
        // card_id 7.
        if (card_id > 0) {
            itemsMap.put("card_id", card_id);
        } else {
            itemsMap.put("pay_mode", "wechat");
        }
        Gson converter = new Gson();
        String json = converter.toJson(itemsMap);
        RequestBody body = RequestBody.create(null, json);
        Flowable flowable = orderShippingApi.getOrderShipping(body).filter(new HttpResultFunc<OrderShippingBean>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * Sends only the item ids and the address id. That is the same pair the shipping calls send,
     * with no remark or payment choice.
     */
    public void getOrderShippingFee(SameSubscriber<OrderShippingFeeBean> subscription, String productOrderItemIds, int userAddressId) {
        orderShippingFeeApi = retrofit.create(OrderShippingFeeApi.class);
        HashMap<String, Object> itemsMap = new HashMap<String, Object>();
        itemsMap.put("item_ids", productOrderItemIds);
        itemsMap.put("address_id", userAddressId);
        Gson converter = new Gson();
        String json = converter.toJson(itemsMap);
        RequestBody body = RequestBody.create(null, json);
        Flowable<OrderShippingFeeBean> flowable = orderShippingFeeApi.orderShippingFee(body).filter(new HttpResultFunc<OrderShippingFeeBean>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * status is passed straight to the endpoint, and the proxy is created inline without being
     * stored.
     */
    public void getUserDollCount(int status, SameSubscriber<UserDollCountBean> subscription) {
        Flowable flowable = retrofit.create(UserDollCountApi.class).getUserDollCount(status).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * Builds the same body as getCompetitionUserGame, with the same omission rules, but sends it
     * to UserGameApi instead of the competition endpoint.
     */
    public void getUserGame(long userId, int limit, int nextId, int state, SameSubscriber<UserGameBean> subscription) {
        userGameApi = retrofit.create(UserGameApi.class);
        HashMap<String, Object> map = new HashMap<>();
        if (userId != 0) {
            map.put("user_id", userId);
        }
        if (nextId != 0) {
            map.put("next_id", nextId);
        }
        map.put("limit", limit);
        if (state != -1) {
            map.put("state", state);
        }
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        RequestBody body = RequestBody.create(null, jsonString);
        Flowable flowable = userGameApi.getUserGame(body).filter(new HttpResultFunc<UserGameBean>());
        httpMethodSubscribe(flowable, subscription);
    }

    public void getUserGameDetail(String id, SameSubscriber<UserGameDetailBean> subscription) {
        getUserGameDetailApi = retrofit.create(UserGameDetailApi.class);
        Flowable flowable = getUserGameDetailApi.getUserGameDetail(id).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * item_ids goes as one string, and type as a number chosen by the caller. Both are always
     * present.
     */
    public void getOrderRefund(String productOrderItemIds, int type, SameSubscriber<OrderRefundBean> subscription) {
        orderRefundApi = retrofit.create(OrderRefundApi.class);
        HashMap<String, Object> itemsMap = new HashMap<String, Object>();
        itemsMap.put("item_ids", productOrderItemIds);
        itemsMap.put("type", type);
        Gson converter = new Gson();
        String json = converter.toJson(itemsMap);
        RequestBody body = RequestBody.create(null, json);
        Flowable flowable = orderRefundApi.getOrderRefund(body).filter(new HttpResultFunc<OrderRefundBean>());
        httpMethodSubscribe(flowable, subscription);
    }

    public void getUserGameShare(int id, SameSubscriber<UserGameShareBean> subscription) {
        userGameShareApi = retrofit.create(UserGameShareApi.class);
        Flowable flowable = userGameShareApi.getUserGameShare(id).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * All three keys are always added. Gson leaves out a key whose value is null, so a null remark
     * or reason drops that key from the body instead of sending it as null.
     */
    public void getUserGameIssue(int orderItemId, String reason, String remark, SameSubscriber<UserGameIssueBean> subscription) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("id", orderItemId);
        map.put("reason", reason);
        map.put("remark", remark);
        userGameIssue = retrofit.create(UserGameIssueApi.class);
        Gson converter = new Gson();
        String json = converter.toJson(map);
        RequestBody requestBody = RequestBody.create(null, json);
        Flowable flowable = userGameIssue.getUserGameIssue(requestBody).filter(new HttpResultFunc<UserGameIssueBean>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * The product id is passed straight through. getUserDelFavorite below mirrors it with
     * DelFavoriteApi.
     */
    public void getUserAddFavorite(SameSubscriber<BaseObject> subscription, int productId) {
        userAddFavoriteApi = retrofit.create(UserAddFavoriteApi.class);
        Flowable flowable = userAddFavoriteApi.getUserAddFavorite(productId).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    public void getUserDelFavorite(SameSubscriber<BaseObject> subscription, int productId) {
        userDelFavoriteApi = retrofit.create(DelFavoriteApi.class);
        Flowable flowable = userDelFavoriteApi.getUserDelFavorite(productId).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * Only the address id is sent. The endpoint reports success or failure through a BaseObject.
     */
    public void getUserAddressDelete(int addressId, SameSubscriber<BaseObject> subscription) {
        userAddressDeleteApi = retrofit.create(UserAddressDeleteApi.class);
        Flowable flowable = userAddressDeleteApi.getUserAddressDelete(addressId).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * address_id and the three recipient fields are always sent. No key is skipped for a blank
     * value, so partial edits have to pass the current values.
     */
    public void getUserAddressModify(String recipentAddress, String recipentName, String recipentMobile, int addressId, SameSubscriber<BaseObject> subscription) {
        userAddressModifyApi = retrofit.create(UserAddressModifyApi.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("address_id", addressId);
        map.put("recipent_address", recipentAddress);
        map.put("recipent_name", recipentName);
        map.put("recipent_mobile", recipentMobile);
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        RequestBody body = RequestBody.create(null, jsonString);
        Flowable flowable = userAddressModifyApi.getUserAddressModify(body).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * Sends the same three recipient fields as getUserAddressModify, without address_id. The
     * result type UserAddressCreate carries the response for the new address.
     */
    public void getUserAddressCreate(SameSubscriber<UserAddressCreate> subscription, String recipentAddress, String recipentName, String recipentMobile) {
        userAddressCreateApi = retrofit.create(UserAddressCreateApi.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("recipent_address", recipentAddress);
        map.put("recipent_name", recipentName);
        map.put("recipent_mobile", recipentMobile);
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        RequestBody body = RequestBody.create(null, jsonString);
        Flowable flowable = userAddressCreateApi.userAddressCreate(body).filter(new HttpResultFunc<UserAddressCreate>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * Takes no arguments and uses an explicit HttpResultFunc<BaseObject>. Like logout, it leaves
     * the shared singleton in place.
     */
    public void getAppCancelAccout(SameSubscriber<BaseObject> subscription) {
        appCancelApi = retrofit.create(AppCancelApi.class);
        Flowable flowable = appCancelApi.appCancelApi().filter(new HttpResultFunc<BaseObject>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * Standard paging with mNextId 0 as the first page. The typed filter matches
     * UserFavoriteListBean.
     */
    public void getUserFavoriteList(int mNextId, int limit, SameSubscriber<UserFavoriteListBean> subscription) {
        userFavoriteListApi = retrofit.create(UserFavoriteListApi.class);
        HashMap<String, Object> map = new HashMap<>();
        if (mNextId != 0) {
            map.put("next_id", mNextId);
        }
        map.put("limit", limit);
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        RequestBody body = RequestBody.create(null, jsonString);
        Flowable flowable = userFavoriteListApi.getUserFavoriteList(body).filter(new HttpResultFunc<UserFavoriteListBean>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * The game id goes to participateGame as a direct argument, not in a JSON body. The response
     * type comes from the arena module's bean package.
     */
    public void competitionParticipateGame(int gameId, SameSubscriber<CompeitionGameParticipateResultBean> subscription) {
        getParticipateGameApi = retrofit.create(CompetitionParticipateGameApi.class);
        Flowable flowable = getParticipateGameApi.participateGame(gameId).filter(new HttpResultFunc<CompeitionGameParticipateResultBean>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * This call, competitionStartMatchGame and competitionAbortMatchGame all send the same game_id
     * and session_id body. They differ only in the endpoint they call and in the response type,
     * CompetitionGameStateBean here and BaseObject for the other two.
     */
    public void competitonGetMatchState(int gameId, int sessionId, SameSubscriber<CompetitionGameStateBean> subscription) {
        getMatchGameStateApi = retrofit.create(CompetitionMatchGameStateApi.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("game_id", gameId);
        map.put("session_id", sessionId);
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        RequestBody body = RequestBody.create(null, jsonString);
        Flowable flowable = getMatchGameStateApi.matchGameState(body).filter(new HttpResultFunc<CompetitionGameStateBean>());
        httpMethodSubscribe(flowable, subscription);
    }

    public void competitionStartMatchGame(int gameId, int sessionId, SameSubscriber<BaseObject> subscription) {
        getStartMatchGameApi = retrofit.create(CompetitionStartMatchGameApi.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("game_id", gameId);
        map.put("session_id", sessionId);
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        RequestBody body = RequestBody.create(null, jsonString);
        Flowable flowable = getStartMatchGameApi.startMatchGame(body).filter(new HttpResultFunc<BaseObject>());
        httpMethodSubscribe(flowable, subscription);
    }

    public void competitionAbortMatchGame(int gameId, int sessionId, SameSubscriber<BaseObject> subscription) {
        getAbortMatchGameApi = retrofit.create(CompetitionAbortMatchGameApi.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("game_id", gameId);
        map.put("session_id", sessionId);
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        RequestBody body = RequestBody.create(null, jsonString);
        Flowable flowable = getAbortMatchGameApi.abortMatchGame(body).filter(new HttpResultFunc<BaseObject>());
        httpMethodSubscribe(flowable, subscription);
    }


    public void getSearchHotItem(SameSubscriber<SearchHotItemsBean> subscription) {
        getSearchHotItemsApi = retrofit.create(SearchHotItemsApi.class);
        Flowable flowable = getSearchHotItemsApi.getSearchHotItems().filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * status is always sent as a String, with limit, and next_id is added only when mNextId is
     * non-zero.
     */
    public void getUserCoupons(String status, int mNextId, int limit, SameSubscriber<UserCouponsBean> subscription) {
        userCouponsApi = retrofit.create(UserCouponsApi.class);
        HashMap<String, Object> map = new HashMap<>();
        if (mNextId != 0) {
            map.put("next_id", mNextId);
        }
        map.put("limit", limit);
        map.put("status", status);
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        RequestBody body = RequestBody.create(null, jsonString);
        Flowable flowable = userCouponsApi.userCouponsGet(body).filter(new HttpResultFunc<UserCouponsBean>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * Uses the next_id-omitted-at-0 rule. The parameter is spelled next_id to match the key it
     * fills.
     */
    public void getOrderUnboundItems(int limit, int next_id, SameSubscriber<OrderUnboundItemsBean> subscription) {
        orderUnboundItemsApi = retrofit.create(OrderUnboundItemsApi.class);
        HashMap<String, Object> map = new HashMap<>();
        if (next_id != 0) {
            map.put("next_id", next_id);
        }
        map.put("limit", limit);
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        RequestBody body = RequestBody.create(null, jsonString);
        Flowable flowable = orderUnboundItemsApi.getOrderUnboundItems(body).filter(new HttpResultFunc<OrderUnboundItemsBean>());
        httpMethodSubscribe(flowable, subscription);

    }

    public void getBpIndex(SameSubscriber<BpIndexBean> subscription) {
        bpIndexApi = retrofit.create(BpIndexApi.class);
        Flowable flowable = bpIndexApi.getBpIndex().filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * Stores a DailyLoginApi proxy in the field named bpGameLastApi and calls its bpGetGameLast
     * method. The result uses the same BpUserDailyLoginBean type as getBpUserDailyLogin.
     */
    public void getBpGameLast(SameSubscriber<BpUserDailyLoginBean> subscription) {
        bpGameLastApi = retrofit.create(DailyLoginApi.class);
        Flowable flowable = bpGameLastApi.bpGetGameLast().filter(new HttpResultFunc<BpUserDailyLoginBean>());
        httpMethodSubscribe(flowable, subscription);

    }

    public void getBpUserDailyLogin(SameSubscriber<BpUserDailyLoginBean> subscription) {
        bpUserDailyLoginApi = retrofit.create(BpUserDailyLoginApi.class);
        Flowable flowable = bpUserDailyLoginApi.getBpUserDailyLogin().filter(new HttpResultFunc<BpUserDailyLoginBean>());
        httpMethodSubscribe(flowable, subscription);

    }

    public void getDiscoveryPage(SameSubscriber<DiscoveryPageBean> subscription) {
        discoveryPageApi = retrofit.create(DiscoveryPageApi.class);
        Flowable flowable = discoveryPageApi.getDiscoveryPage().filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * Both keys are always sent. The result is typed as SearchHotItemsBean, the same bean
     * getSearchHotItem uses, so one kind of subscriber can handle both lists.
     */
    public void getSearchAutoCompletion(String searchContent, int limit, SameSubscriber<SearchHotItemsBean> subscription) {
        searchAutoCompletionApi = retrofit.create(SearchAutoCompletionApi.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("search_content", searchContent);
        map.put("limit", limit);
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        RequestBody body = RequestBody.create(null, jsonString);
        Flowable flowable = searchAutoCompletionApi.getSearchAutoCompletion(body).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    public void getRoomInfo(String roomId, SameSubscriber<RoomInfoBean> subscription) {
        roomInfoApi = retrofit.create(RoomInfoApi.class);
        Flowable flowable = roomInfoApi.getRoomInfo(roomId).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }


    /**
     * Each admin call passes its ints, plus a reason String for reports, straight to its endpoint
     * method and expects only a BaseObject back.
     */
    public void getAdminStaff(int roomId, int status, SameSubscriber<BaseObject> subscription) {
        adminStaffApi = retrofit.create(AdminStaffApi.class);
        Flowable flowable = adminStaffApi.adminStaff(roomId, status).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    public void getAdminReport(int roomId, int level, String reason, SameSubscriber<BaseObject> subscription) {
        adminReportApi = retrofit.create(AdminReportApi.class);
        Flowable flowable = adminReportApi.adminReport(roomId, level, reason).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    public void getAdminResetRoom(int roomId, SameSubscriber<BaseObject> subscription) {
        adminResetRoomApi = retrofit.create(AdminResetRoomApi.class);
        Flowable flowable = adminResetRoomApi.adminResetRoom(roomId).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    public void getAdminRestart(int roomId, SameSubscriber<BaseObject> subscription) {
        adminRestartApi = retrofit.create(AdminRestartApi.class);
        Flowable flowable = adminRestartApi.adminRestart(roomId).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * An older form of getRoomListV2 with no tag or zone filters. It sends limit always and
     * next_id only when nextId is not blank.
     */
    public void getRoomList(int limit, String nextId, SameSubscriber<RoomListBean> subscription) {

        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", limit);
        if (StringUtils.isNotBlank(nextId)) {
            map.put("next_id", nextId);
        }
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        RequestBody body = RequestBody.create(null, jsonString);
        roomListApi = retrofit.create(RoomListApi.class);
        Flowable flowable = roomListApi.getRoomList(body).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    public void getUserGuide(SameSubscriber<UserGuideBean> subscription) {
        userGuideApi = retrofit.create(UserGuideApi.class);
        Flowable flowable = userGuideApi.getUserGuide().filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    public void getPaySettingRepalce(SameSubscriber<PaySettingReplaceBean> subscription) {
        paySettingReplaceApi = retrofit.create(PaySettingReplaceApi.class);
        Flowable flowable = paySettingReplaceApi.paySettingReplace().filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * Always sends type, openId and accessToken. Up to two device identification keys are added
     * depending on what AppInfoUtil returns.
     */
    public void getThirdPartyLogin(Context context, SameSubscriber<EmailLoginBean> subscription, String openId, String access_token) {
        thirdPartyLoginApi = retrofit.create(ThirdPartyLoginApi.class);
        HashMap<String, Object> map = new HashMap<>();
        // The type is the String "10", so JSONObject writes it as a JSON string, not a number.
        map.put("type", "10");
        map.put("openId", openId);
        map.put("accessToken", access_token);
        // Prefer the device id; fall back to the Android id when it is unavailable
        String imei = AppInfoUtil.getMobileDeviceId(context);
        // If both the device id and the Android id are empty, neither equipment_type nor
        // equipment_id is added, and the request goes out with only the three login keys.
        if (StringUtils.isEmpty(imei)) {
            String androidId = AppInfoUtil.getAndroidId(context);
            if (StringUtils.isNotEmpty(androidId)) {
                map.put("equipment_type", "android_id");
                map.put("equipment_id", androidId);
            }
        } else {
            map.put("equipment_type", "imei");
            map.put("equipment_id", imei);
        }
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        RequestBody body = RequestBody.create(null, jsonString);
        Flowable flowable = thirdPartyLoginApi.getThirdPartyLogin(body).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * Builds one paged body, then picks the endpoint from the flag: true calls ValidCouponsApi,
     * and false calls InvalidCouponsApi with the same body. Both proxies live only in locals.
     */
    public void getValidCoupons(boolean isValidCoupons, int mNextId, int limit, SameSubscriber<NewCouponBean> sameSubscriber) {
        HashMap<String, Object> map = new HashMap<>();
        if (mNextId != 0) {
            map.put("next_id", mNextId);
        }
        map.put("limit", limit);
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        RequestBody body = RequestBody.create(null, jsonString);
        Flowable<NewCouponBean> flowable;
        if (isValidCoupons) {
            ValidCouponsApi validCouponsApi = retrofit.create(ValidCouponsApi.class);
            flowable = validCouponsApi.getValidCoupons(body).filter(new HttpResultFunc<NewCouponBean>());
        } else {
            InvalidCouponsApi invalidCouponsApi = retrofit.create(InvalidCouponsApi.class);
            flowable = invalidCouponsApi.getInvalidCoupons(body).filter(new HttpResultFunc<NewCouponBean>());
        }

        httpMethodSubscribe(flowable, sameSubscriber);
    }

    /**
     * A zoneId of -1 leaves the map empty, so Gson sends an empty JSON object. Any other value,
     * including 0, is sent as zone_id.
     */
    public void getZoneChange(int zoneId, SameSubscriber<ZoneChangeBean> subscription) {
        HashMap<String, Object> map = new HashMap<>();
        if (zoneId != -1) {
            map.put("zone_id", zoneId);
        }
        zoneChangeApi = retrofit.create(ZoneChangeApi.class);
        Gson converter = new Gson();
        String json = converter.toJson(map);
        RequestBody body = RequestBody.create(null, json);
        Flowable flowable = zoneChangeApi.getZoneChange(body).filter(new HttpResultFunc<ZoneChangeBean>());
        httpMethodSubscribe(flowable, subscription);
    }

    public void getUserRedPacket(SameSubscriber<UserRedPacketBean> subscription) {
        userRedPacketApi = retrofit.create(UserRedPacketApi.class);
        Flowable flowable = userRedPacketApi.userRedPacket().filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * The event id and attributes string are passed straight to the endpoint. Any encoding of
     * attributes has to be done by the caller.
     */
    public void getTrackEvent(String eventId, String attributes, SameSubscriber<TrackEventBean> subscriber) {
        trackEventApi = retrofit.create(TrackEventApi.class);
        Flowable flowable = trackEventApi.trackEvent(eventId, attributes).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscriber);
    }

    /**
     * roomIds is one String handed unchanged to getRoomStatus. The caller builds whatever list
     * format the endpoint expects.
     */
    public void getRoomStatus(String roomIds, SameSubscriber<RoomStatusBean> subscriber) {
        roomStatusApi = retrofit.create(RoomStatusApi.class);
        Flowable flowable = roomStatusApi.getRoomStatus(roomIds).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscriber);
    }

    /**
     * Sends type and id as numbers through Gson. Both are always present.
     */
    public void getAppUpload(int type, int id, SameSubscriber<AppUploadBean> subscriber) {
        appUploadApi = retrofit.create(AppUploadApi.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("id", id);
        Gson converter = new Gson();
        String json = converter.toJson(map);
        RequestBody body = RequestBody.create(null, json);
        Flowable flowable = appUploadApi.getAppUpload(body).filter(new HttpResultFunc<AppUploadBean>());
        httpMethodSubscribe(flowable, subscriber);
    }

    public void getAppKeys(List<String> keys, SameSubscriber<AppKeysBean> subscriber) {
        appKeysApi = retrofit.create(AppKeysApi.class);
        HashMap<String, Object> map = new HashMap<>();
        // The list is sent through List.toString, not as a JSON array. Two keys x and y become the
        // single string "[x, y]" with a comma and space, and a null list throws here before any
        // request is made.
        map.put("keys", keys.toString());
        Gson converter = new Gson();
        String json = converter.toJson(map);
        RequestBody body = RequestBody.create(null, json);
        Flowable flowable = appKeysApi.getAppKeys(body).filter(new HttpResultFunc<AppKeysBean>());
        httpMethodSubscribe(flowable, subscriber);
    }

    /**
     * Standard paging, with next_id left out when mNextId is 0.
     */
    public void getUserNotifition(int mNextId, int limit, SameSubscriber<UserNotificationBean> subscription) {
        userNotificationApi = retrofit.create(UserNotificationApi.class);
        HashMap<String, Object> map = new HashMap<>();
        if (mNextId != 0) {
            map.put("next_id", mNextId);
        }
        map.put("limit", limit);
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        RequestBody body = RequestBody.create(null, jsonString);
        Flowable flowable = userNotificationApi.userNotification(body).filter(new HttpResultFunc<UserNotificationBean>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * Here limit comes before mNextId, unlike getUserNotifition. The first-page rule is the same.
     */
    public void getUserWalletFlow(int limit, int mNextId, SameSubscriber<UserWalletFlowBean> subscription) {
        userWalletFlowApi = retrofit.create(UserWalletFlowApi.class);
        HashMap<String, Object> map = new HashMap<>();
        if (mNextId != 0) {
            map.put("next_id", mNextId);
        }
        map.put("limit", limit);
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        RequestBody body = RequestBody.create(null, jsonString);
        Flowable flowable = userWalletFlowApi.getUserWalletFlow(body).filter(new HttpResultFunc<UserWalletFlowBean>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * Filters with WalletResultFunc instead of a plain HttpResultFunc. It is the only request here
     * that uses that class.
     */
    public void getUserWallet(SameSubscriber<UserWalletBean> subscription) {
        userWalletApi = retrofit.create(UserWalletApi.class);
        Flowable flowable = userWalletApi.getUserWallet().filter(new WalletResultFunc());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * A user_id of 0 gives an empty JSON object body. Any non-zero id is sent as a number.
     * Responses pass through UserInfoFunc, which updates UserManager.
     */
    public void getUserInfo(long user_id, SameSubscriber<UserInfo> subscription) {
        userInfoApi = retrofit.create(UserInfoApi.class);
        HashMap<String, Object> map = new HashMap<>();
        if (user_id != 0) {
            map.put("user_id", user_id);
        }
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        RequestBody body = RequestBody.create(null, jsonString);
        Flowable flowable = userInfoApi.getUserInfo(body).filter(new UserInfoFunc());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * Another non-static inner filter with a private constructor. It copies the avatar, the
     * recharge count and the VIP level into UserManager for every response with data, then defers
     * the pass or drop decision to HttpResultFunc.
     */
    public class UserInfoFunc extends HttpResultFunc<UserInfo> {

        private UserInfoFunc() {
        }

        @Override
        public boolean test(UserInfo data) {
            // The updates run before super.test, so UserManager is changed even for a response the
            // base filter then drops. If data or its payload is null, nothing is written.
            if (data != null && data.getData() != null) {
                UserManager.updateCurUserAvator(data.getData().getAvatar());
                UserManager.updateCurUserChargeCount(data.getData().getRecharge_cnt());
                UserManager.setVipLevel(data.getData().getVip_level());
            }
            return super.test(data);
        }
    }

    public void getUserInvitationCode(SameSubscriber<UserInvitationCodeBean> subscription) {
        getUserInvitationCodeApi = retrofit.create(UserInvitationCodeApi.class);
        Flowable flowable = getUserInvitationCodeApi.getUserInvitationCode().filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }

    /**
     * The invitation code is passed straight to the endpoint. Only a BaseObject comes back.
     */
    public void getUserApplyInvitationCode(String invitationCode, SameSubscriber<BaseObject> subscription) {
        userApplyInvitationCodeApi = retrofit.create(UserApplyInvitationCodeApi.class);
        Flowable flowable = userApplyInvitationCodeApi.getUserApplyInvitationCode(invitationCode).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }


    /**
     * The shared end point for every request method here. It wraps the stream and subscriber into
     * an RxBean, inserts it into the RxManager singleton, and then subscribes through the
     * inherited subscribe.
     */
    public void httpMethodSubscribe(Flowable flowable, SameSubscriber subscriber) {
        RxManager.RxBean rxBean = new RxManager.RxBean(flowable, subscriber);
        // Registration comes before subscribing, so the pair is already recorded with RxManager by
        // the time the request starts.
        RxManager.getIntance().insert(rxBean);
        subscribe(flowable, subscriber);
    }


    /**
     * Takes the subscriber first. A roomId of 0 sends an empty JSON object, and any other value is
     * sent as room_id.
     */
    public void getUserGameAppealableGame(final SameSubscriber<UserGameDetailBean> subscription, int roomId) {
        userAppealableGameApi = retrofit.create(UserAppealableGameApi.class);
        HashMap<String, Object> map = new HashMap<>();
        if (roomId != 0) {
            map.put("room_id", roomId);
        }
        JSONObject jsonObject = new JSONObject(map);
        String jsonString = jsonObject.toString();
        RequestBody body = RequestBody.create(null, jsonString);
        Flowable flowable = userAppealableGameApi.userAppealableGameDetail(body).filter(new HttpResultFunc<>());
        httpMethodSubscribe(flowable, subscription);
    }
}
