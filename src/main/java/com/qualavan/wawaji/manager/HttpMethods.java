/*
 * Turns each server endpoint the app uses into one method that takes a Subscriber and returns
 * nothing. Each method builds a JSON body where needed, creates a Retrofit proxy from the shared
 * retrofit field, and narrows the reply Observable with HttpResultFunc. It then hands the
 * Observable to subscribeWithNetworkCheck, which runs the request on an io thread and calls the
 * subscriber on the main thread. Every request goes through GlobalInterceptor, which adds the
 * stored token and client headers. HttpResultFunc reads the reply code to decide whether the
 * subscriber sees the reply, a toast is shown, or a login_out broadcast goes out.
 */
package com.qualavan.wawaji.manager;

import android.content.Intent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.config.ApiConfig;
import com.qualavan.wawaji.controller.SameApplication;
import com.qualavan.wawaji.api.AdminReportApi;
import com.qualavan.wawaji.api.AdminResetRoomApi;
import com.qualavan.wawaji.api.AdminRestartApi;
import com.qualavan.wawaji.api.AdminStaffApi;
import com.qualavan.wawaji.api.AppKeysApi;
import com.qualavan.wawaji.api.AppLogoutApi;
import com.qualavan.wawaji.api.AppUploadApi;
import com.qualavan.wawaji.api.ApplyGiftPackageApi;
import com.qualavan.wawaji.api.BpGameLastApi;
import com.qualavan.wawaji.api.BpIndexApi;
import com.qualavan.wawaji.api.BpUserDailyLoginApi;
import com.qualavan.wawaji.api.BrandListApi;
import com.qualavan.wawaji.api.CalConfirmCheckInApi;
import com.qualavan.wawaji.api.CalDailyCheckInApi;
import com.qualavan.wawaji.api.DiscoveryPageApi;
import com.qualavan.wawaji.api.EmailLoginApi;
import com.qualavan.wawaji.api.GameStartApi;
import com.qualavan.wawaji.api.GameStatusApi;
import com.qualavan.wawaji.api.OrderRefundApi;
import com.qualavan.wawaji.api.OrderShippingApi;
import com.qualavan.wawaji.api.OrderShippingFeeApi;
import com.qualavan.wawaji.api.OrderUnboundItemsApi;
import com.qualavan.wawaji.api.PayConfirmDailyLoginApi;
import com.qualavan.wawaji.api.PayConfirmPassApi;
import com.qualavan.wawaji.api.PayNewSettingApi;
import com.qualavan.wawaji.api.PayNewWeiXinApi;
import com.qualavan.wawaji.api.PaySettingApi;
import com.qualavan.wawaji.api.PaySettingReplaceApi;
import com.qualavan.wawaji.api.PayUserDailyLoginApi;
import com.qualavan.wawaji.api.PayWeiXinApi;
import com.qualavan.wawaji.api.RankingGetRewardApi;
import com.qualavan.wawaji.api.RankingListApi;
import com.qualavan.wawaji.api.RankingRechargeQueryApi;
import com.qualavan.wawaji.api.RankingRewardApi;
import com.qualavan.wawaji.api.RankingWorshipApi;
import com.qualavan.wawaji.api.RankingWorshippedRemindApi;
import com.qualavan.wawaji.api.ReplaceRechargeListApi;
import com.qualavan.wawaji.api.RoomGroupListByTagApi;
import com.qualavan.wawaji.api.RoomInfoApi;
import com.qualavan.wawaji.api.RoomListApi;
import com.qualavan.wawaji.api.RoomListWithTagApi;
import com.qualavan.wawaji.api.RoomListByTagApi;
import com.qualavan.wawaji.api.RoomSameCountApi;
import com.qualavan.wawaji.api.RoomSameListApi;
import com.qualavan.wawaji.api.RoomSearchListApi;
import com.qualavan.wawaji.api.RoomStatusApi;
import com.qualavan.wawaji.api.TagListApi;
import com.qualavan.wawaji.api.TaskRewardApi;
import com.qualavan.wawaji.api.TaskListApi;
import com.qualavan.wawaji.api.ThirdPartyLoginApi;
import com.qualavan.wawaji.api.TrackEventApi;
import com.qualavan.wawaji.api.UserAddFavoriteApi;
import com.qualavan.wawaji.api.UserAddressApi;
import com.qualavan.wawaji.api.UserAddressCreateApi;
import com.qualavan.wawaji.api.UserAddressDeleteApi;
import com.qualavan.wawaji.api.UserAddressModifyApi;
import com.qualavan.wawaji.api.UserAppealableGameApi;
import com.qualavan.wawaji.api.UserAppliedInvitationCodeApi;
import com.qualavan.wawaji.api.UserApplyInvitationCodeApi;
import com.qualavan.wawaji.api.UserBagApi;
import com.qualavan.wawaji.api.UserCouponsApi;
import com.qualavan.wawaji.api.UserDelFavoriteApi;
import com.qualavan.wawaji.api.UserFavoriteListApi;
import com.qualavan.wawaji.api.UserGameApi;
import com.qualavan.wawaji.api.UserGameDetailApi;
import com.qualavan.wawaji.api.UserGameIssueApi;
import com.qualavan.wawaji.api.UserGameShareApi;
import com.qualavan.wawaji.api.UserGameVideoApi;
import com.qualavan.wawaji.api.UserInfoApi;
import com.qualavan.wawaji.api.UserInvitationCodeApi;
import com.qualavan.wawaji.api.UserNotificationApi;
import com.qualavan.wawaji.api.UserRedPacketApi;
import com.qualavan.wawaji.api.UserWalletApi;
import com.qualavan.wawaji.api.UserWalletFlowApi;
import com.qualavan.wawaji.api.WeiXinLoginApi;
import com.qualavan.wawaji.api.ZoneChangeApi;
import com.qualavan.wawaji.newmode.AppKeysBean;
import com.qualavan.wawaji.newmode.AppUploadBean;
import com.qualavan.wawaji.newmode.ApplyGiftPackageBean;
import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.newmode.BpIndexBean;
import com.qualavan.wawaji.newmode.BpUserDailyLoginBean;
import com.qualavan.wawaji.newmode.BrandListBean;
import com.qualavan.wawaji.newmode.CalConfirmCheckInBean;
import com.qualavan.wawaji.newmode.CalDailyCheckInBean;
import com.qualavan.wawaji.newmode.DiscoveryPageBean;
import com.qualavan.wawaji.newmode.EmailLoginBean;
import com.qualavan.wawaji.newmode.GameStartBean;
import com.qualavan.wawaji.newmode.GameStatusBean;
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
import com.qualavan.wawaji.newmode.TagListBean;
import com.qualavan.wawaji.newmode.TaskSystemListBean;
import com.qualavan.wawaji.newmode.TrackEventBean;
import com.qualavan.wawaji.newmode.UserAddressBean;
import com.qualavan.wawaji.newmode.UserAddressCreate;
import com.qualavan.wawaji.newmode.UserAppliedInvitationCodeBean;
import com.qualavan.wawaji.newmode.UserBagBean;
import com.qualavan.wawaji.newmode.UserCouponsBean;
import com.qualavan.wawaji.newmode.UserFavoriteListBean;
import com.qualavan.wawaji.newmode.UserGameBean;
import com.qualavan.wawaji.newmode.UserGameDetailBean;
import com.qualavan.wawaji.newmode.UserGameIssueBean;
import com.qualavan.wawaji.newmode.UserGameShareBean;
import com.qualavan.wawaji.newmode.UserGameVideoBean;
import com.qualavan.wawaji.newmode.UserInfo;
import com.qualavan.wawaji.newmode.UserInvitationCodeBean;
import com.qualavan.wawaji.newmode.UserNotificationBean;
import com.qualavan.wawaji.newmode.UserRedPacketBean;
import com.qualavan.wawaji.newmode.UserWalletBean;
import com.qualavan.wawaji.newmode.UserWalletFlowBean;
import com.qualavan.wawaji.newmode.ZoneChangeBean;
import com.qualavan.wawaji.utils.AppUtils;
import com.qualavan.wawaji.utils.LogUtils;
import com.qualavan.wawaji.utils.NetworkUtils;
import com.qualavan.wawaji.utils.StringUtils;
import com.qualavan.wawaji.utils.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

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
 * Objects come only from getInstance, because the constructor is private. Each public request
 * method calls Retrofit.create on the shared retrofit field every time it runs. It stores the
 * proxy in its own field and calls it at once, so no state carries over between calls except the
 * Retrofit object itself.
 */
