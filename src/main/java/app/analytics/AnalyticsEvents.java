/*
 * Reports user actions to a tracking endpoint. The constants give event names, most of them equal
 * to their own identifiers, plus the JSON keys that the helpers use. Each helper builds a small
 * JSONObject from its arguments, turns it into a string, and hands the event name and that string
 * to getTrackEvent, which sends them through the HttpMethods singleton. The class holds no mutable
 * state. Only wawaShareEvent checks its input before sending. A JSONException while filling the
 * object is printed, and the event is still sent with whatever keys were put.
 */
package app.analytics;

import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.newmode.TrackEventBean;

import app.util.LogUtils;
import app.util.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 埋点事件
 *
 */
public class AnalyticsEvents {

    public static final String share_money_image              = "share_money_image";
    public static final String share_wow_toutiao_image        = "share_wow_toutiao_image";

    /**
     * The value differs from the identifier, so collected data shows this event as
     * kUMEIntegralMallClicked, not IntegrationEvent.
     */
    public static final String IntegrationEvent               = "kUMEIntegralMallClicked";

    public static final String kUMEHomeTabClicked             = "kUMEHomeTabClicked";

    public static final String kUMERoomEntered                = "kUMERoomEntered";

    public static final String kUMEGameCatchFailed            = "kUMEGameCatchFailed";

    public static final String kUMERecharge                   = "kUMERecharge"; //APP充值埋点

    public static final String kUMEBannerClicked              = "kUMEBannerClicked";
    public static final String kUMEShopClicked                = "kUMEShopClicked";
    /**
     * 进入游戏房间埋点
     */
    public static final String kUMEGameRoomView               = "kUMEGameRoomView";
    /**
     * 娃币不足事件
     */
    public static final String kUMEMoneyLackView              = "kUMEMoneyLackView";
    /**
     * 娃币不足 点击充值
     */
    public static final String kUMEGoRechargeClicked          = "kUMEGoRechargeClicked";
    /**
     * 娃币不足 代充时选中充值卡埋点事件
     */
    public static final String kUMEOtherHelpRechargeCardSelected = "kUMEOtherHelpRechargeCardSelected";
    /**
     * 娃币不足 充值时选中充值卡埋点事件
     */
    public static final String kUMERechargeCardSelected       = "kUMERechargeCardSelected";
    /**
     * 充值界面 进入充值界面埋点
     */
    public static final String kUMERechargeView               = "kUMERechargeView";
    /**
     * 充值界面 点击充值埋点
     */
    public static final String kUMERechargeClicked            = "kUMERechargeClicked";

    /**
     * type and status, like id, index and from below, are keys inside the params JSON rather than
     * event names. wawaRechargeEvent and wawaTypeClickEvent write type; wawaPageEvent and
     * wawaRechargeEvent write status.
     */
    public static final String type                           = "type";
    public static final String status                         = "status";
    // 1：充值成功  0：充值失败
    public static final String STATUS_SUCCESS                 = "1";
    /**
     * Both status values are strings, which matches the String status parameter of wawaPageEvent.
     * wawaRechargeEvent takes an int instead, so there status is written as the JSON number 1 or 0
     * rather than the string "1" or "0".
     */
    public static final String STATUS_FAILED                  = "0";

    /**
     * 邀请好友
     */
    public static final String kUMEInviteFriendClicked        = "kUMEInviteFriendClicked";

    /**
     *邀请之前
     */
    public static final String kUMEEnvitePageView             = "kUMEEnvitePageView";

    /**
     * 分享邀请码
     */
    public static final String kUMEInviteCodeShare            = "kUMEInviteCodeShare";

    /**
     *  APP充值成功
     */
    public static final String kUMEGoRechargeCompleted        = "kUMEGoRechargeCompleted";
    /**
     * 进入房间后分享微信
     */
    public static final String kUMERoomShare                  = "kUMERoomShare";

