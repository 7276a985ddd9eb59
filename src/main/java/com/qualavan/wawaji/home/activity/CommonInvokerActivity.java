/*
 * Turns an app link into the screen or action it names, then closes itself. onCreate reads the
 * launching intent's data and marks any notification carried in its extras as read. If the user is
 * logged in, it passes the link to handleScheme; otherwise it stores the link in preferences and
 * opens the splash screen instead. handleScheme tests the link text against the key strings below,
 * using substring matches in a fixed order, and the first key found wins. Because every path
 * through handleScheme returns true, the activity always finishes after dispatching, and its
 * window is transparent, so it never shows content of its own.
 */
package com.qualavan.wawaji.home.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;

import androidx.annotation.NonNull;

import com.qualavan.wawaji.comm.base.CommFragmentActivity;
import com.qualavan.wawaji.comm.base.CommWebActivity;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.comm.manager.ShareManager;
import com.qualavan.wawaji.find.activity.BrandAllActivity;
import com.qualavan.wawaji.find.activity.BrandDescriptionActivity;
import com.qualavan.wawaji.find.activity.HotWawaActivity;
import com.qualavan.wawaji.find.activity.RankingActivity;
import com.qualavan.wawaji.find.activity.RoomSelectListActivity;
import com.qualavan.wawaji.find.activity.SearchActivity;
import com.qualavan.wawaji.find.activity.TagRoomListActivity;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.modules.arena.ui.ArenaGameDetailActivity;
import com.qualavan.wawaji.modules.arena.ui.ArenaGameRoomActivity;
import com.qualavan.wawaji.modules.mydoll.activity.GameDetailNewActivity;
import com.qualavan.wawaji.modules.mydoll.activity.MyDollNewActivity;
import com.qualavan.wawaji.modules.mydoll.activity.PrideRiaListWebActivity;
import com.qualavan.wawaji.modules.mydoll.activity.PrideRiaRoomWebActivity;
import com.qualavan.wawaji.modules.mydoll.activity.PrideRiaStoreActivity;
import com.qualavan.wawaji.modules.scratchgame.ScratchDollsGameRoomActivity;
import com.qualavan.wawaji.modules.shop.quadaren.QuadaRenFragment;
import com.qualavan.wawaji.modules.shop.detail.GoodsDetailFragment;
import com.qualavan.wawaji.modules.splash.NewSplashActivity;
import com.qualavan.wawaji.modules.tasksystem.ui.NewTaskSystemActivity;
import com.qualavan.wawaji.modules.tasksystem.ui.NewTaskSystemShareMachineActivity;
import com.qualavan.wawaji.modules.userinfo.UserInfoActivity;
import com.qualavan.wawaji.my.activity.AboutActivity;
import com.qualavan.wawaji.my.activity.AppealActivty;
import com.qualavan.wawaji.my.activity.CollectionActivity;
import com.qualavan.wawaji.my.activity.FeedBackActivity;
import com.qualavan.wawaji.my.activity.MyDollActivity;
import com.qualavan.wawaji.my.activity.PointsMallActivity;
import com.qualavan.wawaji.my.activity.RequestSentOutGoodsActivty;
import com.qualavan.wawaji.my.activity.SettingApplyGiftPackageActivity;
import com.qualavan.wawaji.my.activity.SettingCoupousActivity;
import com.qualavan.wawaji.my.activity.SettingInputInvitationCodeActivity;
import com.qualavan.wawaji.my.activity.SettingInvitationAwardNewActivity;
import com.qualavan.wawaji.my.activity.SettingMoneyActivity;
import com.qualavan.wawaji.my.activity.SettingNewCouponsActivity;
import com.qualavan.wawaji.my.activity.SettingNotificationActivity;
import com.qualavan.wawaji.my.activity.SettingRechargeActivity;
import com.qualavan.wawaji.my.activity.SettingReplaceRechargeActivity;