public class HttpMethods {

    /**
     * Built once per instance in the constructor. It combines the chosen base URL, the OkHttp
     * client carrying GlobalInterceptor, Gson conversion and RxJava call adaptation. Every proxy
     * created from it inherits all four.
     */
    private Retrofit retrofit;

    /**
     * One field per endpoint interface. Each is assigned inside its request method just before it
     * is used and is replaced on the next call to that method, so the value a field holds is only
     * the most recent proxy.
     */
    private UserGameApi userGameService;
    private UserWalletApi userWalletService;
    private UserInfoApi userInfoService;
    private GameStartApi gameStartService;
    private GameStatusApi gameStatusService;
    private RoomInfoApi roomInfoService;
    private RoomListApi roomListService;
    private EmailLoginApi emailLoginService;
    private WeiXinLoginApi weiXinLoginService;
    private AppKeysApi appKeysService;
    private AdminRestartApi adminRestartService;
    private AdminStaffApi adminStaffService;
    private UserWalletFlowApi userWalletFlowService;
    private UserInvitationCodeApi userInvitationCodeService;
    private UserApplyInvitationCodeApi userApplyInvitationCodeService;
    private PaySettingApi paySettingService;
    private PayWeiXinApi payWeiXinService;
    private OrderRefundApi orderRefundService;
    private UserGameDetailApi userGameDetailService;
    private UserAddressApi userAddressService;
    private UserAddressCreateApi userAddressCreateService;
    private OrderUnboundItemsApi orderUnboundItemsService;
    private OrderShippingApi orderShippingService;
    private OrderShippingFeeApi orderShippingFeeService;
    private UserGameIssueApi userGameIssueService;
    private UserAddressModifyApi userAddressModifyService;
    private UserAddressDeleteApi userAddressDeleteService;
    private AppLogoutApi appLogoutService;
    private UserGameVideoApi userGameVideoService;
    private UserNotificationApi userNotificationService;
    private UserCouponsApi userCouponsService;
    private UserRedPacketApi userRedPacketService;
    private RoomSameCountApi roomSameCountService;
    private RoomSameListApi roomSameListService;
    private PaySettingReplaceApi paySettingReplaceService;
    private ReplaceRechargeListApi replaceRechargeListService;
    private UserAppliedInvitationCodeApi userAppliedInvitationCodeService;
    private BpIndexApi bpIndexService;
    private RoomListWithTagApi roomListWithTagService;
    private TagListApi tagListService;
    private RankingRewardApi rankingRewardService;
    private RankingListApi rankingListService;
    private RankingGetRewardApi rankingGetRewardService;
    private RankingWorshipApi rankingWorshipService;
    private BpGameLastApi bpGameLastService;
    private BpUserDailyLoginApi bpUserDailyLoginService;
    private RoomStatusApi roomStatusService;
    private PayNewSettingApi payNewSettingService;
    private PayNewWeiXinApi payNewWeiXinService;
    private PayUserDailyLoginApi payUserDailyLoginService;
    private PayConfirmDailyLoginApi payConfirmDailyLoginService;
    private PayConfirmPassApi payConfirmPassService;
    private ApplyGiftPackageApi applyGiftPackageService;
    private RankingWorshippedRemindApi rankingWorshippedRemindService;
    private ThirdPartyLoginApi thirdPartyLoginService;
    private UserBagApi userBagService;
    private CalConfirmCheckInApi calConfirmCheckInService;
    private CalDailyCheckInApi calDailyCheckInService;
    private UserGameShareApi userGameShareService;
    private TrackEventApi trackEventService;
    private UserAppealableGameApi userAppealableGameService;
    private UserAddFavoriteApi userAddFavoriteService;
    private UserDelFavoriteApi userDelFavoriteService;
    private UserFavoriteListApi userFavoriteListService;
    private RoomGroupListByTagApi roomGroupListByTagService;
    private RoomListByTagApi roomListByTagService;
    private RoomSearchListApi roomSearchListService;
    private BrandListApi brandListService;
    private DiscoveryPageApi discoveryPageService;
    private RankingRechargeQueryApi rankingRechargeQueryService;
    private ZoneChangeApi zoneChangeService;
    private AppUploadApi appUploadService;
    private TaskRewardApi taskRewardService;
    private TaskListApi taskListService;
    private AdminResetRoomApi adminResetRoomService;
    private AdminReportApi adminReportService;

    /**
     * Provides the objects that getInstance returns. Despite the holder shape, it builds a new
     * HttpMethods on every call instead of caching one.
     */
    private static class SingletonHolder {
        private static HttpMethods instance;

        public static HttpMethods getHttpMethods() {
            // The developer-mode flag is read fresh on each call. When it is on, the base URL is
            // whatever PreferenceManager.getApiMode returns; otherwise it is ApiConfig.baseUrl.
            // Retrofit rejects a base URL whose path does not end in "/", so a value stored for
            // developer mode must follow that rule or building the object throws.
            String url = PreferenceManager.getInstance().getDeveloperMode() ? PreferenceManager
                    .getInstance().getApiMode() : ApiConfig.baseUrl;
            // The static field is overwritten each time, so it only ever refers to the object
            // built by the latest call.
            instance = new HttpMethods(url);
            return instance;
        }
    }