    /** 房间内分享**/
    public static final String kUMERoomShareClick                     = "kUMERoomShareClick";
    /**邀请码分享**/
    public static final String invite_code_share                   = "inviteCodeShare";
    public static final String wawaRoomShareClick                  = "wawaRoomShareClick";
    /**
     * Key written by wawaClickEvent.
     */
    public static final String id                               = "id";

    /**
     * Key written by wawaClickIndexEvent.
     */
    public static final String index                               = "index";

    public static final String url                               = "url";

    /**
     * Key written by both wawaFromClickEvent overloads, each storing its wawaUrl argument under
     * it.
     */
    public static final String from                              = "from";

    /**
     * As with IntegrationEvent, the sent name kUMELiveRommForHelpClicked differs from the
     * identifier, spelling included, so search collected data for the value.
     */
    public static final String ARMsLiveRoomForHelp                              = "kUMELiveRommForHelpClicked";
    public static final String kUMEAppealForHelpSubmitClicked                              = "kUMEAppealForHelpSubmitClicked";
    public static final String kUMEAppealForHelpSubmitResult                               = "kUMEAppealForHelpSubmitResult";
    public static final String kUMEContactKefuClicked                               = "kUMEContactKefuClicked";
    public static final String kUMEAppealGameQuestionClicked                      = "kUMEAppealGameQuestionClicked";

    public static final String kUMEMyPacketGameHistoryClicked                              = "kUMEMyPacketGameHistoryClicked";
    public static final String kUMEMyGameHistorySomeHistoryClicked                              = "kUMEMyGameHistorySomeHistoryClicked";
    public static final String kUMEMyGameHistoryDetailAppealClicked                   = "kUMEMyGameHistoryDetailAppealClicked";

    public static final String kUMEHomeSearchClick                               = "kUMEHomeSearchClick";
    public static final String kUMEDiscoverSearchClick                               = "kUMEDiscoverSearchClick";
    public static final String kUMEotSearchClick                              = "kUMEotSearchClick";
    public static final String kUMEearchResultClick                                   = "kUMEearchResultClick";
    public static final String kUMEearchGotoDiscoverClick                              = "kUMEearchGotoDiscoverClick";

    public static final String kUMEWOWTouTiaoShow                               = "kUMEWOWTouTiaoShow";
    public static final String kUMEWOWTouTiaoClick                               = "kUMEWOWTouTiaoClick";

    public static final String gameSuccessShare               = "gameSuccessShare";
    public static final String webShare = "webShare";      //hot_web
    public static final String redPacketShare = "redPacketShare";
    public static final String payReplaceShare = "payReplaceShare";
    public static final String questionShare = "questionShare";
    public static final String wowToutiaoShareClick = "wowToutiaoShareClick";
    public static final String kUMEShare_profit = "kUMEShare_profit";
    public static final String screen_shot_share              = "screen_shot_share";
    public static final String capsule_joys_recommd_share     = "capsule_joys_recommd_share";

    public static final String kUMEDiscoverCheckAllBrandClicked   = "kUMEDiscoverCheckAllBrandClicked";
    /**
     * Same value as kUMEDiscoverCheckAllBrandClicked, so events sent under either constant cannot
     * be told apart in collected data.
     */
    public static final String DISCOVER_CHECK_ALL_BRAND_CLICKED   = "kUMEDiscoverCheckAllBrandClicked";

    public static final String kUMEDiscoverClassifyClicked       = "kUMEDiscoverClassifyClicked";

    public static final String kUMEDiscoverTodayRecommandClicked  = "kUMEDiscoverTodayRecommandClicked";

    public static final String kUMEDiscoverLimitPriceClicked   = "kUMEDiscoverLimitPriceClicked";

    public static final String kUMEDiscoverRankCheckMoreClicked       = "kUMEDiscoverRankCheckMoreClicked";
    public static final String kUMEDiscoverAllCatchClicked       = "kUMEDiscoverAllCatchClicked";
    public static final String kUMEDiscoverBannerClicked       = "kUMEDiscoverBannerClicked";