import app.base.BaseTitleBarActivity;
import app.storage.NotificationDatabase;
import app.pay.PayManager;
import app.util.AnalyticsUtils;
import app.util.LogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.framework.core.util.WechatUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Has no layout of its own: it exists only to receive a Uri, act on it, and finish in the same
 * onCreate call.
 */
public class CommonInvokerActivity extends BaseTitleBarActivity {

    public static final String TAG = "CommonInvokerActivity";

    /**
     * Most route keys below are a host plus a path, with no scheme, so a link matches whatever
     * scheme it uses. Because handleScheme checks them with String.contains, a key that is a
     * prefix of another key has to be tested after it.
     */
    public static final String WAWAJI_SCHEME = "wawaji://app.vendor.example";

    public static final String WOWOW_SCHEME = "wowow://app.vendor.example";

    public static final String BACK_SCHEME = WOWOW_SCHEME + "/back";

    public static final String HOME_TAB = "app.vendor.example/homeTab";

    public static final String METALLURGY_MAIN = "app.vendor.example/metallurgyMain";

    public static final String METALLURGY_SHOP = "app.vendor.example/metallurgyShop";

    public static final String TAB = "app.vendor.example/tab";

    public static final String RECHARGE = "app.vendor.example/recharge";

    public static final String DISCOVER = "app.vendor.example/discover";

    public static final String ANSWER = "app.vendor.example/answer";

    /**
     * Carries its own query string, so a link only matches it when the action parameter appears
     * exactly in this form and position.
     */
    public static final String PRODUCT_ORDER_ITEM_REQUEST_SHIPPING = "app.vendor.example/product-order-item?action=request-shipping";

    public static final String PRODUCT_ORDER_ITEM_EXCHANGE_TO_COIN = "app.vendor.example/product-order-item?action=exchange-to-coin";

    public static final String PRODUCT_ORDER_ITEM = "app.vendor.example/product-order-item";

    public static final String PACKAGE = "app.vendor.example/package";

    public static final String EDIT_USER = "app.vendor.example/editUser";

    public static final String USER = "app.vendor.example/user";

    public static final String PROGRAM = "wx-mini-program";

    public static final String WW_RECHARGE = "app.vendor.example/ww_recharge";//商城充值

    public static final String ZHIFUBAO_RECHARGE = "app.vendor.example/zhifubao_recharge";//支付宝支付

    public static final String REPLACE_RECHARGE = "app.vendor.example/replaceRecharge";//代充

    public static final String WEIXIN_RECHARGE = "app.vendor.example/weixin_recharge";//微信支付

    public static final String METALLURGY_RECORD = "app.vendor.example/metallurgyRecord";
    public static final String GIFT_CODE = "app.vendor.example/giftCode"; //申请兑换礼包

    public static final String INTEGRAL_MALL = "app.vendor.example/integralMall"; //积分商城

    public static final String TASK_INVITE_EARN = "app.vendor.example/taskInviteEarn"; //分享邀请赚钱

    public static final String TASK = "app.vendor.example/task"; //任务中心

    public static final String COUPON = "app.vendor.example/coupon"; //优惠券列表

    public static final String PAST_COUPON_LIST = "app.vendor.example/pastCouponList"; //失效优惠券列表

    public static final String COUPON_WX = "vendor.example/coupon-wx"; //微信优惠券页面

    public static final String ALL_PRODUCTS = "app.vendor.example/allProducts";

    public static final String HOT_NEW_PRODUCTS = "app.vendor.example/hotNewProducts";

    public static final String HOT_PRODUCTS = "app.vendor.example/hotProducts";

    public static final String SEARCH = "app.vendor.example/search"; //搜索

    public static final String KEFU_AND_APPEAL = "app.vendor.example/kefuAndAppeal";

    public static final String SHARE = "app.vendor.example/share";

    public static final String SHARE_QR = "app.vendor.example/share-qr";

    public static final String ARENA = "app.vendor.example/arena";// 竞技场跳转