    /** 充值排行查询 */
    public void getRankingRechargeQuery(int limit,
            Subscriber<RankingRechargeQueryBean> subscriber) {
        // Sends a body with only the limit. For example, limit 20 gives {"limit":20}. There is no
        // paging key here, unlike the list methods below.
        rankingRechargeQueryService = retrofit.create(RankingRechargeQueryApi.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", limit);
        String jsonStr = new JSONObject(map).toString();
        // A null media type means the body itself carries no content type. The server learns the
        // body is JSON only from the CONTENT-TYPE header that GlobalInterceptor adds to every
        // request.
        RequestBody body = RequestBody.create(null, jsonStr);
        // filter passes a reply on only when HttpResultFunc returns true. For a rejected reply the
        // subscriber gets onCompleted with no onNext, so UI that only reacts in onNext receives
        // nothing for that reply.
        Observable<RankingRechargeQueryBean> observable = rankingRechargeQueryService.rankingRechargeQuery(body)
                .filter(new HttpResultFunc<RankingRechargeQueryBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 发现页 */
    public void getDiscoveryPage(Subscriber<DiscoveryPageBean> subscriber) {
        // No request body is built. The request shape is whatever DiscoveryPageApi declares, and
        // the reply follows the same filter and threading path as every other method here.
        discoveryPageService = retrofit.create(DiscoveryPageApi.class);
        Observable<DiscoveryPageBean> observable = discoveryPageService.getDiscoveryPage()
                .filter(new HttpResultFunc<DiscoveryPageBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 品牌列表 */
    public void getBrandList(Subscriber<BrandListBean> subscriber) {
        // Takes no arguments besides the subscriber. The reply parses into BrandListBean and is
        // filtered like the rest.
        brandListService = retrofit.create(BrandListApi.class);
        Observable<BrandListBean> observable = brandListService.getBrandList()
                .filter(new HttpResultFunc<BrandListBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /**房间搜索结果列表*/
    public void getRoomSearchList(Subscriber<RoomSearchListBean> subscriber,String search_type, String search_content, int next_id,
                                  int limit, String sort_key,String sort){
        // Unlike the paged list methods below, all six keys are always sent, even when next_id is
        // 0. For example, next_id 0 and limit 10 put "next_id":0 and "limit":10 into the body next
        // to the four strings.
        roomSearchListService = retrofit.create(RoomSearchListApi.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("search_type",search_type);
        map.put("search_content",search_content);
        map.put("next_id",next_id);
        map.put("limit",limit);
        map.put("sort_key",sort_key);
        map.put("sort",sort);
        String jsonStr = new JSONObject(map).toString();
        RequestBody body = RequestBody.create(null, jsonStr);
        Observable<RoomSearchListBean> observable = roomSearchListService.getRoomSearchList(body)
                .filter(new HttpResultFunc<RoomSearchListBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 按标签的房间列表 */
    public void getRoomListByTag(String id, int nextId, int limit,
            Subscriber<RoomListByTagBean> subscriber) {
        // next_id is left out when nextId is 0, so callers ask for the first page by passing 0.
        // For example, id "7", nextId 0 and limit 20 give {"limit":20,"tag_id":"7"}. The tag id
        // goes out as a JSON string, not a number.
        roomListByTagService = retrofit.create(RoomListByTagApi.class);
        HashMap<String, Object> map = new HashMap<>();
        if (nextId != 0) {
            map.put("next_id", nextId);
        }
        map.put("limit", limit);
        map.put("tag_id", id);
        String jsonStr = new JSONObject(map).toString();
        RequestBody body = RequestBody.create(null, jsonStr);
        Observable<RoomListByTagBean> observable = roomListByTagService.getRoomListByTag(body)
                .filter(new HttpResultFunc<RoomListByTagBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 房间分组列表 */
    public void getRoomGroupListByTag(int next_id, int limit, Subscriber<RoomGroupListByTagBean> subscriber) {
        // Follows the same first-page rule: next_id 0 is omitted, so the body is only {"limit":n}
        // on the first request. On later pages the body also carries the next_id the caller passes
        // in.
        roomGroupListByTagService = retrofit.create(RoomGroupListByTagApi.class);
        HashMap<String, Object> map = new HashMap<>();
        if (next_id != 0) {
            map.put("next_id", next_id);
        }
        map.put("limit", limit);
        String jsonStr = new JSONObject(map).toString();
        RequestBody body = RequestBody.create(null, jsonStr);
        Observable<RoomGroupListByTagBean> observable = roomGroupListByTagService.getRoomGroupListByTag(body)
                .filter(new HttpResultFunc<RoomGroupListByTagBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 收藏列表 */
    public void getUserFavoriteList(int next_id, int limit,
            Subscriber<UserFavoriteListBean> subscriber) {
        // Same paging rule as the other list methods: a next_id of 0 drops the key. Any other
        // value is sent so the server can continue from that point.
        userFavoriteListService = retrofit.create(UserFavoriteListApi.class);
        HashMap<String, Object> map = new HashMap<>();
        if (next_id != 0) {
            map.put("next_id", next_id);
        }
        map.put("limit", limit);
        String jsonStr = new JSONObject(map).toString();
        RequestBody body = RequestBody.create(null, jsonStr);
        Observable<UserFavoriteListBean> observable = userFavoriteListService
                .getUserFavoriteList(body)
                .filter(new HttpResultFunc<UserFavoriteListBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 删除收藏 */
    public void getUserDelFavorite(Subscriber<BaseObject> subscriber, int id) {
        // The id goes straight to the interface method, so no JSON body is built here. How the id
        // is placed in the request is decided by UserDelFavoriteApi.
        userDelFavoriteService = retrofit.create(UserDelFavoriteApi.class);
        Observable<BaseObject> observable = userDelFavoriteService
                .getUserDelFavorite(id)
                .filter(new HttpResultFunc<BaseObject>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 添加收藏 */
    public void getUserAddFavorite(Subscriber<BaseObject> subscriber, int id) {
        // Mirrors getUserDelFavorite. The id is handed directly to UserAddFavoriteApi, and the
        // reply is a plain BaseObject checked only by HttpResultFunc.
        userAddFavoriteService = retrofit.create(UserAddFavoriteApi.class);
        Observable<BaseObject> observable = userAddFavoriteService
                .getUserAddFavorite(id)
                .filter(new HttpResultFunc<BaseObject>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 可申诉的游戏详情 */
    public void getUserGameAppealableGame(Subscriber<UserGameDetailBean> subscriber, int room_id) {
        // A room_id of 0 leaves the map empty, so the body sent is {}. Any other value is sent as
        // "room_id". The reply reuses UserGameDetailBean, the same type getUserGameDetail returns.
        userAppealableGameService = retrofit.create(UserAppealableGameApi.class);
        HashMap<String, Object> map = new HashMap<>();
        if (room_id != 0) {
            map.put("room_id",room_id);
        }
        String jsonStr = new JSONObject(map).toString();
        RequestBody body = RequestBody.create(null, jsonStr);
        Observable<UserGameDetailBean> observable = userAppealableGameService
                .userAppealableGameDetail(body)
                .filter(new HttpResultFunc<UserGameDetailBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 记录用户操作 */
    public void getTrackEvent(String event_type, String event_data, Subscriber<TrackEventBean> subscriber){
        // Both strings are passed through unchanged. Any structured event data must already be a
        // string by the time it reaches this method, because nothing here serializes it.
        trackEventService = retrofit.create(TrackEventApi.class);
        Observable<TrackEventBean> observable = trackEventService.trackEvent(event_type, event_data)
                .filter(new HttpResultFunc<TrackEventBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 重置房间 */
    public void getAdminResetRoom(int id, Subscriber<BaseObject> subscriber) {
        // The room id is handed straight to AdminResetRoomApi. Success or failure reaches the
        // subscriber only through the BaseObject code rules in HttpResultFunc.
        adminResetRoomService = retrofit.create(AdminResetRoomApi.class);
        Observable<BaseObject> observable = adminResetRoomService.adminResetRoom(id)
                .filter(new HttpResultFunc<BaseObject>());
        subscribeWithNetworkCheck(observable, subscriber);
    }


    /** 举报 */
    public void getAdminReport(int target_id,int type,String content, Subscriber<BaseObject> subscriber) {
        // target_id, type and content are passed through as given, without a JSON body. The
        // meaning of the type values lies outside this class.
        adminReportService = retrofit.create(AdminReportApi.class);
        Observable<BaseObject> observable = adminReportService.adminReport(target_id,type,content)
                .filter(new HttpResultFunc<BaseObject>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 重启 */
    public void getAdminRestart(int id, Subscriber<BaseObject> subscriber) {
        // Passes the id straight to AdminRestartApi. A failing code other than the pass-through
        // codes shows the server's message as a toast and gives the subscriber no onNext.
        adminRestartService = retrofit.create(AdminRestartApi.class);
        Observable<BaseObject> observable = adminRestartService.adminRestart(id)
                .filter(new HttpResultFunc<BaseObject>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 管理员操作 */
    public void getAdminStaff(int id, int action, Subscriber<BaseObject> subscriber) {
        // Both the id and the action number are forwarded unchanged to AdminStaffApi. This method
        // does no range checking on either.
        adminStaffService = retrofit.create(AdminStaffApi.class);
        Observable<BaseObject> observable = adminStaffService.adminStaff(id, action)
                .filter(new HttpResultFunc<BaseObject>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 任务列表 */
    public void getTaskList(Subscriber<TaskSystemListBean> subscriber) {
        // No arguments. The reply type TaskSystemListBean must extend BaseObject, because
        // HttpResultFunc is bound to that type.
        taskListService = retrofit.create(TaskListApi.class);
        Observable<TaskSystemListBean> observable = taskListService.getTaskList()
                .filter(new HttpResultFunc<TaskSystemListBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 领取任务奖励 */
    public void getTaskGetReward(String mid, Subscriber<BaseObject> subscriber) {
        // The mid string is forwarded as is, and the reply is a bare BaseObject, so the caller
        // learns only the code and message.
        taskRewardService = retrofit.create(TaskRewardApi.class);
        Observable<BaseObject> observable = taskRewardService.getTaskReward(mid)
                .filter(new HttpResultFunc<BaseObject>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 游戏分享 */
    public void getUserGameShare(int id, Subscriber<UserGameShareBean> subscriber) {
        // Forwards the id. The reply parses into UserGameShareBean, and only replies accepted by
        // HttpResultFunc reach onNext.
        userGameShareService = retrofit.create(UserGameShareApi.class);
        Observable<UserGameShareBean> observable = userGameShareService.getUserGameShare(id)
                .filter(new HttpResultFunc<UserGameShareBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 确认签到 */
    public void getCalConfirmCheckIn(int id, Subscriber<CalConfirmCheckInBean> subscriber) {
        // The id is forwarded unchanged. getCalDailyCheck uses a separate interface with the same
        // argument shape.
        calConfirmCheckInService = retrofit.create(CalConfirmCheckInApi.class);
        Observable<CalConfirmCheckInBean> observable = calConfirmCheckInService.getCalConfirmCheckIn(id)
                .filter(new HttpResultFunc<CalConfirmCheckInBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 签到 */
    public void getCalDailyCheck(int id, Subscriber<CalDailyCheckInBean> subscriber) {
        // Forwards the id to CalDailyCheckInApi. The reply type differs from the confirm call
        // above.
        calDailyCheckInService = retrofit.create(CalDailyCheckInApi.class);
        Observable<CalDailyCheckInBean> observable = calDailyCheckInService.getCalDailyCheckIn(id)
                .filter(new HttpResultFunc<CalDailyCheckInBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 背包查询 */
    public void geUserBag(Subscriber<UserBagBean> subscriber, int id) {
        // The subscriber comes first in this parameter list, unlike most methods here. The id is
        // forwarded directly to UserBagApi.
        userBagService = retrofit.create(UserBagApi.class);
        Observable<UserBagBean> observable = userBagService.getUserBag(id)
                .filter(new HttpResultFunc<UserBagBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 第三方登录 */
    public void getThirdPartyLogin(Subscriber<EmailLoginBean> subscriber, String openId,
            String access_token) {
        // The type value is fixed and is sent as the JSON string "10", not as a number. Unlike
        // most bodies here, the keys are camelCase. The reply uses EmailLoginBean, the same type
        // as getEmailLogin and getWeXinLogin.
        thirdPartyLoginService = retrofit.create(ThirdPartyLoginApi.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "10");
        map.put("openId", openId);
        map.put("accessToken", access_token);
        String jsonStr = new JSONObject(map).toString();
        RequestBody body = RequestBody.create(null, jsonStr);
        Observable<EmailLoginBean> observable = thirdPartyLoginService.getThirdPartyLogin(body)
                .filter(new HttpResultFunc<EmailLoginBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 被点赞提醒 */
    public void geRankingWorshippedRemind(Subscriber<RankingWorshingRemindBean> subscriber) {
        // No arguments. The reply follows the shared filter, so a reply with code 2 broadcasts
        // login_out instead of reaching the subscriber.
        rankingWorshippedRemindService = retrofit.create(RankingWorshippedRemindApi.class);
        Observable<RankingWorshingRemindBean> observable = rankingWorshippedRemindService
                .getRankingWorshippedRemind()
                .filter(new HttpResultFunc<RankingWorshingRemindBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 领取礼包 */
    public void geApplyGiftPackage(String invitationCode, Subscriber<ApplyGiftPackageBean> subscriber) {
        // The invitation code string is forwarded to getApplygiftPackage without a JSON wrapper.
        applyGiftPackageService = retrofit.create(ApplyGiftPackageApi.class);
        Observable<ApplyGiftPackageBean> observable = applyGiftPackageService
                .getApplygiftPackage(invitationCode)
                .filter(new HttpResultFunc<ApplyGiftPackageBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 支付确认 */
    public void getPayConfirmPass(Subscriber<BaseObject> subscriber) {
        // No arguments and a bare BaseObject reply, so the subscriber sees only the accepted code
        // and message.
        payConfirmPassService = retrofit.create(PayConfirmPassApi.class);
        Observable<BaseObject> observable = payConfirmPassService
                .getPayConfirmPass()
                .filter(new HttpResultFunc<BaseObject>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 每日登录确认 */
    public void getPayConfirmDailyLogin(Subscriber<PayConfirmDailyLoginBean> subscriber) {
        // No request body. The reply parses into PayConfirmDailyLoginBean.
        payConfirmDailyLoginService = retrofit.create(PayConfirmDailyLoginApi.class);
        Observable<PayConfirmDailyLoginBean> observable = payConfirmDailyLoginService
                .getPayConfirmDailyLogin()
                .filter(new HttpResultFunc<PayConfirmDailyLoginBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 每日签到 */
    public void getPayUserDailyLogin(Subscriber<PayUserDailyLoginBean> subscriber) {
        // Same no-argument form as the confirm call above, but it goes through
        // PayUserDailyLoginApi with its own reply type.
        payUserDailyLoginService = retrofit.create(PayUserDailyLoginApi.class);
        Observable<PayUserDailyLoginBean> observable = payUserDailyLoginService
                .getPayUserDailyLogin()
                .filter(new HttpResultFunc<PayUserDailyLoginBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 新版充值 */
    public void getPayNewWeiXin(Subscriber<PayNewWeixinBean> subscriber, int amount, String price_id) {
        // amount goes out as a number and price_id as the string under key "id". For example,
        // amount 600 and price_id "p1" give {"amount":600,"id":"p1"}.
        payNewWeiXinService = retrofit.create(PayNewWeiXinApi.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("amount", amount);
        map.put("id", price_id);
        String jsonStr = new JSONObject(map).toString();
        RequestBody body = RequestBody.create(null, jsonStr);
        Observable<PayNewWeixinBean> observable = payNewWeiXinService.getPayNewWeiXin(body)
                .filter(new HttpResultFunc<PayNewWeixinBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 充值配置 */
    public void getPayNewSetting(Subscriber<PayNewSettingBean> subscriber) {
        // No body. The reply parses into PayNewSettingBean, which callers read before they can
        // supply the amount and id that getPayNewWeiXin expects.
        payNewSettingService = retrofit.create(PayNewSettingApi.class);
        Observable<PayNewSettingBean> observable = payNewSettingService.getPayNewSetting()
                .filter(new HttpResultFunc<PayNewSettingBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 房间状态 */
    public void getRoomStatus(String id, Subscriber<RoomStatusBean> subscriber) {
        // The room id is a String here, while several other room calls take an int. It is
        // forwarded unchanged.
        roomStatusService = retrofit.create(RoomStatusApi.class);
        Observable<RoomStatusBean> observable = roomStatusService
                .getRoomStatus(id)
                .filter(new HttpResultFunc<RoomStatusBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 排行榜点赞 */
    public void getRankingWorship(String id, Subscriber<RankingWorshipBean> subscriber) {
        // Calls the interface method getRankingGetReward on RankingWorshipApi with the id. The
        // reply parses into RankingWorshipBean.
        rankingWorshipService = retrofit.create(RankingWorshipApi.class);
        Observable<RankingWorshipBean> observable = rankingWorshipService
                .getRankingGetReward(id)
                .filter(new HttpResultFunc<RankingWorshipBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 领取排行榜奖励 */
    public void getRankingGetReward(Subscriber<BaseObject> subscriber) {
        // No arguments, with a bare BaseObject reply.
        rankingGetRewardService = retrofit.create(RankingGetRewardApi.class);
        Observable<BaseObject> observable = rankingGetRewardService
                .getRankingGetReward()
                .filter(new HttpResultFunc<BaseObject>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 每日登录奖品查询 */
    public void getBpUserDailyLogin(Subscriber<BpUserDailyLoginBean> subscriber) {
        // No body. The reply parses into BpUserDailyLoginBean.
        bpUserDailyLoginService = retrofit.create(BpUserDailyLoginApi.class);
        Observable<BpUserDailyLoginBean> observable = bpUserDailyLoginService
                .getBpUserDailyLogin()
                .filter(new HttpResultFunc<BpUserDailyLoginBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 最新奖品列表 */
    public void getBpGameLast(Subscriber<BpUserDailyLoginBean> subscriber) {
        // Uses BpGameLastApi but declares its reply as BpUserDailyLoginBean, so both calls share
        // one bean type.
        bpGameLastService = retrofit.create(BpGameLastApi.class);
        Observable<BpUserDailyLoginBean> observable = bpGameLastService
                .bpGetGameLast()
                .filter(new HttpResultFunc<BpUserDailyLoginBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 排行榜列表 */
    public void getRankingList(int next_id, int limit, Subscriber<RankingList> subscriber) {
        // next_id 0 is omitted so the first page is requested, and limit is always sent.
        rankingListService = retrofit.create(RankingListApi.class);
        HashMap<String, Object> map = new HashMap<>();
        if (next_id != 0) {
            map.put("next_id", next_id);
        }
        map.put("limit", limit);
        String jsonStr = new JSONObject(map).toString();
        RequestBody body = RequestBody.create(null, jsonStr);
        Observable<RankingList> observable = rankingListService.getRankingList(body)
                .filter(new HttpResultFunc<RankingList>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 排行榜奖励 */
    public void getRankingReward(Subscriber<RankingRewardBean> subscriber) {
        // No arguments. The reply parses into RankingRewardBean.
        rankingRewardService = retrofit.create(RankingRewardApi.class);
        Observable<RankingRewardBean> observable = rankingRewardService
                .getRankingReward()
                .filter(new HttpResultFunc<RankingRewardBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 标签列表 */
    public void getTagList(Subscriber<TagListBean> subscriber) {
        // No arguments. The reply parses into TagListBean.
        tagListService = retrofit.create(TagListApi.class);
        Observable<TagListBean> observable = tagListService.getTagList()
                .filter(new HttpResultFunc<TagListBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 房间列表 */
    public void getRoomListV2(int zone_id, int tag,int limit, String next_id, Subscriber<RoomListBean> subscriber) {
        // -1 is the "no filter" value for tag and zone_id, and a blank next_id means the first
        // page. For example, zone_id -1, tag 3, limit 20 and next_id "" give {"limit":20,"tag":3}.
        // Here next_id is a String, unlike the int paging used elsewhere.
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", limit);
        if (tag != -1) {
            map.put("tag", tag);
        }
        if (zone_id != -1) {
            map.put("zone_id",zone_id);
        }
        if (StringUtils.isNotBlank(next_id)) {
            map.put("next_id", next_id);
        }
        String jsonStr = new JSONObject(map).toString();
        RequestBody body = RequestBody.create(null, jsonStr);
        // The proxy is created after the body is built. The order does not matter, because nothing
        // in the body depends on it.
        roomListWithTagService = retrofit.create(RoomListWithTagApi.class);
        Observable<RoomListBean> observable = roomListWithTagService.getRoomList(body)
                .filter(new HttpResultFunc<RoomListBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 奖品首页数据 */
    public void getBpIndex(Subscriber<BpIndexBean> subscriber) {
        // No arguments. The reply parses into BpIndexBean.
        bpIndexService = retrofit.create(BpIndexApi.class);
        Observable<BpIndexBean> observable = bpIndexService.getBpIndex()
                .filter(new HttpResultFunc<BpIndexBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 我使用的人的邀请码 */
    public void getUserAppliedInvitationCode(
            Subscriber<UserAppliedInvitationCodeBean> subscriber) {
        // No arguments. The reply parses into UserAppliedInvitationCodeBean.
        userAppliedInvitationCodeService = retrofit
                .create(UserAppliedInvitationCodeApi.class);
        Observable<UserAppliedInvitationCodeBean> observable = userAppliedInvitationCodeService
                .userAppliedInvitationCode()
                .filter(new HttpResultFunc<UserAppliedInvitationCodeBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 代充值记录列表 */
    public void getReplaceRechargeList(String next_id, int limit,
            Subscriber<ReplaceRechargeListBean> subscriber) {
        // Paging uses a String next_id that is dropped when StringUtils.isNotBlank rejects it, not
        // the int 0 rule used by most list methods.
        replaceRechargeListService = retrofit.create(ReplaceRechargeListApi.class);
        HashMap<String, Object> map = new HashMap<>();
        if (StringUtils.isNotBlank(next_id)) {
            map.put("next_id", next_id);
        }
        map.put("limit", limit);
        String jsonStr = new JSONObject(map).toString();
        RequestBody body = RequestBody.create(null, jsonStr);
        Observable<ReplaceRechargeListBean> observable = replaceRechargeListService
                .replaceRechargeList(body)
                .filter(new HttpResultFunc<ReplaceRechargeListBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 代充值设置 */
    public void getPaySettingRepalce(Subscriber<PaySettingReplaceBean> subscriber) {
        // No arguments. The reply parses into PaySettingReplaceBean.
        paySettingReplaceService = retrofit.create(PaySettingReplaceApi.class);
        Observable<PaySettingReplaceBean> observable = paySettingReplaceService
                .paySettingReplace()
                .filter(new HttpResultFunc<PaySettingReplaceBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 同款房间列表 */
    public void getRoomSameList(int id, Subscriber<RoomSameListBean> subscriber) {
        // The int id is forwarded directly to roomSameList.
        roomSameListService = retrofit.create(RoomSameListApi.class);
        Observable<RoomSameListBean> observable = roomSameListService
                .roomSameList(id)
                .filter(new HttpResultFunc<RoomSameListBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 同款房间数量 */
    public void getRoomSameCount(int id, Subscriber<RoomSameCountBean> subscriber) {
        // Same id argument as getRoomSameList, but it returns the count bean from a separate
        // interface.
        roomSameCountService = retrofit.create(RoomSameCountApi.class);
        Observable<RoomSameCountBean> observable = roomSameCountService
                .roomSameCount(id)
                .filter(new HttpResultFunc<RoomSameCountBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 我的现金红包汇总情况 */
    public void getUserRedPacket(Subscriber<UserRedPacketBean> subscriber) {
        // No arguments. The reply parses into UserRedPacketBean.
        userRedPacketService = retrofit.create(UserRedPacketApi.class);
        Observable<UserRedPacketBean> observable = userRedPacketService
                .userRedPacket()
                .filter(new HttpResultFunc<UserRedPacketBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 我的优惠券列表 */
    public void getUserCoupons(String type, int next_id, int limit,
            Subscriber<UserCouponsBean> subscriber) {
        // The type argument is sent under the key "status". next_id 0 is omitted. For example,
        // type "1", next_id 0 and limit 10 give {"limit":10,"status":"1"}.
        userCouponsService = retrofit.create(UserCouponsApi.class);
        HashMap<String, Object> map = new HashMap<>();
        if (next_id != 0) {
            map.put("next_id", next_id);
        }
        map.put("limit", limit);
        map.put("status", type);
        String jsonStr = new JSONObject(map).toString();
        RequestBody body = RequestBody.create(null, jsonStr);
        Observable<UserCouponsBean> observable = userCouponsService
                .userCouponsGet(body)
                .filter(new HttpResultFunc<UserCouponsBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 通知列表 */
    public void getUserNotifition(int next_id, int limit,
            Subscriber<UserNotificationBean> subscriber) {
        // Same int paging rule: next_id 0 is left out and limit is always sent.
        HashMap<String, Object> map = new HashMap<>();
        if (next_id != 0) {
            map.put("next_id", next_id);
        }
        map.put("limit", limit);
        String jsonStr = new JSONObject(map).toString();
        RequestBody body = RequestBody.create(null, jsonStr);
        userNotificationService = retrofit.create(UserNotificationApi.class);
        Observable<UserNotificationBean> observable = userNotificationService
                .userNotification(body)
                .filter(new HttpResultFunc<UserNotificationBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 游戏视频 */
    public void getUserGameVideo(int id, Subscriber<UserGameVideoBean> subscriber) {
        // Forwards the int id. The reply parses into UserGameVideoBean.
        userGameVideoService = retrofit.create(UserGameVideoApi.class);
        Observable<UserGameVideoBean> observable = userGameVideoService
                .userGameVideo(id)
                .filter(new HttpResultFunc<UserGameVideoBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 退出登录 */
    public void getAppLogout(Subscriber<BaseObject> subscriber) {
        // No body. Nothing in this method clears the token that GlobalInterceptor reads, so later
        // requests still carry it unless it is cleared elsewhere.
        appLogoutService = retrofit.create(AppLogoutApi.class);
        Observable<BaseObject> observable = appLogoutService.appLogout()
                .filter(new HttpResultFunc<BaseObject>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 修改地址信息 */
    public void getUserAddressModify(String address, String name,
            String mobile, int address_id, Subscriber<BaseObject> subscriber) {
        // Sends all four keys every time, including address_id to pick the entry. The recipent_
        // keys match the ones getUserAddressCreate uses.
        HashMap<String, Object> map = new HashMap<>();
        map.put("address_id", address_id);
        map.put("recipent_address", address);
        map.put("recipent_name", name);
        map.put("recipent_mobile", mobile);
        String jsonStr = new JSONObject(map).toString();
        RequestBody body = RequestBody.create(null, jsonStr);
        userAddressModifyService = retrofit.create(UserAddressModifyApi.class);
        Observable<BaseObject> observable = userAddressModifyService
                .getUserAddressModify(body)
                .filter(new HttpResultFunc<BaseObject>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 删除地址 */
    public void getUserAddressDelete(int id, Subscriber<BaseObject> subscriber) {
        // The int id is forwarded directly. There is no JSON body.
        userAddressDeleteService = retrofit.create(UserAddressDeleteApi.class);
        Observable<BaseObject> observable = userAddressDeleteService
                .getUserAddressDelete(id)
                .filter(new HttpResultFunc<BaseObject>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 申诉 */
    public void getUserGameIssue(int id, String reason, String remark,
            Subscriber<UserGameIssueBean> subscriber) {
        // Serialized with Gson rather than JSONObject; both give a JSON object string. For
        // example, id 5, reason "x" and remark "" give {"id":5,"reason":"x","remark":""}, with key
        // order not guaranteed.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("reason", reason);
        map.put("remark", remark);
        userGameIssueService = retrofit.create(UserGameIssueApi.class);
        Gson gson = new Gson();
        String strEntity = gson.toJson(map);
        RequestBody body = RequestBody.create(null, strEntity);
        Observable<UserGameIssueBean> observable = userGameIssueService.getUserGameIssue(body)
                .filter(new HttpResultFunc<UserGameIssueBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 切换地区 */
    public void getZoneChange(int zone_id, Subscriber<ZoneChangeBean> subscriber) {
        // A zone_id of -1 leaves the map empty, so Gson sends {}. Any other value is sent as
        // "zone_id".
        HashMap<String, Object> map = new HashMap<>();
        if (zone_id != -1) {
            map.put("zone_id", zone_id);
        }
        zoneChangeService = retrofit.create(ZoneChangeApi.class);
        zoneChangeService = retrofit.create(ZoneChangeApi.class);
        Gson gson = new Gson();
        String strEntity = gson.toJson(map);
        RequestBody body = RequestBody.create(null, strEntity);
        Observable<ZoneChangeBean> observable = zoneChangeService.getZoneChange(body)
                .filter(new HttpResultFunc<ZoneChangeBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 上传 */
    public void getAppUpload(int type, int id, Subscriber<AppUploadBean> subscriber) {
        // type and id are both always sent as numbers through Gson.
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("id", id);
        Gson gson = new Gson();
        String strEntity = gson.toJson(map);
        RequestBody body = RequestBody.create(null, strEntity);
        appUploadService = retrofit.create(AppUploadApi.class);
        Observable<AppUploadBean> observable = appUploadService.getAppUpload(body)
                .filter(new HttpResultFunc<AppUploadBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 发货 */
    public void getOrderShipping(Subscriber<OrderShippingBean> subscriber, String ids,
            int address_id, String remark) {
        // item_ids is one caller-built string, sent as given. remark is included only when it is
        // not blank. For example, ids "3,4", address_id 9 and remark " " give only item_ids and
        // address_id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("item_ids", ids);
        map.put("address_id", address_id);
        if (StringUtils.isNotBlank(remark)) {
            map.put("remark", remark);
        }
        Gson gson = new Gson();
        String strEntity = gson.toJson(map);
        RequestBody body = RequestBody.create(null, strEntity);
        orderShippingService = retrofit.create(OrderShippingApi.class);
        Observable<OrderShippingBean> observable = orderShippingService
                .getOrderShipping(body)
                .filter(new HttpResultFunc<OrderShippingBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 发货价格获取 */
    public void getOrderShippingFee(
            Subscriber<OrderShippingFeeBean> subscriber, String ids, int address_id) {
        // Sends the same item_ids and address_id pair as getOrderShipping without the remark, so a
        // fee query and the shipping request can use identical arguments.
        HashMap<String, Object> map = new HashMap<>();
        map.put("item_ids", ids);
        map.put("address_id", address_id);
        Gson gson = new Gson();
        String strEntity = gson.toJson(map);
        RequestBody body = RequestBody.create(null, strEntity);
        orderShippingFeeService = retrofit.create(OrderShippingFeeApi.class);
        Observable<OrderShippingFeeBean> observable = orderShippingFeeService
                .orderShippingFee(body)
                .filter(new HttpResultFunc<OrderShippingFeeBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 待发货列表 */
    public void getOrderUnboundItems(int limit, int next_id,
            Subscriber<OrderUnboundItemsBean> subscriber) {
        // The parameter order is limit then next_id, the reverse of getRankingList. next_id 0 is
        // still omitted.
        HashMap<String, Object> map = new HashMap<>();
        if (next_id != 0) {
            map.put("next_id", next_id);
        }
        map.put("limit", limit);
        String jsonStr = new JSONObject(map).toString();
        RequestBody body = RequestBody.create(null, jsonStr);
        orderUnboundItemsService = retrofit.create(OrderUnboundItemsApi.class);
        Observable<OrderUnboundItemsBean> observable = orderUnboundItemsService
                .getOrderUnboundItems(body)
                .filter(new HttpResultFunc<OrderUnboundItemsBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 地址创建 */
    public void getUserAddressCreate(
            Subscriber<UserAddressCreate> subscriber, String address, String name, String mobile) {
        // Builds the same recipent_ keys as getUserAddressModify but without address_id, because
        // the server assigns the new entry.
        HashMap<String, Object> map = new HashMap<>();
        map.put("recipent_address", address);
        map.put("recipent_name", name);
        map.put("recipent_mobile", mobile);
        String jsonStr = new JSONObject(map).toString();
        RequestBody body = RequestBody.create(null, jsonStr);
        userAddressCreateService = retrofit.create(UserAddressCreateApi.class);
        Observable<UserAddressCreate> observable = userAddressCreateService
                .userAddressCreate(body)
                .filter(new HttpResultFunc<UserAddressCreate>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 地址列表 */
    public void getUserAddress(int limit,
            int next_id, Subscriber<UserAddressBean> subscriber) {
        // limit comes first, then next_id. A next_id of 0 drops the key for the first page.
        HashMap<String, Object> map = new HashMap<>();
        if (next_id != 0) {
            map.put("next_id", next_id);
        }
        map.put("limit", limit);
        String jsonStr = new JSONObject(map).toString();
        RequestBody body = RequestBody.create(null, jsonStr);
        userAddressService = retrofit.create(UserAddressApi.class);
        Observable<UserAddressBean> observable = userAddressService.getUserAddress(body)
                .filter(new HttpResultFunc<UserAddressBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 充值参数 */
    public void getPayWeiXin(Subscriber<PayWeiXinBean> subscriber, int paynum) {
        // The paynum argument is sent under the key "amount", as the only field.
        payWeiXinService = retrofit.create(PayWeiXinApi.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("amount", paynum);
        String jsonStr = new JSONObject(map).toString();
        RequestBody body = RequestBody.create(null, jsonStr);
        Observable<PayWeiXinBean> observable = payWeiXinService.getPayWeiXin(body)
                .filter(new HttpResultFunc<PayWeiXinBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 充值商品列表 */
    public void getPaySetting(Subscriber<PaySettingBean> subscriber) {
        // No arguments. The reply parses into PaySettingBean.
        paySettingService = retrofit.create(PaySettingApi.class);
        Observable<PaySettingBean> observable = paySettingService.getPaySetting()
                .filter(new HttpResultFunc<PaySettingBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 退还物品 */
    public void getOrderRefund(String item_ids,
            Subscriber<OrderRefundBean> subscriber) {
        // The item ids travel as one string under item_ids, the same key the shipping calls use.
        HashMap<String, Object> map = new HashMap<>();
        map.put("item_ids", item_ids);
        Gson gson = new Gson();
        String strEntity = gson.toJson(map);
        RequestBody body = RequestBody.create(null, strEntity);
        orderRefundService = retrofit.create(OrderRefundApi.class);
        Observable<OrderRefundBean> observable = orderRefundService.getOrderRefund(body)
                .filter(new HttpResultFunc<OrderRefundBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 游戏详情 */
    public void getUserGameDetail(String id, Subscriber<UserGameDetailBean> subscriber) {
        // The id is a String and is forwarded directly to UserGameDetailApi.
        userGameDetailService = retrofit.create(UserGameDetailApi.class);
        Observable<UserGameDetailBean> observable = userGameDetailService
                .getUserGameDetail(id)
                .filter(new HttpResultFunc<UserGameDetailBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 使用邀请码 */
    public void getUserApplyInvitationCode(String code,
            Subscriber<BaseObject> subscriber) {
        // The code string is forwarded unchanged. The reply is a bare BaseObject.
        userApplyInvitationCodeService = retrofit.create(UserApplyInvitationCodeApi.class);
        Observable<BaseObject> observable = userApplyInvitationCodeService
                .getUserApplyInvitationCode(code)
                .filter(new HttpResultFunc<BaseObject>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 获取邀请码 */
    public void getUserInvitationCode(Subscriber<UserInvitationCodeBean> subscriber) {
        // No arguments. The reply parses into UserInvitationCodeBean.
        userInvitationCodeService = retrofit.create(UserInvitationCodeApi.class);
        Observable<UserInvitationCodeBean> observable = userInvitationCodeService.getUserInvitationCode()
                .filter(new HttpResultFunc<UserInvitationCodeBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 钱包明细流水 */
    public void getUserWalletFlow(int limit, int next_id,
            Subscriber<UserWalletFlowBean> subscriber) {
        // next_id 0 is omitted and limit is always sent, with limit first in the parameter order.
        HashMap<String, Object> map = new HashMap<>();
        if (next_id != 0) {
            map.put("next_id", next_id);
        }
        map.put("limit", limit);
        String jsonStr = new JSONObject(map).toString();
        RequestBody body = RequestBody.create(null, jsonStr);
        userWalletFlowService = retrofit.create(UserWalletFlowApi.class);
        Observable<UserWalletFlowBean> observable = userWalletFlowService
                .getUserWalletFlow(body)
                .filter(new HttpResultFunc<UserWalletFlowBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 微信登录 */
    public void getWeXinLogin(String code, Subscriber<EmailLoginBean> subscriber) {
        // Wraps the code in {"code":...}. The reply uses EmailLoginBean like the other login
        // calls.
        weiXinLoginService = retrofit.create(WeiXinLoginApi.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("code", code);
        String jsonStr = new JSONObject(map).toString();
        RequestBody body = RequestBody.create(null, jsonStr);
        Observable<EmailLoginBean> observable = weiXinLoginService.getWeiXinLogin(body)
                .filter(new HttpResultFunc<EmailLoginBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 用户游戏列表 */
    public void getUserGame(long userId, int limit, int next_id, int state,
            Subscriber<UserGameBean> subscriber) {
        // Three sentinels apply: userId 0 omits user_id, next_id 0 omits next_id, and state -1
        // omits state. For example, userId 0, limit 10, next_id 0 and state -1 give {"limit":10}.
        HashMap<String, Object> map = new HashMap<>();
        if (userId != 0) {
            map.put("user_id", userId);
        }
        if (next_id != 0) {
            map.put("next_id", next_id);
        }
        map.put("limit", limit);
        if (state != -1) {
            map.put("state", state);
        }
        String jsonStr = new JSONObject(map).toString();
        RequestBody body = RequestBody.create(null, jsonStr);
        userGameService = retrofit.create(UserGameApi.class);
        Observable<UserGameBean> observable = userGameService
                .getUserGame(body)
                .filter(new HttpResultFunc<UserGameBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 获取用户信息 */
    public void getUserInfo(long userId, Subscriber<UserInfo> subscriber) {
        // userId 0 leaves the map empty, so the body is {}. Any other id is sent as "user_id".
        HashMap<String, Object> map = new HashMap<>();
        if (userId != 0) {
            map.put("user_id", userId);
        }
        String jsonStr = new JSONObject(map).toString();
        RequestBody body = RequestBody.create(null, jsonStr);
        userInfoService = retrofit.create(UserInfoApi.class);
        Observable<UserInfo> observable = userInfoService
                .getUserInfo(body)
                .filter(new HttpResultFunc<UserInfo>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 钱包余额 */
    public void getUserWallet(Subscriber<UserWalletBean> subscriber) {
        // No arguments. The reply parses into UserWalletBean.
        userWalletService = retrofit.create(UserWalletApi.class);
        Observable<UserWalletBean> observable = userWalletService
                .getUserWallet()
                .filter(new HttpResultFunc<UserWalletBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 游戏开始 */
    public void getGameStart(String id, Subscriber<GameStartBean> subscriber) {
        // The room id is a String and is forwarded directly.
        gameStartService = retrofit.create(GameStartApi.class);
        Observable<GameStartBean> observable = gameStartService
                .getGameStart(id)
                .filter(new HttpResultFunc<GameStartBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 游戏状态 */
    public void getGameStatus(String id, Subscriber<GameStatusBean> subscriber) {
        // Forwards the String id. The reply parses into GameStatusBean.
        gameStatusService = retrofit.create(GameStatusApi.class);
        Observable<GameStatusBean> observable = gameStatusService
                .getGameStatus(id)
                .filter(new HttpResultFunc<GameStatusBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 获取房间信息 */
    public void getRoomInfo(String id, Subscriber<RoomInfoBean> subscriber) {
        // Forwards the String id. The reply parses into RoomInfoBean.
        roomInfoService = retrofit.create(RoomInfoApi.class);
        Observable<RoomInfoBean> observable = roomInfoService
                .getRoomInfo(id)
                .filter(new HttpResultFunc<RoomInfoBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 获取房间列表 */
    public void getRoomList(int limit, String next_id,
            Subscriber<RoomListBean> subscriber) {
        // limit is always sent. A blank next_id is omitted, so passing null or "" asks for the
        // first page.
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", limit);
        if (StringUtils.isNotBlank(next_id)) {
            map.put("next_id", next_id);
        }
        String jsonStr = new JSONObject(map).toString();
        RequestBody body = RequestBody.create(null, jsonStr);
        roomListService = retrofit.create(RoomListApi.class);
        Observable<RoomListBean> observable = roomListService.getRoomList(body)
                .filter(new HttpResultFunc<RoomListBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 邮箱登录 */
    public void getEmailLogin(String account, String password,
            Subscriber<EmailLoginBean> subscriber) {
        // Puts the account under "email" and the password under "password" exactly as given. The
        // reply shares EmailLoginBean with the other login methods.
        HashMap<String, Object> map = new HashMap<>();
        map.put("email", account);
        map.put("password", password);
        String jsonStr = new JSONObject(map).toString();
        RequestBody body = RequestBody.create(null, jsonStr);
        emailLoginService = retrofit.create(EmailLoginApi.class);
        Observable<EmailLoginBean> observable = emailLoginService
                .getEmailLogin(body)
                .filter(new HttpResultFunc<EmailLoginBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /** 查询配置 */
    public void getAppKeys(List<String> keys, Subscriber<AppKeysBean> subscriber) {
        // The list goes out as its toString text, not as a JSON array. For example, keys ["a","b"]
        // give {"keys":"[a, b]"}. A null list throws NullPointerException here, before any request
        // is made.
        HashMap<String, Object> map = new HashMap<>();
        map.put("keys", keys.toString());
        Gson gson = new Gson();
        String strEntity = gson.toJson(map);
        RequestBody body = RequestBody.create(null, strEntity);
        appKeysService = retrofit.create(AppKeysApi.class);
        Observable<AppKeysBean> observable = appKeysService
                .getAppKeys(body)
                .filter(new HttpResultFunc<AppKeysBean>());
        subscribeWithNetworkCheck(observable, subscriber);
    }

    /**
     * 每次调用都会新建一个实例
     * 
     * @return
     */
    public static HttpMethods getInstance() {
        // A caller that keeps the returned object keeps its base URL. A change to the
        // developer-mode flag only affects objects from later calls.
        return SingletonHolder.getHttpMethods();
    }

    /**
     * Each instance builds its own OkHttpClient, so connection pools and other client state are
     * not shared between instances.
     */
    private HttpMethods(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new GlobalInterceptor())
                .build();
        LogUtils.e("url " + baseUrl);
        // The Gson converter parses reply bodies into the bean types. The RxJava adapter lets the
        // interfaces return Observable, which the request methods then filter and subscribe.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callFactory(client)
                .addConverterFactory(
                        GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(
                        RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * The network check only shows a toast. The subscription happens either way, so an offline
     * request still runs and its failure arrives through onError.
     */
    private <T> void subscribeWithNetworkCheck(Observable<T> observable,
            Subscriber<T> subscriber) {
        if (!NetworkUtils.checkNetWork(SameApplication.getContext())) {
            ToastUtils.showToast(SameApplication.getContext().getResources()
                    .getString(R.string.error_network));
        }
        // subscribeOn moves the HTTP call and the earlier filter onto the io scheduler. observeOn
        // delivers onNext, onError and onCompleted on the main thread. unsubscribeOn keeps
        // cancellation work off the thread that unsubscribes.
        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Added as an application interceptor to each client the constructor builds, so it runs once
     * for every request. It reads the token fresh each time rather than caching it.
     */
    static final class GlobalInterceptor implements Interceptor {

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {

            // newBuilder copies the original request, so the headers below are appended to any the
            // interface already declared. addHeader does not replace, so a same-named header would
            // be sent twice.
            Request.Builder request = chain.request().newBuilder();
            String token = PreferenceManager.getInstance().token();
            // When the stored token is null, no Authorization header is added. The value is sent
            // as is, with no scheme prefix added here.
            if (token != null) {
                request.addHeader("Authorization", token);
                // The log line masks the token value.
                LogUtils.d("kkkkkkkk", "token --> ***");
            }
            // The version code is concatenated to an empty string because addHeader takes only
            // strings. For example, code 42 gives the header value "42".
            request.addHeader("X-WAWAJI-CLIENT-VERSION", "" +
                    AppUtils.getCurrentVersionCode(SameApplication.getInstance()));
            request.addHeader("X-WAWAJI-CLIENT-BUILD", AppUtils.getCurrentVersionName(SameApplication.getInstance()));
            request.addHeader("CONTENT-TYPE", "application/json");
            request.addHeader("X-WAWAJI-CLIENT-PLATFORM", "android");

            // The channel comes from AppUtils.getChannelByMeta, and the app header is a fixed
            // package string.
            request.addHeader("X-WAWAJI-CLIENT-CHANNEL", AppUtils.getChannelByMeta(SameApplication.getInstance()));
            request.addHeader("X-WAWAJI-CLIENT-APP", "com.qualavan.wawaji");

            Request newRequest = request.build();
            Response response = null;
            // A failure from proceed is logged and rethrown, so it still reaches the Rx chain as
            // onError. A returned response is therefore never the initial null.
            try {
                response = chain.proceed(newRequest);
            } catch (Exception e) {
                LogUtils.e("wawaji-debug", "GlobalInterceptor " + e.toString());
                throw e;
            }
            return response;
        }
    }

    /**
     * The predicate behind every filter call. It runs before observeOn, so its toast and broadcast
     * calls happen on the io thread, not the main thread.
     */
    private class HttpResultFunc<T extends BaseObject> implements
            Func1<T, Boolean> {
        @Override
        public Boolean call(T httpResult) {
            // A reply that isSucceed reports as successful passes at once. Only failing replies go
            // through the code checks below.
            Boolean isOk = httpResult.isSucceed();
            if (!isOk) {
                // Code 2 logs, then sends a local "login_out" broadcast. Only receivers registered
                // in this app get it. isOk stays false, so the subscriber gets no onNext.
                if(httpResult.getCode() == 2){
                    LogUtils.e("token过期");
                    Intent intent4 = new Intent("login_out");
                    LocalBroadcastManager.getInstance(SameApplication.getContext()).sendBroadcast(intent4);
                } else if(httpResult.getCode() == 1) {
                    // Codes 1, 3, 100, 14, 10086 and 10087 reach onNext even though isSucceed was
                    // false. Subscribers must check getCode to tell these apart from success. For
                    // example, a reply with code 14 passes the filter and is delivered.
                    isOk = true;
                } else if(httpResult.getCode() == 3) {
                    isOk = true;
                } else if(httpResult.getCode() == 100) {
                    isOk = true;
                } else if(httpResult.getCode() == 14) {
                    isOk = true;
                } else if(httpResult.getCode() == 10086) {
                    isOk = true;
                } else if(httpResult.getCode() == 10087) {
                    isOk = true;
                } else {
                    // Any other failing code shows the server message as a toast and drops the
                    // reply. For example, code 5 gives a toast and then only onCompleted to the
                    // subscriber.
                    ToastUtils.showToast(httpResult.getMsg());
                }
            }
            return isOk;
        }

    }

}