    public static final String kUMEDiscoverAllWaWaClicked       = "kUMEDiscoverAllWaWaClicked";

    public static final String kUMEBrandZoneSomeBrandCheckAllClicked = "kUMEBrandZoneSomeBrandCheckAllClicked";
    public static final String kUMEBrandReadMoreClicked       = "kUMEBrandReadMoreClicked";

    public static final String kUMEtaskRewardClick       =      "kUMEtaskRewardClick";

    public static final String kUMEMyPacketTaskBtnClicked       =  "kUMEMyPacketTaskBtnClicked";

    public static final String kUMEMyPacketTaskCenterCellClicked = "kUMEMyPacketTaskCenterCellClicked";
    public static final String kUMETaskCenterPageView       = "kUMETaskCenterPageView";

    public static final String kUMETaskExchangeGoodsBtnClicked       = "kUMETaskExchangeGoodsBtnClicked";


    //1	签到
    public static final String kUMETaskCellSignInClicked       = "kUMETaskCellSignInClicked";
    //2	邀请好友
    public static final String kUMETaskCellInviteFriendClicked       = "kUMETaskCellInviteFriendClicked";
    //3	分享娃娃机给好友
    public static final String kUMETaskCellShareWaWaMachineClicked       = "kUMETaskCellShareWaWaMachineClicked";
    //4	每日抓娃娃
    public static final String kUMETaskCellEveryDayCatchWaWaClicked       = "kUMETaskCellEveryDayCatchWaWaClicked";
    //5	每日充值
    public static final String kUMETaskCellEveryDayRechargeClicked       = "kUMETaskCellEveryDayRechargeClicked";
    //6	每日参与神回答
    public static final String kUMETaskCellEveryDayTakePartGodAnswer       = "kUMETaskCellEveryDayTakePartGodAnswer";
    //7	每日参与竞技场
    public static final String kUMETaskCellEveryDayTakePartArena       = "kUMETaskCellEveryDayTakePartArena";

    public static final String kUMETaskRuleBtnClicked       = "kUMETaskRuleBtnClicked";

    //16分享邀请码
    public static final String kUMEArenaInviteCodeShare       = "kUMEArenaInviteCodeShare";

    //18进入竞技场（经济场、新手场、免费场都是）
    public static final String  kUMEArenaTabClicked     = "kUMEArenaTabClicked";
    //19进入竞技场游戏列表页（经济场、新手场、免费场都是）
    public static final String  kUMEArenaGameListPageView               = "kUMEArenaGameListPageView";
    // 20点击游戏（经济场、新手场、免费场都是）
    public static final String  KUMEArenaGameClicked      = "KUMEArenaGameClicked";
    // 21进入游戏详情页（经济场、新手场、免费场都是）
    public static final String kUMEArenaGamePageView         = "kUMEArenaGamePageView";
    //22.游戏详情页点击参赛（经济场、新手场、免费场都是）
    public static final String kUMEArenaGameDetailPageView         = "kUMEArenaGameDetailPageView";
    //23.游戏详情页参赛点击（免费场）
    public static final String  kUMEArenaTakePartClicked   = "kUMEArenaTakePartClicked";
    //23.邀请码页面（免费场）
    public static final String  kUMEArenaInviteCodePageView   = "kUMEArenaInviteCodePageView";
    //24.输入邀请码页面（免费场）
    public static final String  kUMEArenaInputInviteCodePageView          = "kUMEArenaInputInviteCodePageView";
    //25.输入邀请码点击参赛（免费场）
    public static final String  kUMEArenaInviteCodeTakePartClicked   = "kUMEArenaInviteCodeTakePartClicked";

