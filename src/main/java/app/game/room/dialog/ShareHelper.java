/*
 * Builds a share action sheet for a room's product and opens it through DialogManager. showDialog
 * logs an analytics event, composes the product share link, wraps it into three deep-link options
 * and picks the sheet kind from the stored profit config. It stops with a toast when there is no
 * network. All inputs come from the arguments, PreferenceManager, UserManager and AppConfig; the
 * class keeps no state.
 */
package app.game.room.dialog;

import android.content.Context;
import android.net.Uri;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.DialogManager;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.ActionBean;
import com.qualavan.wawaji.newmode.AppKeysBean;
import com.qualavan.wawaji.newmode.OptionsBean;
import com.umeng.analytics.MobclickAgent;

import app.analytics.AppConfig;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareHelper {

    public static void showDialog(Context context, String mRoomId, int productId,String curItemPicUrl,String wawaName,boolean shareAsImage) {

        MobclickAgent.onEvent(SameApplication.getContext(), "kUMERoomShare");
        //构建分享 actions
        final ActionBean.BodyBean bodyBean = new ActionBean.BodyBean("text/plain", "选择分享方式", SameApplication.getApplication().getString(R.string.invite_friend_make_money_capusule_toys_content));
        final List<OptionsBean> shareOptions = new ArrayList<>();

        // A stored share host takes priority; without one, the host is chosen by comparing
        // AppConfig.currentServerUrl with the staging API address. Room, product and current user
        // ids are appended as query parameters in every case.
        String shareUrl = PreferenceManager.getInstance().getShareHost();
        if (StringUtils.isNotBlank(shareUrl)) {
            shareUrl = shareUrl + "/wwj/share_product.html?room_id=" + mRoomId +
                    "&product_id=" + productId + "&user_id=" + UserManager.getCurUserId();
        } else {
            if(AppConfig.currentServerUrl.equals("https://api-staging.example")){
                shareUrl = "http://share-staging.example/wwj/share_product.html?room_id=" + mRoomId +
                        "&product_id=" + productId + "&user_id=" + UserManager.getCurUserId();
            }else{
                shareUrl = "https://share.example/wwj/share_product.html?room_id=" + mRoomId +
                        "&product_id=" + productId + "&user_id=" + UserManager.getCurUserId();
            }
        }
        // The whole link is percent-encoded so it can sit as a single url parameter inside each
        // deep link; DialogManager also receives this encoded form.
        shareUrl = Uri.encode(shareUrl);
        // The options differ only in label, icon and the to value (weixin_friend, weixin_timeline
        // or sina_weibo); the title and desc parameters are appended unencoded.
        final OptionsBean optionsBean1 = new OptionsBean("微信", "https://images.example/other/image/83a78d2xve.png",
                "default", "wowow://app.vendor.example/share-web-link?to=weixin_friend&url=" + shareUrl + "&title=推荐「天天抓娃娃」里一个灰常好看的娃娃给你，快来一起抓吧~&desc=快来一起抓吧！");
        optionsBean1.setTo("weixin_friend");
        shareOptions.add(optionsBean1);
        final OptionsBean optionsBean2 = new OptionsBean("朋友圈", "https://images.example/other/image/e2nk611sqy.png",
                "default", "wowow://app.vendor.example/share-web-link?to=weixin_timeline&url=" + shareUrl + "&title=推荐「天天抓娃娃」里一个灰常好看的娃娃给你，快来一起抓吧~&desc=快来一起抓吧！");
        optionsBean2.setTo("weixin_timeline");
        shareOptions.add(optionsBean2);

        final OptionsBean optionsBean3 = new OptionsBean("微博", "https://images.example/other/image/j9vvrn4n11.png",
                "default", "wowow://app.vendor.example/share-web-link?to=sina_weibo&url=" + shareUrl + "&title=推荐「天天抓娃娃」里一个灰常好看的娃娃给你，快来一起抓吧~&desc=快来一起抓吧！");
        // Adding the option before calling setTo is harmless because the list holds the same
        // object.
        shareOptions.add(optionsBean3);
        optionsBean3.setTo("sina_weibo");

        AppKeysBean.DataBean.ShareProfitConfigBean bean = PreferenceManager.getInstance().getShareProfitConfigBean();
        String kind = "shareActionSheet";
        // A missing config, or any enable value other than 1, keeps the default sheet kind.
        if (bean != null && bean.getEnable() == 1) {
            kind = "shareActionSheetNew";
        }
        final ActionBean result = new ActionBean(kind, bodyBean, shareOptions);
        // The network check runs after the options are built; when offline nothing is shown and
        // the share tips flag is left unchanged.
        if (!NetworkUtils.checkNetWork(SameApplication.getApplication())) {
            ToastUtils.showToast(context.getString(R.string.error_network));
            return;
        } else {
            PreferenceManager.getInstance().toggleShareTips(false);
        }
        DialogManager dialogManager = new DialogManager(context, result, "wawaRoomShareClick", shareUrl,curItemPicUrl);
        dialogManager.setProductId(shareAsImage, wawaName, mRoomId, productId);
        dialogManager.show();
    }

}
