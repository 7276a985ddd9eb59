/*
 * Turns a share request URL into a social share. startShare reads the query parameters, picks
 * WeChat chat, WeChat Moments or Weibo from the "to" value after checking that the matching app is
 * installed, then picks web-link, local-image or remote-image content by which path the URL
 * contains. Every share goes through a UMeng ShareAction with one listener that shows and hides a
 * progress dialog, toasts the outcome and records it to two analytics trackers. The listener reads
 * the target that startShare stores, so analytics only get a real target after startShare has
 * parsed a URL.
 */
package com.qualavan.wawaji.manager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.analytics.EventTracker;
import com.qualavan.wawaji.controller.SameApplication;
import com.qualavan.wawaji.utils.AppUtils;
import com.qualavan.wawaji.utils.FileUtils;
import com.qualavan.wawaji.utils.StringUtils;
import com.qualavan.wawaji.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class ShareManager {
    /**
     * Cast to Activity when a ShareAction is built, so callers must pass an Activity here or
     * startShare throws ClassCastException.
     */
    private Context context;
    private ProgressDialog progressDialog;
    private String shareUrl,shareType;
    /**
     * Set only by the gameId constructor and left at 0 otherwise; it names the saved image file
     * for gameSuccessShare.
     */
    private int gameId;
    /**
     * Filled by startShare from the "to" query parameter and read later by the listener callbacks
     * for analytics.
     */
    private String shareTarget;
    /**
     * Set only by the four-argument constructor; when not blank it replaces the URL's "url"
     * parameter as the web share link.
     */
    private String linkUrl;

    public ShareManager(Context context, String shareUrl, String shareType, String linkUrl) {
        this.context = context;
        this.shareUrl = shareUrl;
        this.shareType = shareType;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("正在分享");
        this.linkUrl = linkUrl;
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
     * One listener shared by all three share kinds; the dialog opened in onStart is closed in each
     * of the three end callbacks.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            SocializeUtils.safeShowDialog(progressDialog);
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtils.showToastWithSystem("分享成功了 ");
            SocializeUtils.safeCloseDialog(progressDialog);
            // The last argument is 1 for success, and 0 for both error and cancel.
            EventTracker.wawaShareEvent(shareType, shareTarget, 1);

            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("to", shareTarget);
            hashMap.put("status", "1");
            // The event name is "inviteCodeShare" for every shareType, and the label is the map's
            // toString form rather than the map itself.
            MobclickAgent.onEvent(SameApplication.getContext(), "inviteCodeShare", hashMap.toString());
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            SocializeUtils.safeCloseDialog(progressDialog);
            ToastUtils.showToastWithSystem("分享失败了：" + throwable.getMessage());
            EventTracker.wawaShareEvent(shareType, shareTarget, 0);

            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("to", shareTarget);
            hashMap.put("status", "0");
            MobclickAgent.onEvent(SameApplication.getContext(), "inviteCodeShare", hashMap.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            SocializeUtils.safeCloseDialog(progressDialog);
            ToastUtils.showToastWithSystem("分享取消了");
            EventTracker.wawaShareEvent(shareType, shareTarget, 0);

            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("to", shareTarget);
            hashMap.put("status", "0");
            MobclickAgent.onEvent(SameApplication.getContext(), "inviteCodeShare", hashMap.toString());
        }
    };

    public void startShare() {
        Uri uri = Uri.parse(shareUrl);
        // Stored in a field so the asynchronous callbacks can report which target was used.
        shareTarget = uri.getQueryParameter("to");
        String url = uri.getQueryParameter("url");
        String title = uri.getQueryParameter("title");
        String desc = uri.getQueryParameter("desc");
        SHARE_MEDIA platform;
        // For example "?to=weixin_timeline&title=Hi" selects WEIXIN_CIRCLE, and any other or
        // absent "to" value stops with an error toast.
        if ("weixin_friend".equals(shareTarget)) {
            platform = SHARE_MEDIA.WEIXIN;
            if (!SameApplication.getApplication().getmWxApi().isWXAppInstalled()) {
                ToastUtils.showToast("您还未安装微信客户端");
                return;
            }
        } else if ("weixin_timeline".equals(shareTarget)) {
            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
            if (!SameApplication.getApplication().getmWxApi().isWXAppInstalled()) {
                ToastUtils.showToast("您还未安装微信客户端");
                return;
            }
        } else if ("sina_weibo".equals(shareTarget)) {
            platform = SHARE_MEDIA.SINA;
            if (!AppUtils.isAppInstalled(SameApplication.getInstance(), "com.sina.weibo")) {
                ToastUtils.showToast("请先安装微博");
                return;
            }
        } else {
            ToastUtils.showToast("分享有错误");
            return;
        }
        // The content kind comes from a substring of the whole share URL, checked in this order; a
        // URL that matches none of the three paths passes the install check but shares nothing and
        // shows no message.
        if (shareUrl.contains("claw.host.example/share-web-link")) {
            UMWeb web;
            // A non-blank linkUrl from the constructor wins over the "url" query parameter.
            if (StringUtils.isNotBlank(linkUrl)) {
                web = new UMWeb(linkUrl);
            } else {
                web = new UMWeb(url);
            }
            web.setTitle(title);//标题
            web.setThumb(new UMImage(SameApplication.getApplication(), R.mipmap.ic_launcher));
            web.setDescription(desc);
            new ShareAction((Activity) context).withText(title)
                    .withMedia(web)
                    .setPlatform(platform)
                    .setCallback(shareListener).share();
        } else if (shareUrl.contains("claw.host.example/share-image")) {
            String imgPath = "";
            // The image has to be saved beforehand under the directory from getSaveVideoDirectory,
            // for example gameId 42 gives that directory plus "42.jpg".
            if (shareType.equals("inviteCodeShare")) {
                imgPath = FileUtils.getSaveVideoDirectory() + "InvitationCode.jpg";
            } else if (shareType.equals("gameSuccessShare")) {
                imgPath = FileUtils.getSaveVideoDirectory() + gameId + ".jpg";
            } else if (shareType.equals("questionShare")) {
                imgPath = FileUtils.getSaveVideoDirectory() + "QuestionShareCode.jpg";
            }
            File imgFile = new File(imgPath);
            // A missing file is taken as a storage-permission problem, and the user is sent to
            // settings instead of a share starting.
            if (imgFile.exists()) {
                UMImage image = new UMImage(context, imgFile);
                new ShareAction((Activity) context).withMedia(image)
                        .setPlatform(platform)
                        .setCallback(shareListener).share();
            } else {
                ToastUtils.showToast("分享失败,请到设置里检查存储权限");
            }

        } else if (shareUrl.contains("claw.host.example/share-url-image")) {
            // Here the "url" parameter is the address of the image itself, with the launcher icon
            // as its thumbnail.
            UMImage image = new UMImage(SameApplication.getContext(), url);
            image.setThumb(new UMImage(SameApplication.getContext(), R.drawable.ic_launcher));
            new ShareAction((Activity) context).withMedia(image)
                    .setPlatform(platform)
                    .setCallback(shareListener).share();
        }
    }
}