    public static final String ARENA_GAME_PAGE = "app.vendor.example/arenaGamePage";// 竞技场游戏详情跳转

    public static final String COMPETITION_GAME_ROOM = "app.vendor.example/competitionGameRoom";// 竞技场游戏房间

    public static final String FACE_TO_FACE = "app.vendor.example/faceToFace";// 跳转同屏网页

    public static final String ZONE = "app.vendor.example/zone";// 专区跳转

    public static final String TAG_ROOM_LIST = "app.vendor.example/tagRoomList";// 品牌专区详情

    public static final String APPLY_INVITE_CODE_1 = "app.vendor.example/apply_invite_code/1";// 输入邀请码页面

    public static final String APPLY_INVITE_CODE = "app.vendor.example/apply_invite_code";// 邀请得奖页面

    public static final String ABOUT_US = "app.vendor.example/aboutUs";// 关于我们

    public static final String WALLET = "app.vendor.example/wallet";// 钱包

    public static final String COLLECTION = "app.vendor.example/collection";// 我的收藏页面

    public static final String FEEDBACK = "app.vendor.example/feedback";// 意见反馈

    public static final String BRAND_ZONE = "app.vendor.example/brandZone";// 品牌专区

    public static final String BRAND = "app.vendor.example/brand";// 品牌

    public static final String ROOM = "app.vendor.example/room"; //游戏房间

    public static final String KEFU = "app.vendor.example/kefu"; //客服聊天

    public static final String APPEAL = "app.vendor.example/appeal"; //申诉

    public static final String SIGN_IN = "app.vendor.example/signIn"; //签到

    public static final String RANK = "app.vendor.example/rank";// 查看排行榜

    public static final String REPORT_COMPLAINTS = "app.vendor.example/reportComplaints";// 举报投诉

    public static final String HOME = "app.vendor.example/home";// 首页

    public static final String NOTIFICATION_CENTER = "app.vendor.example/notificationCenter";// 通知中心

    /**
     * The trailing slash means a link matches only when a game id segment follows, as in
     * ".../session/42".
     */
    public static final String SESSION = "app.vendor.example/session/";// 抓取游戏

    public static final String UPDATE_APP_ID = "app.vendor.example/updateAppid";// 更新AppId

    public static final String WX_MINI_PROGRAM = "app.vendor.example/wx-miniProgram";// 微信小程序跳转scheme

    public static final String SHARE_IMAGE = "app.vendor.example/share-image";// 分享图片scheme

    public static final String SHARE_WEB_LINK = "app.vendor.example/share-web-link";// 分享网页scheme

    public static final String SHARE_URL_IMAGE = "app.vendor.example/share-url-image";// 分享网络图片scheme

    public static final String METALLURGY_GOODS_DETAIL = "app.vendor.example/metallurgyGoodsDetail";//金币商品详情

    public static final String SAVE_IMAGE = "app.vendor.example/saveImage";// 保存图片

    /**
     * A format string with one integer slot, so String.format(GAME_ROOM_WEB_URL_FORMAT, 7) gives
     * ".../egg/game_room/7?wwType=2&hideTitle=1".
     */
    public static final String GAME_ROOM_WEB_URL_FORMAT = "https://web.vendor.example/egg/game_room/%d?wwType=2&hideTitle=1";

    public static final String EGG_LIST = "vendor.example/egg/list";// 扭蛋仓库商品列表

    public static final String EGG_GAME_ROOM = "vendor.example/egg/game_room"; //扭蛋游戏

    public static final String GA_CHA_BOX = "app.vendor.example/gaChaBox";// 扭蛋仓库列表

    public static final String COPY = "app.vendor.example/copy";// 复制code

    public static final String APP_EXIT = "app.vendor.example/appExit";// app退出

    /**
     * Thin wrapper, so the WeChat payment branch reads like the other payment calls while passing
     * this activity as the context.
     */
    private void payWechat(int amount, String uid) {
        PayManager.payWechat(this, amount, uid);
    }