    //26.竞技场胜利弹窗展示
    public static final String  kUMEArenaWinAlertShow        = "kUMEArenaWinAlertShow";
    //27.竞技场胜利弹窗分享点击
    public static final String  kUMEArenaWinAlertShareClicked            = "kUMEArenaWinAlertShareClicked";
    //28.竞技场胜利弹窗再挑战点击
    public static final String  kUMEArenaRechallengeClicked        = "kUMEArenaRechallengeClicked";
    //29.竞技场失败弹窗再挑战点击展示
    public static final String  kUMEArenaFailAlertShow      = "kUMEArenaFailAlertShow";

    //---------- push launch ad -------
    public static final String kUMEnotificationCenterClicked     = "kUMEnotificationCenterClicked";
    public static final String kUMElaunchAdClicked            = "kUMElaunchAdClicked";
    //父女膜拜活动
    public static final String kUMEworshipRewardClick     = "kUMEworshipRewardClick";
    public static final String kUMEworshipRewardDialogInviteClick     ="kUMEworshipRewardDialogInviteClick";

    public static final String kUMEhomeShareProfitClick     = "kUMEhomeShareProfitClick";
    public static final String kUMEpackageShareProfitClick                 = "kUMEpackageShareProfitClick";
    public static final String kUMEpackageADClick                = "kUMEpackageADClick";
    public static final String kUMEnewGiftInviteCodeClick     = "kUMEnewGiftInviteCodeClick";
    public static final String kUMEnewGiftPlayClick                = "kUMEnewGiftPlayClick";
    public static final String kUMELaunchAlertClicked                 = "kUMELaunchAlertClicked";
    public static final String kUMEShareProfitQRCodeShow  = "kUMEShareProfitQRCodeShow";
    public static final String kUMEHomeItemBannerClicked       = "kUMEHomeItemBannerClicked";
     public static final String kUMEgachaGoCollectBtnClicked       = "kUMEgachaGoCollectBtnClicked";
    public static final String kUMEgachaClickedEnterDetailView        = "kUMEgachaClickedEnterDetailView";

    public static final String kUMEgachaShipingBtnClicked       = "kUMEgachaShipingBtnClicked";
    public static final String kUMEgachaDetailViewShipingBtnClicked       = "kUMEgachaDetailViewShipingBtnClicked";
    public static final String kUMEgachaDetailViewGoCollectBtnClicked       = "kUMEgachaDetailViewGoCollectBtnClicked";
    public static final String kUMEgachaDetailViewExchangeCoinBtnClicked       = "kUMEgachaDetailViewExchangeCoinBtnClicked";


    /**
     * Sends one event: the name and the params string go to HttpMethods.getTrackEvent with a
     * subscriber that only logs when the response reports success. onComplete and onError are
     * empty, so neither success nor failure reaches the caller, which gets no return value.
     */
    public static void getTrackEvent(String sTrackEvent, String params){

        // A new anonymous subscriber is created for every call, so events sent close together do
        // not share callback state.
        HttpMethods.getInstance().getTrackEvent(sTrackEvent, params, new SameSubscriber<TrackEventBean>() {
            @Override
            public void onNext(TrackEventBean response) {
                if (response.isSucceed()) {
                    LogUtils.e("wawaji-debug","TrackEvent");
                }
            }

            @Override
            public void onComplete() {

            }

            // A failed send ends here without logging. Because this override does not call the
            // superclass, any error handling that SameSubscriber itself defines is skipped as
            // well.
            @Override
            public void onError(Throwable e) {

            }
        });

    }


