/*
 * Receives deep links and turns each one into a screen, an app event or an action such as a share,
 * a copy or a payment. onCreate finishes at once when there is no link and dispatches through
 * handleScheme when MainActivity reports a login. Otherwise it stores the link with
 * PreferenceManager and hands over to SplashActivity. handleScheme matches the link text with
 * contains against the path constants in a fixed order, so the first path found anywhere in the
 * string wins and at most one branch runs. The activity sets no content view and closes after
 * dispatch, since handleScheme always returns true.
 */
package com.qualavan.wawaji.controller;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.qualavan.wawaji.base.BaseActivity;
import com.qualavan.wawaji.base.CommWebActivity;
import com.qualavan.wawaji.im.HuanXinHelper;
import com.qualavan.wawaji.game.GameRoomActivity;
import com.qualavan.wawaji.manager.HttpMethods;
import com.qualavan.wawaji.manager.PreferenceManager;
import com.qualavan.wawaji.manager.ShareManager;
import com.qualavan.wawaji.manager.UserManager;
import com.qualavan.wawaji.newmode.PayNewWeixinBean;
import com.qualavan.wawaji.utils.LogUtils;
import com.qualavan.wawaji.utils.StringUtils;
import com.qualavan.wawaji.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

public class CommonInvokerActivity extends BaseActivity {
    /**
     * Each constant is matched as a substring of the whole link. A path that is a prefix of
     * another must therefore be tested later in handleScheme than the longer one.
     */
    public static final String SHARE_WEB_LINK_PATH = "links.example/share-web-link";
    public static final String SHARE_IMAGE_PATH = "links.example/share-image";
    public static final String SHARE_URL_IMAGE_PATH = "links.example/share-url-image";
    public static final String UPDATE_APPID_PATH = "links.example/updateAppid";
    public static final String APP_EXIT_PATH ="links.example/appExit";
    public static final String COPY_PATH ="links.example/copy";
    public static final String ABOUT_US_PATH ="links.example/aboutUs";
    public static final String COLLECTION_PATH ="links.example/collection";
    public static final String TASK_PATH ="links.example/task";
    public static final String ALL_PRODUCTS_PATH ="links.example/allProducts";
    public static final String HOT_NEW_PRODUCTS_PATH ="links.example/hotNewProducts";
    public static final String HOT_PRODUCTS_PATH ="links.example/hotProducts";
    public static final String BRAND_ZONE_PATH ="links.example/brandZone";
    public static final String BRAND_PATH ="links.example/brand";
    public static final String RANK_PATH ="links.example/rank";
    public static final String KEFU_AND_APPEAL_PATH ="links.example/kefuAndAppeal";
    public static final String SAVE_IMAGE_PATH ="links.example/saveImage";
    public static final String HOME_PATH ="links.example/home";
    public static final String DISCOVER_PATH ="links.example/discover";
    public static final String ANSWER_PATH ="links.example/answer";
    public static final String PACKAGE_PATH ="links.example/package";
    /**
     * The two scheme prefixes are used only to decide whether a session link carries a game id.
     */
    public static final String WAWAJI_SCHEME ="wawaji://links.example";
    public static final String WOWOW_SCHEME ="wowow://links.example";
    public static final String APPLY_INVITE_CODE_0_PATH ="links.example/apply_invite_code/0";
    public static final String APPLY_INVITE_CODE_1_PATH ="links.example/apply_invite_code/1";
    /**
     * The trailing slash in USER_PATH and SESSION_PATH means the link must contain that slash to
     * match; the segment name alone is not enough.
     */
    public static final String USER_PATH ="links.example/user/";
    public static final String WALLET_PATH ="links.example/wallet";
    public static final String FEEDBACK_PATH ="links.example/feedback";
    public static final String SESSION_PATH ="links.example/session/";
    public static final String EXCHANGE_TO_COIN_PATH ="links.example/product-order-item?action=exchange-to-coin";
    public static final String REQUEST_SHIPPING_PATH ="links.example/product-order-item?action=request-shipping";
    public static final String PRODUCT_ORDER_ITEM_PATH ="links.example/product-order-item";
    public static final String WEIXIN_RECHARGE_PATH ="links.example/weixin_recharge";
    public static final String RECHARGE_PATH ="links.example/recharge";
    public static final String NOTIFICATION_CENTER_PATH ="links.example/notificationCenter";
    public static final String COUPON_PATH ="links.example/coupon";
    public static final String ROOM_PATH ="links.example/room";
    public static final String KEFU_PATH ="links.example/kefu";
    public static final String REPLACE_RECHARGE_PATH ="links.example/replaceRecharge";
    public static final String ZONE_PATH ="links.example/zone";
    public static final String INTEGRAL_MALL_PATH ="links.example/integralMall";
    public static final String HOME_TAB_PATH ="links.example/homeTab";
    public static final String GIFT_CODE_PATH ="links.example/giftCode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        LogUtils.e("wawaji-debug", "CommonInvokerActivity ");
        Uri data = this.getIntent().getData();
        // Without data there is nothing to dispatch, so the activity closes.
        if (data == null) {
            finish();
        }else{
            LogUtils.e("wawaji-debug", "uri "+ data.toString());
            // The login check decides between handling the link now and deferring it. When logged
            // out, the raw link is saved and SplashActivity is started, and then this activity
            // closes.
            if (MainActivity.isLoginFlag()){//已经登录，直接处理jump
                if(handleScheme(data.toString())) {
                    finish();
                }
            }else{
                PreferenceManager.getInstance().saveSchemePage(data.toString());
                startActivity(new Intent(this, SplashActivity.class));
                finish();
            }
        }
    }

    /**
     * 处理Scheme跳转
     * @param uri 跳转链接
     * @return 总是返回 true
     */
    public boolean handleScheme(String uri){
        // Order matters in this chain: homeTab is tested before home, and brandZone before brand.
        // Each shorter path is contained in the longer one and would otherwise catch it.
        if(uri.contains(APPLY_INVITE_CODE_0_PATH)){ //邀请奖励
            startActivity(new Intent(this,SettingInvitationAwardActivity.class));
        } else if(uri.contains(APPLY_INVITE_CODE_1_PATH)){ //填写邀请码
            startActivity(new Intent(this,SettingInputInvitationCodeActivity.class));
        } else if (uri.contains(USER_PATH)) {   //我的娃娃
            startActivity(new Intent(this, MyDollActivity.class));
        } else if (uri.contains(WALLET_PATH)){ //我的钱包
            startActivity(new Intent(this, SettingMoneyActivity.class));
        }else if (uri.contains(FEEDBACK_PATH)){ //意见反馈
            startActivity(new Intent(this, FeedBackActivity.class));
        } else if(uri.contains(SESSION_PATH)){//游戏详情
            Intent intent = new Intent(this,GameDetailActivity.class);
            // The id stays 0 unless the link contains one of the two schemes. In that case the
            // last path segment must be a decimal number, since parseInt throws otherwise. For
            // example, a last segment of 42 passes game_id 42 to GameDetailActivity.
            int gameId=0;
            if(uri.contains(WAWAJI_SCHEME)){
                gameId = Integer.parseInt(Uri.parse(uri).getLastPathSegment());
            } else if(uri.contains(WOWOW_SCHEME)){
                gameId = Integer.parseInt(Uri.parse(uri).getLastPathSegment());
            }
            intent.putExtra("game_id", gameId);
            startActivity(intent);
        } else if(uri.contains(RECHARGE_PATH)){ //充值
            startActivity(new Intent(this,SettingRechargeActivity.class));
        }else if(uri.contains(NOTIFICATION_CENTER_PATH)){ //消息中心
            startActivity(new Intent(this,SettingNotificationActivity.class));
        }else if(uri.contains(COUPON_PATH)){ //优惠券
            startActivity(new Intent(this,SettingCoupousActivity.class));
        }else if(uri.contains(ROOM_PATH)){ //入口房间
            Uri myUri = Uri.parse(uri);
            // roomId is passed on as a string and is null when the query has no roomId; is_jump is
            // always true on this path.
            String roomId = myUri.getQueryParameter("roomId");
            Intent intent = new Intent(this,GameRoomActivity.class);
            intent.putExtra("room_id",roomId);
            intent.putExtra("is_jump",true);
            startActivity(intent);
        } else if(uri.contains(KEFU_PATH)){ //客服中心
            // The help-desk screen opens only when the chat client already has a session.
            // Otherwise a toast asks the user to wait. If a logged-in user object is available, a
            // chat login is started with a username and a password built from the user id.
            if(ChatClient.getInstance().isLoggedInBefore()) {
                startActivity(new IntentBuilder(this)
                        .setTitleName(getString(com.qualavan.wawaji.R.string.settings_kefu))
                        .setServiceIMNumber("YOUR_KEFU_IM_NUMBER")
                        .setShowUserNick(true)
                        .build());
            } else {
                ToastUtils.showToast("正在登录,请稍后进入");
                if(UserManager.getEmailLoginBean()!= null && UserManager.getEmailLoginBean().getData() != null &&  UserManager.getEmailLoginBean().getData().getUser()!= null){
                    int userId= UserManager.getEmailLoginBean().getData().getUser().getId();
                    //重新登录
                    HuanXinHelper.huanXinLogin("username"+userId,"password"+userId);
                }
            }
        }else if(uri.contains(REPLACE_RECHARGE_PATH)){ //代充
            startActivity(new Intent(this,SettingReplaceRechargeActivity.class));
        }else if(uri.contains(INTEGRAL_MALL_PATH)){ //积分商城
            startActivity(new Intent(this,PointsMallActivity.class));
        }else if(uri.contains(HOME_TAB_PATH)){ // 首页Tab
            Uri myUri = Uri.parse(uri);
            String navigationId = myUri.getQueryParameter("navigation_id");
            // No screen is started here. A Message with what 8 and the navigation_id value is
            // posted on the default EventBus for its subscribers; navigation_id is null when the
            // query lacks it.
            Message message = Message.obtain();
            message.what = 8;
            Bundle bundle = new Bundle();
            bundle.putString("navigation_id",navigationId);
            message.setData(bundle);
            EventBus.getDefault().post(message);
        }else if(uri.contains(GIFT_CODE_PATH)){ // 礼包码
            startActivity(new Intent(this,SettingApplyGiftPackageActivity.class));
        } else if(uri.contains(TASK_PATH)){ //任务系统
            startActivity(new Intent(this,TaskSystemActivity.class));
        }else if(uri.contains(APP_EXIT_PATH)){ //app退出
            SameApplication.getApplication().exit();
        }else if(uri.contains(SHARE_WEB_LINK_PATH)){ //分享加载链接
            // The three share paths differ only in which one matched. Each passes the full link
            // and the same "webShare" type to ShareManager.
            ShareManager shareManager = new ShareManager(this,uri,"webShare");
            shareManager.startShare();
        }else if(uri.contains(SHARE_URL_IMAGE_PATH)){ //分享加载链接图片
            ShareManager shareManager = new ShareManager(this,uri,"webShare");
            shareManager.startShare();
        }else if(uri.contains(SHARE_IMAGE_PATH)){ //加载链接图片
            ShareManager shareManager = new ShareManager(this,uri,"webShare");
            shareManager.startShare();
        }else if (uri.contains("https://") || uri.contains("http://")){ //网页链接
            Uri myUri = Uri.parse(uri);
            String target = myUri.getQueryParameter("wwopen");
            if (StringUtils.isNotBlank(target) && target.equals("system")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, myUri);
                startActivity(intent);
            }else {
                Intent intent = new Intent(this, CommWebActivity.class);
                intent.putExtra("web_url", uri);
                startActivity(intent);
            }
            }else if (uri.contains(WEIXIN_RECHARGE_PATH)){ //调起微信支付
            // id and amount come from the query. amount must be an integer string, since
            // Integer.valueOf throws on null or on other text. It is then unboxed into
            // payByWeixin's int.
            Uri myUri = Uri.parse(uri);
            String paymentId = myUri.getQueryParameter("id");
            String amount = myUri.getQueryParameter("amount");
            payByWeixin(Integer.valueOf(amount),paymentId);
        } else if (uri.contains(COPY_PATH)){ //复制
            Uri myUri = Uri.parse(uri);
            String copyInfo = myUri.getQueryParameter("code");
            // The clipboard is taken from the application context. A blank or missing code copies
            // nothing and shows no toast.
            ClipboardManager cm = (ClipboardManager) SameApplication.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            if(StringUtils.isNotBlank(copyInfo)){
               cm.setPrimaryClip(ClipData.newPlainText("Label", copyInfo));
               ToastUtils.showToast("复制成功");
            }
        } else if(uri.contains(ABOUT_US_PATH)){ //关于我们
            startActivity(new Intent(this,AboutActivity.class));
        } else if(uri.contains(COLLECTION_PATH)) {//我的收藏
            startActivity(new Intent(this,CollectionActivity.class));
        }
        else if(uri.contains(ALL_PRODUCTS_PATH)){ //全部商品
            // Opens the room list as a tag-query with search_content "0" and the title 全部.
            Intent intent = new Intent(this, RoomSelectListActivity.class);
            intent.putExtra("search_type", "tag-query");
            intent.putExtra("search_content", "0");
            intent.putExtra("name", "全部");
            startActivity(intent);
        }else if(uri.contains(HOT_NEW_PRODUCTS_PATH)){ //热门新品
            // Both hot lists reuse HotWawaActivity and differ only in search_type (hot-new or hot)
            // and in the title passed as name.
            Intent intent = new Intent(this, HotWawaActivity.class);
            intent.putExtra("search_type", "hot-new");
            intent.putExtra("name", "热门新品");
            startActivity(intent);
        }else if(uri.contains(HOT_PRODUCTS_PATH)){ //大家都在抓
            Intent intent = new Intent(this, HotWawaActivity.class);
            intent.putExtra("search_type", "hot");
            intent.putExtra("name", "大家都在抓");
            startActivity(intent);
        } else if(uri.contains(HOT_PRODUCTS_PATH)){ //大家都在抓
            Intent intent = new Intent(this, HotWawaActivity.class);
            intent.putExtra("search_type", "hot");
            intent.putExtra("name", "大家都在抓");
            startActivity(intent);
        } else if(uri.contains(BRAND_ZONE_PATH)) { // 品牌专区
            startActivity(new Intent(this, BrandAllActivity.class));
        }else if (uri.contains(BRAND_PATH)){ //品牌详情
            // The link's id query value is passed as the TagId extra and is null if the link has
            // none.
            Intent intent = new Intent(this,BrandDescriptionActivity.class);
            Uri myUri = Uri.parse(uri);
            String subjectId = myUri.getQueryParameter("id");
            intent.putExtra("TagId", subjectId);
            startActivity(intent);
        } else if(uri.contains(RANK_PATH)){ //排行榜
            startActivity(new Intent(this,RankingActivity.class));
        }else if(uri.contains(HOME_PATH)) { // tabIndex 0
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("tab_bar_index", 0);
            startActivity(intent);
        } else if(uri.contains(DISCOVER_PATH)) { // tabIndex 1
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("tab_bar_index", 1);
            startActivity(intent);
        } else if(uri.contains(ANSWER_PATH)) { // tabIndex 2
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("tab_bar_index", 2);
            startActivity(intent);
        } else if(uri.contains(PACKAGE_PATH)) { // tabIndex 3
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("tab_bar_index", 3);
            startActivity(intent);
        }
        // Links that match no branch fall through with no action and still return true, so
        // onCreate closes the activity either way.
        return true;
    }

    /**
     * 调起微信支付
     * @param amount 金额
     * @param paymentId 支付项 id
     */
    private void payByWeixin(int amount,String paymentId){
        // Asks the server for prepay data for this payment id and amount, then passes it to the
        // WeChat SDK through the application's API object. onCompleted and onError do nothing, so
        // only a response delivered to onNext has an effect.
        HttpMethods.getInstance().getPayNewWeiXin(new Subscriber<PayNewWeixinBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(PayNewWeixinBean payNewWeixinBean) {
                LogUtils.e("wawaji-debug","weixin pay response received");
                PayNewWeixinBean.DataBean data = payNewWeixinBean.getData();
                // Every PayReq field is copied from the response except appId, which is fixed
                // here. The timestamp is turned into a string because the request field is a
                // String.
                PayReq request = new PayReq();
                request.appId = "YOUR_WECHAT_APP_ID";
                request.partnerId = data.getPartnerid();
                request.prepayId = data.getPrepayid();
                request.nonceStr = data.getNoncestr();
                //时间戳
                request.timeStamp = String.valueOf(data.getTimestamp());
                request.packageValue = data.getPackageX();
                // 签名
                request.sign=data.getSign();
                SameApplication.getApplication().getmWxApi().sendReq(request);
            }
        },amount,paymentId);
    }
}