    /**
     * @param context 上下文
     * @param uriData Uri数据
     */
    public static final void start(Context context, @NonNull String uriData) {
        // Targets this router explicitly, so the link is dispatched by handleScheme and not by
        // whatever else might match the Uri.
        Intent intent = new Intent(context, CommonInvokerActivity.class);
        // The string is parsed here, but it is only checked against route keys later, in onCreate.
        intent.setData(Uri.parse(uriData));
        context.startActivity(intent);
    }


    /**
     * H5页面scheme集合
     *
     * @param urlPath url
     */
    public boolean handleScheme(String urlPath) {
        // A null or empty link counts as handled, so the caller still finishes.
        if (StringUtils.isEmpty(urlPath)) {
            return true;
        }

        Uri uri = Uri.parse(urlPath);

        //微信小程序跳界面
        if (uri.getScheme().equalsIgnoreCase(PROGRAM)) {
            // The loading dialog is shown before the WeChat check, so it is already up when the
            // "not installed" toast appears and the method returns.
            showLoadingDialog();

            if (!SameApplication.getApplication().getmWxApi().isWXAppInstalled()) {
                ToastUtils.showToast("您还未安装微信客户端");
                return true;
            }

            String userName = uri.getQueryParameter("userName");
            String path = uri.getPath();
            String query = uri.getQuery();
            path = String.format("%s?%s", path, query);

            String type = uri.getQueryParameter("type");
            // A missing or empty type is passed as 0; any other value must parse as an int.
            WechatUtils.wxLaunchMiniProgram(userName, path, StringUtils.isNotEmpty(type) ? Integer.valueOf(type) : 0);
            return true;
        }

        if (urlPath.contains(TAB)) {
            // Stays 0 when the type parameter is missing or not a number, because
            // Integer.valueOf(null) and bad text both throw into the empty catch below.
            int tab = 0;
            try {
                tab = Integer.valueOf(uri.getQueryParameter("type"));
            } catch (Exception e) {
            }
            MainActivity.start(this, tab);
            return true;
        }

        if (urlPath.contains(METALLURGY_MAIN)) {
            MainActivity.start(this, 5);
            return true;
        }

        if (urlPath.contains(METALLURGY_RECORD)) {
            QuadaRenFragment.start(this);
            return true;
        }

        // A missing or non-numeric id is swallowed by the catch, so such a link opens nothing but
        // is still reported as handled.
        if (urlPath.contains(METALLURGY_GOODS_DETAIL)) {
            try {
                String paramId = uri.getQueryParameter("id");
                GoodsDetailFragment.start(this, Integer.valueOf(paramId));
            } catch (Exception e) {
            }
            return true;
        }

        //扭蛋web专用
        if (urlPath.contains(EGG_LIST)) {
            Intent intent = new Intent(this, PrideRiaListWebActivity.class);
            intent.putExtra("web_url", urlPath);
            startActivity(intent);
        } else if (urlPath.contains(EGG_GAME_ROOM)) {
            Intent intent = new Intent(this, PrideRiaRoomWebActivity.class);
            intent.putExtra("web_url", urlPath);
            startActivity(intent);
        } else if (urlPath.contains(APPLY_INVITE_CODE_1)) {
            //输入邀请码页面
            startActivity(new Intent(this, SettingInputInvitationCodeActivity.class));
            return true;
        } else if (urlPath.contains(APPLY_INVITE_CODE)) {
            //邀请得奖页面
            startActivity(new Intent(this, SettingInvitationAwardNewActivity.class));
            return true;
        } else if (urlPath.contains(USER)) {
            String lastPath = uri.getLastPathSegment();

            // A positive-looking numeric id opens that user's doll list as "other". Anything else,
            // including "0", opens the current user's list with the raw type parameter, which may
            // be null.
            if (StringUtils.isNotBlank(lastPath) && lastPath.matches("\\d+") && !"0".equals(lastPath)) {
                Intent intent = new Intent(this, MyDollActivity.class);
                intent.putExtra("user_id", Long.valueOf(lastPath));
                intent.putExtra("type", "other");
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, MyDollNewActivity.class);
                intent.putExtra("type", uri.getQueryParameter("type"));
                startActivity(intent);
            }
            return true;
        } else if (urlPath.contains(WALLET)) {
            //钱包
            startActivity(new Intent(this, SettingMoneyActivity.class));
            return true;
        } else if (urlPath.contains(FEEDBACK)) {
            //意见反馈
            startActivity(new Intent(this, FeedBackActivity.class));
            return true;
        } else if (urlPath.contains(SESSION)) {
            //游戏
            Intent intent = new Intent(this, GameDetailNewActivity.class);
            // The last path segment must be an int, so ".../session/42?type=3" gives game_id 42
            // and game_type 3; non-numeric text makes Integer.valueOf throw.
            int gameId = Integer.valueOf(uri.getLastPathSegment());

            String type = uri.getQueryParameter("type");
            // The game_type extra is added only when type is present, so the target screen sees no
            // extra at all instead of a default.
            if (StringUtils.isNotBlank(type)) {
                intent.putExtra("game_type", Integer.valueOf(type));
            }

            intent.putExtra("game_id", gameId);
            startActivity(intent);

            return true;
        } else if (urlPath.contains(RECHARGE)) {
            startActivity(new Intent(this, SettingRechargeActivity.class));
            return true;
        } else if (urlPath.contains(NOTIFICATION_CENTER)) {
            startActivity(new Intent(this, SettingNotificationActivity.class));
            return true;
        } else if (urlPath.contains(COUPON)) {
            // The live coupon list and the expired list share one screen, and the boolean valid
            // extra decides which one it shows.
            Intent intent = new Intent(this, SettingNewCouponsActivity.class);
            intent.putExtra("valid", true);
            startActivity(intent);
            return true;
        } else if (urlPath.contains(PAST_COUPON_LIST)) {
            Intent intent = new Intent(this, SettingNewCouponsActivity.class);
            intent.putExtra("valid", false);
            startActivity(intent);
            return true;
        } else if (urlPath.contains(ROOM)) {
            // roomId is passed on as a string and is null when absent. is_jump marks that the room
            // was opened from a link.
            String roomId = uri.getQueryParameter("roomId");
            Intent intent = new Intent(this, ScratchDollsGameRoomActivity.class);
            intent.putExtra("room_id", roomId);
            intent.putExtra("is_jump", true);
            startActivity(intent);
            return true;
        } else if (urlPath.contains(KEFU)) {
            return true;
        } else if (urlPath.contains(REPLACE_RECHARGE)) {//代充
            startActivity(new Intent(this, SettingReplaceRechargeActivity.class));
        } else if (urlPath.contains(INTEGRAL_MALL)) {//积分商城
            startActivity(new Intent(this, PointsMallActivity.class));
        } else if (urlPath.contains(HOME_TAB)) {//切换首页tab
            String navigationId = uri.getQueryParameter("navigation_id");
            // The default EventBus receives an android.os.Message whose what is 8 and whose bundle
            // carries navigation_id. It is posted before MainActivity is brought up.
            Message message = Message.obtain();
            message.what = 8;
            Bundle bundle = new Bundle();
            bundle.putString("navigation_id", navigationId);
            message.setData(bundle);
            EventBus.getDefault().post(message);
            startActivity(new Intent(this, MainActivity.class));
        } else if (urlPath.contains(GIFT_CODE)) {
            startActivity(new Intent(this, SettingApplyGiftPackageActivity.class));
        } else if(urlPath.contains(APP_EXIT)) {
            SameApplication.getApplication().exit();
        } else if (urlPath.contains(SHARE_WEB_LINK)) {
            ShareManager manager = new ShareManager(this, urlPath, "webShare");
            manager.startShare();
        } else if (urlPath.contains(SHARE_URL_IMAGE)) {
            ShareManager manager = new ShareManager(this, urlPath, "webShare");
            manager.startShare();
        } else if (urlPath.contains(SHARE_IMAGE)) {
            ShareManager manager = new ShareManager(this, urlPath, "webShare");
            manager.startShare();
        } else if (urlPath.contains("https://") || urlPath.contains("http://")) {
            // wwopen:system 系统浏览器打开
            String wwOpen = uri.getQueryParameter("wwopen");
            // Only wwopen=system hands the link to an outside browser through ACTION_VIEW. Every
            // other value, or none, keeps it in the in-app web screen.
            if (StringUtils.isNotBlank(wwOpen) && wwOpen.equals("system")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } else {
                Intent intent = new Intent(CommonInvokerActivity.this, CommWebActivity.class);
                // hideTitle:1 隐藏标题
                String hideTitle = uri.getQueryParameter("hideTitle");
                if (StringUtils.isNotEmpty(hideTitle) && "1".equals(hideTitle)) {
                    intent.putExtra("web_hide_title", true);
                }
                intent.putExtra("web_url", urlPath);
                startActivity(intent);
            }
        } else if (urlPath.contains(WEIXIN_RECHARGE)) {//微信支付
            // In the three payment branches the amount parameter must be an int, and the id is
            // passed unchanged as the order or user key.
            String uid = uri.getQueryParameter("id");
            String value = uri.getQueryParameter("amount");
            payWechat(Integer.valueOf(value), uid);
        } else if (urlPath.contains(WW_RECHARGE)) {//商城充值
            String uid = uri.getQueryParameter("id");
            String value = uri.getQueryParameter("amount");
            PayManager.payShopRcharge(this, Integer.valueOf(value), uid);
        } else if (urlPath.contains(ZHIFUBAO_RECHARGE)) {//支付宝支付
            String uid = uri.getQueryParameter("id");
            String value = uri.getQueryParameter("amount");
            PayManager.payAli(this, Integer.valueOf(value), uid);
        } else if(urlPath.contains(COPY)) {
            String code = uri.getQueryParameter("code");

            ClipboardManager clipboardManager;
            ClipData clipData;
            // The clipboard comes from the application context, not this activity. That still
            // works after this activity finishes.
            clipboardManager = (ClipboardManager)SameApplication.getApplication().getSystemService(SameApplication.getApplication().CLIPBOARD_SERVICE);
            clipData = ClipData.newPlainText("Label", code);
            // The clip is built even for a blank code, but it is set and confirmed only when the
            // code has visible text.
            if (StringUtils.isNotBlank(code)) {
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils.showToast("复制成功");
            }
        } else if (urlPath.contains(ABOUT_US)) {//关于我们
            startActivity(new Intent(this, AboutActivity.class));
        } else if (urlPath.contains(COLLECTION)) {//我的收藏
            startActivity(new Intent(this, CollectionActivity.class));
        } else if (urlPath.contains(ALL_PRODUCTS)) {//所有产品
            // Opens the tag-query list with content "0" and the title "全部".
            Intent intent = new Intent(this, RoomSelectListActivity.class);
            intent.putExtra("search_type", "tag-query");
            intent.putExtra("search_content", "0");
            intent.putExtra("name", "全部");
            startActivity(intent);
        } else if (urlPath.contains(HOT_NEW_PRODUCTS)) {//热门新品
            Intent intent = new Intent(this, HotWawaActivity.class);
            intent.putExtra("search_type", "hot-new");
            intent.putExtra("name", "热门新品");
            startActivity(intent);
        } else if (urlPath.contains(HOT_PRODUCTS)) {//热门商品
            Intent intent = new Intent(this, HotWawaActivity.class);
            intent.putExtra("search_type", "hot");
            intent.putExtra("name", "大家都在抓");
            startActivity(intent);
        } else if (urlPath.contains(HOT_PRODUCTS)) {//热门商品
            Intent intent = new Intent(this, HotWawaActivity.class);
            intent.putExtra("search_type", "hot");
            intent.putExtra("name", "大家都在抓");
            startActivity(intent);
        } else if (urlPath.contains(BRAND_ZONE)) {//品牌专区
            Intent intent = new Intent(this, BrandAllActivity.class);
            startActivity(intent);
        } else if (urlPath.contains(APPEAL)) {//投诉申诉
            // The analytics event is logged before the appeal screen opens, whatever the type
            // parameter is.
            AnalyticsUtils.YouMengOnEvent("kUMEAppealGameQuestionClicked");

            Intent intent = new Intent(this, AppealActivty.class);
            String type = Uri.parse(urlPath).getQueryParameter("type");
            //type为空或为1时传true
            boolean is = (type == null || type.equals("1")) ? true : false;
            intent.putExtra("type", is);
            startActivity(intent);
        } else if (urlPath.contains(BRAND)) {//品牌详情
            Intent intent = new Intent(this, BrandDescriptionActivity.class);
            // The id parameter must be an int; unlike the goods-detail branch, nothing catches a
            // bad value here.
            Integer tagId = Integer.valueOf(uri.getQueryParameter("id"));
            intent.putExtra("TagId", tagId);
            startActivity(intent);
        } else if (urlPath.contains(RANK)) {//查看排行榜
            Intent intent = new Intent(this, RankingActivity.class);
            startActivity(intent);
        } else if (urlPath.contains(HOME)) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("tab_bar_index", 0);
            startActivity(intent);
        } else if (urlPath.contains(METALLURGY_SHOP)) {
            // The four fragment keys below each pass their own page number to CommFragmentActivity
            // and return at once.
            CommFragmentActivity.start(this, 5);
            return true;
        } else if (urlPath.contains(DISCOVER)) {
            CommFragmentActivity.start(this, 6);
            return true;
        } else if (urlPath.contains(ANSWER)) {
            CommFragmentActivity.start(this, 8);
            return true;
        } else if (urlPath.contains(PACKAGE)) {
            CommFragmentActivity.start(this, 4);
            return true;
        } else if (urlPath.contains(ARENA_GAME_PAGE)) {
            // Reuses the incoming intent instead of building a new one, so its data Uri and
            // extras, including any notification_id, travel to the arena screen along with
            // categoryId.
            Intent intent = getIntent();
            String categoryId = uri.getQueryParameter("categoryId");
            intent.putExtra("categoryId", Integer.valueOf(categoryId));
            intent.setClass(this, ArenaGameDetailActivity.class);
            startActivity(intent);
        } else if (urlPath.contains(ARENA)) {
            CommFragmentActivity.start(this, 3);
            return true;
        } else if (urlPath.contains(COMPETITION_GAME_ROOM)) {
            // Like the other getIntent branches, only the target class is changed, so the
            // receiving screen gets this router's original link and extras.
            Intent intent = getIntent();
            intent.setClass(this, ArenaGameRoomActivity.class);
            startActivity(intent);
        } else if (urlPath.contains(FACE_TO_FACE)) {
            String faceToFaceUrl = uri.getQueryParameter("url");
            LogUtils.e("wawaji-debug", "faceToFaceUrl " + faceToFaceUrl);
            // A missing or blank url parameter opens nothing, and the link is still reported as
            // handled.
            if (StringUtils.isNotBlank(faceToFaceUrl)) {
                Intent intent = new Intent(CommonInvokerActivity.this, CommWebActivity.class);
                intent.putExtra("web_url", faceToFaceUrl);
                startActivity(intent);
            }
        } else if (urlPath.contains(EDIT_USER)) {
            Intent intent = getIntent();
            intent.setClass(this, UserInfoActivity.class);
            startActivity(intent);
        } else if (urlPath.contains(TASK_INVITE_EARN)) {
            Intent intent = getIntent();
            intent.setClass(this, NewTaskSystemShareMachineActivity.class);
            startActivity(intent);
        } else if (urlPath.contains(TASK)) {//任务中心
            startActivity(new Intent(this, NewTaskSystemActivity.class));
        } else if (urlPath.contains(SEARCH)) {//搜索
            startActivity(new Intent(this, SearchActivity.class));
        } else if (urlPath.contains(TAG_ROOM_LIST)) {
            // All three values are passed as strings and are null when absent; the list screen
            // receives them as they are.
            String title = uri.getQueryParameter("title");
            String tagId = uri.getQueryParameter("tagId");
            String zoneId = uri.getQueryParameter("zoneId");
            Intent intent = new Intent(this, TagRoomListActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("tagId", tagId);
            intent.putExtra("zoneId", zoneId);
            startActivity(intent);
        } else if (urlPath.contains(PRODUCT_ORDER_ITEM_REQUEST_SHIPPING)) {//我要寄送
            startActivity(new Intent(this, RequestSentOutGoodsActivty.class));
        } else if (urlPath.contains(GA_CHA_BOX)) {//我的扭蛋仓库
            startActivity(new Intent(this, PrideRiaStoreActivity.class));
        } else if (urlPath.contains(SIGN_IN)) {//签到
            // Sign-in opens no screen here. It only posts a Message with what 31 and a type string
            // to the default EventBus before the router finishes.
            Message message = new Message();
            message.what = 31;
            Bundle bundle = new Bundle();
            bundle.putString("type", "new_task_register_dialot");
            message.setData(bundle);
            EventBus.getDefault().post(message);
        } else if(urlPath.contains(COUPON_WX)){
            startActivity(new Intent(this, SettingCoupousActivity.class));
        } else if (urlPath.contains(WX_MINI_PROGRAM)) {
            LogUtils.e("wawaji-debug", " url " + urlPath);
            String userName = uri.getQueryParameter("userName");
            String path = uri.getQueryParameter("path");
            String type = uri.getQueryParameter("type");
            WechatUtils.wxLaunchMiniProgram(userName, path, StringUtils.isNotEmpty(type) ? Integer.parseInt(type) : 0);
        }
        // Every branch that does not return earlier ends here, so handleScheme always returns true
        // and the caller always finishes the activity.
        return true;
    }

    private void markNotificationReadFromIntent(Intent intent) {
        // A notification_id of -1 is treated as absent, so only a real id is marked as read.
        if (intent != null && intent.hasExtra("notification_id") && intent.getIntExtra("notification_id", -1) != -1) {
            NotificationDatabase.getInstance().markSingleNotificationReaded(intent.getIntExtra("notification_id", -1));
        }
    }

    /**
     * The router shows nothing of its own: a see-through window.
     */
    private void initWindow() {
        setTransparentStatusBarAndNav();
        // A transparent background, together with the status and navigation bar setting above,
        // keeps this short-lived activity from flashing a blank screen before it finishes.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        LogUtils.e("wawaji-debug", "CommonInvokerActivity ");
        Intent intent = getIntent();
        // Runs before the null-Uri check, so a notification is marked read even when the intent
        // carries no link.
        markNotificationReadFromIntent(intent);

        Uri uri = intent.getData();
        if (uri == null) {
            finish();
            return;
        }

        LogUtils.e("wawaji-debug", "uri " + uri.toString());

        // The link is kept as text in preferences, so after login or splash it is read back as a
        // string and not as this intent.
        if (MainActivity.isLoginFlag()) {// 已经登陆直接执行URI动作，否则进入启动页执行之后再执行URI动作
            // Routes use this activity as their context, so they start before finish() removes the
            // router from the task.
            boolean isFinish = handleScheme(uri.toString());
            if (isFinish) {
                finish();
            }
        } else {
            PreferenceManager.getInstance().saveSchemePage(uri.toString());
            startActivity(new Intent(this, NewSplashActivity.class));
            finish();
        }
    }
}
