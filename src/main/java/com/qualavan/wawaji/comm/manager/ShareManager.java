/*
 * Shares a web link, a saved or generated image, or a remote image to one of three social
 * platforms through the Umeng share SDK, and reports each outcome to analytics. startShare takes
 * its inputs either straight from the OptionsBean or by parsing the query parameters to, url,
 * title, desc and eventid out of shareUrl. shareToTarget then maps the target name to a
 * SHARE_MEDIA, checks that the client app is installed, and picks the payload by which marker path
 * shareUrl contains. Every ShareAction started here uses the same shareListener, which shows and
 * closes progressDialog and logs the result under shareType or eventId. shareUrl, shareTo and
 * eventId can be rewritten during a share, so an instance holds the state of its latest share.
 */
package com.qualavan.wawaji.comm.manager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.OptionsBean;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;

import app.analytics.AnalyticsEvents;
import app.base.BaseApplication;
import app.util.AnalyticsUtils;
import app.util.AppInfoUtil;
import app.util.FileUtils;
import app.util.ImageUtils;
import app.util.LogUtils;
import ui.share.ShareImageHelper;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ShareManager {
    private Context context;
    private String shareUrl;
    private ProgressDialog progressDialog;
    /**
     * Chooses the analytics event name in shareListener and, in the share-image branch, the file
     * name of the locally saved image.
     */
    private String shareType;
    /**
     * Only used to build the file name <gameId>.jpg when shareType is gameSuccessShare; it stays 0
     * for the constructors that don't take it.
     */
    private int gameId;
    /**
     * Target name from the share URL's "to" parameter, reported with each result; only the
     * URL-parsing path of startShare sets it.
     */
    private String shareTo;
    /**
     * When non-blank, replaces shareType as the event name in the listener's reports; set only by
     * the URL-parsing path of startShare.
     */
    private String eventId;
    /**
     * When set, supplies the target, texts, fallback URL and images; only the OptionsBean
     * constructor sets it.
     */
    private OptionsBean shareOptions;
   /**
    * If non-blank, used as the web link's address in place of the parsed url.
    */
   private String replaceUrl;
   /**
    * Thumbnail source used when shareOptions gives none; only the five-argument constructor sets
    * it.
    */
   private String sharePictureUrl;

    public ShareManager(Context context, String shareUrl, String shareType, String replaceUrl , String sharePictureUrl) {
        this.context = context;
        this.shareUrl = shareUrl;
        this.shareType = shareType;
        // Created up front because shareListener shows it when a share starts and closes it on
        // every outcome.
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("正在分享");
        this.replaceUrl = replaceUrl;
        this.sharePictureUrl = sharePictureUrl;
    }
    public ShareManager(Context context,String shareUrl,String shareType,String replaceUrl){
        this.context=context;
        this.shareUrl=shareUrl;
        this.shareType=shareType;
        progressDialog=new ProgressDialog(context);
        progressDialog.setMessage("正在分享");
        this.replaceUrl=replaceUrl;
    }
    public ShareManager(Context context, String shareUrl, String shareType) {
        this.context = context;
        this.shareUrl = shareUrl;
        this.shareType = shareType;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("正在分享");

    }

    public ShareManager(Context context, String shareUrl, String shareType, int gameId) {
        this.context = context;
        this.shareUrl = shareUrl;
        this.shareType = shareType;
        this.gameId = gameId;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("正在分享");
    }

    /**
     * Leaves shareUrl empty, so startShare and shareToTarget fall back to the URL or target held
     * in the options.
     */
    public ShareManager(Context context, OptionsBean optionsBean) {
        this.context = context;
        this.shareOptions = optionsBean;
    }

    /**
     * Shared callback for every ShareAction this class starts; the eventId/shareType reports use
     * status 1 on success and 0 on failure or cancel.
     */
    private UMShareListener shareListener = new UMShareListener() {
        // 开始分享
        @Override
        public void onStart(SHARE_MEDIA platform) {
            SocializeUtils.safeShowDialog(progressDialog);
        }

        // 分享成功
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showToastWithSystem("分享成功了 ");
            SocializeUtils.safeCloseDialog(progressDialog);
            // Two share types also get a dedicated event keyed by platform name, e.g. a
            // share_money_image success sends to=<platform> and status=1 under kUMEShare_profit.
            if ("share_money_image".equals(shareType)) {
                Map<String, String> map = new HashMap<>();
                map.put("to", platform.toString());
                map.put("status", "1");
                AnalyticsUtils.YouMengOnEventParams("kUMEShare_profit", map);
            } else if ("wawaRoomShareClick".equals(shareType)) {
                Map<String, String> map = new HashMap<>();
                map.put("to", platform.toString());
                map.put("status", "1");
                AnalyticsUtils.YouMengOnEventParams("kUMERoomShareClick", map);
            }
            LogUtils.e("wawaji-debug", "eventId " + eventId);
            // A non-blank eventId names the event; otherwise shareType goes to the app's analytics
            // and a fixed inviteCodeShare event goes to MobclickAgent, with the map sent as its
            // toString text rather than as a parameter map.
            if (StringUtils.isNotBlank(eventId)) {
                AnalyticsEvents.wawaShareEvent(eventId, shareTo, 1);
                HashMap map = new HashMap();
                map.put("to", shareTo);
                map.put("status", "1");
                MobclickAgent.onEvent(SameApplication.getContext(), eventId, map.toString());
            } else {
                AnalyticsEvents.wawaShareEvent(shareType, shareTo, 1);
                HashMap map = new HashMap();
                map.put("to", shareTo);
                map.put("status", "1");
                MobclickAgent.onEvent(SameApplication.getContext(), "inviteCodeShare", map.toString());
            }
        }

        // 分享失败
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            SocializeUtils.safeCloseDialog(progressDialog);
            ToastUtils.showToastWithSystem("分享失败了：" + t.getMessage());
            if ("share_money_image".equals(shareType)) {
                Map<String, String> map = new HashMap<>();
                map.put("to", platform.toString());
                map.put("status", "0");
                AnalyticsUtils.YouMengOnEventParams("kUMEShare_profit", map);
            } else if ("wawaRoomShareClick".equals(shareType)) {
                Map<String, String> map = new HashMap<>();
                map.put("to", platform.toString());
                map.put("status", "1");
                AnalyticsUtils.YouMengOnEventParams("kUMERoomShareClick", map);
            }
            // Same two-way reporting as onResult, but with status 0.
            if (StringUtils.isNotBlank(eventId)) {
                AnalyticsEvents.wawaShareEvent(eventId, shareTo, 0);
                HashMap map = new HashMap();
                map.put("to", shareTo);
                map.put("status", "0");
                MobclickAgent.onEvent(SameApplication.getContext(), eventId, map.toString());
            } else {
                AnalyticsEvents.wawaShareEvent(shareType, shareTo, 0);
                HashMap map = new HashMap();
                map.put("to", shareTo);
                map.put("status", "0");
                MobclickAgent.onEvent(SameApplication.getContext(), "inviteCodeShare", map.toString());
            }
        }

        // 分享取消
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(progressDialog);
            ToastUtils.showToastWithSystem("分享取消了");
            if ("share_money_image".equals(shareType)) {
                Map<String, String> map = new HashMap<>();
                map.put("to", platform.toString());
                map.put("status", "0");
                AnalyticsUtils.YouMengOnEventParams("kUMEShare_profit", map);
            } else if ("wawaRoomShareClick".equals(shareType)) {
                Map<String, String> map = new HashMap<>();
                map.put("to", platform.toString());
                map.put("status", "1");
                AnalyticsUtils.YouMengOnEventParams("kUMERoomShareClick", map);
            }
            // Cancel is reported exactly like a failure, with status 0.
            if (StringUtils.isNotBlank(eventId)) {
                AnalyticsEvents.wawaShareEvent(eventId, shareTo, 0);
                HashMap map = new HashMap();
                map.put("to", shareTo);
                map.put("status", "0");
                MobclickAgent.onEvent(SameApplication.getContext(), eventId, map.toString());
            } else {
                AnalyticsEvents.wawaShareEvent(shareType, shareTo, 0);
                HashMap map = new HashMap();
                map.put("to", shareTo);
                map.put("status", "0");
                MobclickAgent.onEvent(SameApplication.getContext(), "inviteCodeShare", map.toString());
            }
        }
    };

    /**
     * Decodes the options' base image string into a Bitmap via ImageUtils and shares it on its
     * own, with no text or link; the cast needs context to be an Activity.
     */
    private void shareBaseImage(SHARE_MEDIA shareMedia, @NonNull OptionsBean shareOptions) {
        Bitmap bg = ImageUtils.stringToBitmap(shareOptions.getBaseImage());
        UMImage thumb = new UMImage(context, bg);
        new ShareAction((Activity) context).withMedia(thumb).setPlatform(shareMedia).setCallback(shareListener).share();
    }

    /**
     * Maps the target name to a platform, stops with a toast if the name is unknown or its client
     * is missing, then picks the payload from the marker in shareUrl. The share-qr marker is tried
     * first and may return early, then share-web-link, share-image and share-url-image in that
     * order; a shareUrl matching none of them shares nothing.
     */
    private void shareToTarget(String to, String url, String title, String description, String eventid) {
        SHARE_MEDIA platform;
        // Both WEIXIN targets check for the client through the app's WX API, while sina_weibo
        // checks for the com.sina.weibo package.
        if ("weixin_friend".equals(to)) {
            platform = SHARE_MEDIA.WEIXIN;
            if (!(SameApplication.getApplication().getmWxApi().isWXAppInstalled())) {
                ToastUtils.showToast("您还未安装微信客户端");
                return;
            }
        } else if ("weixin_timeline".equals(to)) {
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
            if (!(SameApplication.getApplication().getmWxApi().isWXAppInstalled())) {
                ToastUtils.showToast("您还未安装微信客户端");
                return;
            }
        } else if ("sina_weibo".equals(to)) {
            platform = SHARE_MEDIA.SINA;
            if (!(AppInfoUtil.isAppInstalled(BaseApplication.getInstance(), "com.sina.weibo"))) {
                ToastUtils.showToast("请先安装微博");
                return;
            }
        } else {
            ToastUtils.showToast("分享有错误");
            return;
        }


        // Fills an empty shareUrl from the options so the marker checks below have a URL to test;
        // the options path of startShare reaches here without that fallback.
        if (StringUtils.isEmpty(shareUrl) && shareOptions != null) {
            shareUrl = shareOptions.getOptionUrl();
        }

        // A QR share with a QR code URL builds the image asynchronously and shares it in the
        // callback; without a QR code URL it falls through to the checks below.
        if (shareUrl.contains("app.vendor.example/share-qr")) {
            if (shareOptions != null && StringUtils.isNotEmpty(shareOptions.getQRCodeUrl())) {
                ShareImageHelper.shareMoneyImage(shareOptions.getQRCodeUrl(), new ShareImageHelper.ImageCallback() {
                    @Override
                    public void onSuccess(Bitmap bitmap) {
                        UMImage thumb = new UMImage(SameApplication.getContext(), bitmap);
                        new ShareAction((Activity) context).withMedia(thumb).setPlatform(platform).setCallback(shareListener).share();
                    }

                    @Override
                    public void onFail(String msg) {
                        ToastUtils.showToast(msg);
                    }
                });
                // Returns at once; the share happens later in onSuccess, and onFail only shows the
                // message without calling shareListener, so no analytics event is sent.
                return;
            }
        }
        if (shareUrl.contains("app.vendor.example/share-web-link")) {

            UMWeb web ;
            // A non-blank replaceUrl overrides the url argument as the link target.
            if(StringUtils.isNotBlank(replaceUrl)){
                web = new UMWeb(replaceUrl);
            }else{
                web = new UMWeb(url);
            }
            web.setTitle(title);//标题
            // Thumbnail priority: the options' thumb image, then sharePictureUrl, then the
            // launcher icon.
            if (shareOptions != null && shareOptions.getThumImage() != null) {
                web.setThumb(new UMImage(SameApplication.getApplication(), shareOptions.getThumImage()));
            } else {
                if (StringUtils.isNotBlank(sharePictureUrl)){
                    web.setThumb(new UMImage(SameApplication.getApplication(), sharePictureUrl));
                } else {
                    web.setThumb(new UMImage(SameApplication.getApplication(), R.mipmap.ic_launcher));
                }
            }
            web.setDescription(description);//描述
            new ShareAction((Activity) context).withText(title).withMedia(web).setPlatform(platform).setCallback(shareListener).share();
        } else if (shareUrl.contains("app.vendor.example/share-image")) {
            // With options present, their base image is shared instead of a saved file.
            if (shareOptions != null) {
                shareBaseImage(platform, shareOptions);
                return;
            }
            // Each known shareType maps to a fixed file under the save directory, e.g.
            // gameSuccessShare with gameId 42 gives <dir>42.jpg; an unknown type leaves the path
            // empty, so the file check fails and the storage toast shows.
            String imageString = "";
            if (shareType.equals("inviteCodeShare")) {
                imageString = FileUtils.getSaveVideoDirectory() + "InvitationCode.jpg";
            } else if (shareType.equals("gameSuccessShare")) {
                imageString = FileUtils.getSaveVideoDirectory() + gameId + ".jpg";
            } else if (shareType.equals("questionShare")) {
                imageString = FileUtils.getSaveVideoDirectory() + "QuestionShareCode.jpg";
            } else if (shareType.equals("competition_share_code")) {
                imageString = FileUtils.getSaveVideoDirectory() + "competition_share_code.jpg";
            } else if (shareType.equals("share_money_image")) {
                imageString = FileUtils.getSaveVideoDirectory() + "share_money_image.jpg";
            } else if (shareType.equals("screen_shot_share")) {
                imageString = FileUtils.getSaveVideoDirectory() + "screen_shot_share.jpg";
            } else if (shareType.equals("wowToutiaoShareClick")) {
                imageString = FileUtils.getSaveVideoDirectory() + "wowToutiaoShareClick.jpg";
            } else if (shareType.equals("wawaRoomShareClick")) {
                imageString = FileUtils.getSaveVideoDirectory() + "wawaRoomShareClick.jpg";
            }else if(shareType.equals("capsule_joys_recommd_share")){
                imageString = FileUtils.getSaveVideoDirectory() + "capsule_joys_recommd_share.jpg";
            }
            File file = new File(imageString);
            // The image must already exist on disk; when it does not, the toast asks the user to
            // check storage permissions.
            if (file.exists()) {
                UMImage image = new UMImage(context, file);
                new ShareAction((Activity) context).withMedia(image).setPlatform(platform).setCallback(shareListener).share();
            } else {
                ToastUtils.showToast("分享失败,请到设置里检查存储权限");
            }
        } else if (shareUrl.contains("app.vendor.example/share-url-image")) {
            // In this branch url is the image address itself, not a page link.
            UMImage thumb = new UMImage(SameApplication.getContext(), url);
            // With any non-null options the thumb comes from them; otherwise sharePictureUrl, then
            // the launcher icon.
            if (shareOptions != null) {
                thumb.setThumb(new UMImage(SameApplication.getApplication(), shareOptions.getThumImage()));
            } else {
                if (StringUtils.isNotBlank(sharePictureUrl)){
                    thumb.setThumb(new UMImage(SameApplication.getApplication(), sharePictureUrl));
                } else {
                    thumb.setThumb(new UMImage(SameApplication.getApplication(), R.mipmap.ic_launcher));
                }
            }
            new ShareAction((Activity) context).withMedia(thumb).setPlatform(platform).setCallback(shareListener).share();
        }
    }

    public void startShare() {
        if (shareOptions != null && shareOptions.getUrl() != null && !shareOptions.getUrl().startsWith("wowow://app.vendor.example")) {
            shareToTarget(shareOptions.getTo(), shareOptions.getUrl(), shareOptions.getTitle(), shareOptions.getDesc(), shareOptions.getEventId());
            return;
        }
        if (shareOptions != null && StringUtils.isEmpty(shareUrl)) {
            shareUrl = shareOptions.getOptionUrl();
        }
        //分享路径解析
        Uri uri = Uri.parse(shareUrl);
        shareTo = uri.getQueryParameter("to");
        String url = uri.getQueryParameter("url");
        String title = uri.getQueryParameter("title");
        String description = uri.getQueryParameter("desc");
        eventId = uri.getQueryParameter("eventid");
        shareToTarget(shareTo, url, title, description,eventId);
    }
}