    /**
     * 预留路由参数
     * @param sTrackEvent
     * @param id
     */
    public static void wawaClickEvent(String sTrackEvent, String id) {
        // Builds an object with id as its only key. JSONObject.put with a null value removes the
        // key instead, so a null id sends the params string {}.
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(AnalyticsEvents.id, id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getTrackEvent(sTrackEvent, jsonObj.toString());
    }

    /**
     * 预留路由参数--adapter点击
     * @param sTrackEvent
     * @param i
     */
    public static void wawaClickIndexEvent(String sTrackEvent, String i) {
        JSONObject jsonObj = new JSONObject();
        try {
            // The index goes in as the string it was passed. For example,
            // wawaClickIndexEvent(name, "3") sends index as the string "3", not the number 3.
            jsonObj.put(AnalyticsEvents.index, i);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getTrackEvent(sTrackEvent, jsonObj.toString());
    }

    /**
     * 带调用处的页面点击事件 埋点
     * @param sTrackEvent
     * @param wawaUrl
     */
    public static void wawaFromClickEvent(String sTrackEvent, String wawaUrl) {
        JSONObject jsonObj = new JSONObject();
        try {
            // Same payload shape as wawaClickEvent, but the wawaUrl argument is stored under the
            // from key.
            jsonObj.put(AnalyticsEvents.from, wawaUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getTrackEvent(sTrackEvent, jsonObj.toString());
    }

    /**
     * 0 为进入 1  为离开
     * @param sTrackEvent
     * @param status
     */
    public static void wawaPageEvent(String sTrackEvent, String status) {
        JSONObject jsonObj = new JSONObject();
        try {
            // status is stored exactly as given and is not checked against any set of values, so
            // "0" arrives as the string "0" and any other string passes through unchanged.
            jsonObj.put(AnalyticsEvents.status, status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getTrackEvent(sTrackEvent, jsonObj.toString());
    }

    /**
     *APP充值埋点
     * int status = 0; app 充值成功失败埋点
     *            status = 1;
     *            type = 1,
     *
     *           type = 0,
     * @param sTrackEvent
     * @param type
     * @param status
     */
    public static void wawaRechargeEvent(String sTrackEvent, String type, int status) {
        JSONObject jsonObj = new JSONObject();
        try {
            // Example: wawaRechargeEvent(kUMERecharge, "1", 1) yields params with type as the
            // string "1" and status as the number 1, because put(String, int) keeps the int type.
            jsonObj.put(AnalyticsEvents.type, type);
            jsonObj.put(AnalyticsEvents.status, status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getTrackEvent(sTrackEvent, jsonObj.toString());
    }

    /**
     * 分享 type
     *             1：微信朋友圈   2：微博   3：qq空间  4：微信好友  5：qq好友
     * @param status  0：取消   1：成功
     */
    public static void wawaShareEvent(String sTrackEvent, String type, int status) {
        // Unlike the other helpers, nothing is sent unless both the event name and the type pass
        // StringUtils.isNotBlank; otherwise the call returns without any request.
        if (StringUtils.isNotBlank(sTrackEvent) && StringUtils.isNotBlank(type)) {
            JSONObject jsonObj = new JSONObject();
            try {
                // The keys here are the literals to and state, not the type and status constants,
                // so share events carry to and state fields. For example, type "4" with status 1
                // gives to as "4" and state as the number 1.
                jsonObj.put("to", type);
                jsonObj.put("state", status);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            getTrackEvent(sTrackEvent, jsonObj.toString());
        }
    }

    /**
     * 点击事件埋点（获取类型）
     * @param sTrackEvent
     * type: share_wechat  share_qq   share_qzone share_weibo
     */
    public static void wawaTypeClickEvent(String sTrackEvent, String type) {
        JSONObject jsonObj = new JSONObject();
        try {
            // Same shape as wawaClickEvent but under the type key; for example, type "share_qq"
            // gives type as "share_qq".
            jsonObj.put(AnalyticsEvents.type, type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getTrackEvent(sTrackEvent, jsonObj.toString());
    }

    /**
     * Builds exactly the same params as the two-argument wawaFromClickEvent, with wawaUrl under
     * the from key.
     */
    public static void wawaFromClickEvent(String sTrackEvent, String wawaUrl,String from) {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put(AnalyticsEvents.from, wawaUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getTrackEvent(sTrackEvent, jsonObj.toString());
    }
}
