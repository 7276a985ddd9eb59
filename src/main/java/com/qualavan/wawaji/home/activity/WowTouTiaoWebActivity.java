/*
 * A web page screen that turns on the JavaScript action bridge and handles the page's
 * "shareActionSheet" request. The handler parses the page's JSON into share options. It builds one
 * dialog entry for each WeChat friend, WeChat timeline or Weibo option and ignores every other
 * target. With a network connection it shows a DialogManager share sheet; without one it only
 * shows a toast. The first page view is also logged as an analytics event.
 */
package com.qualavan.wawaji.home.activity;

import android.os.Bundle;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.base.CommWebActivity;
import com.qualavan.wawaji.comm.manager.DialogManager;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.ActionBean;
import com.qualavan.wawaji.newmode.OptionsBean;
import com.qualavan.wawaji.newmode.OptionsListBean;
import com.qualavan.wawaji.utils.json.JSONFormatExcetion;
import com.umeng.analytics.MobclickAgent;

import app.base.CallbackHandler;
import app.util.Base64Utils;
import app.util.FileUtils;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.json.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class WowTouTiaoWebActivity extends CommWebActivity {
    /**
     * Serves as both the bridge key registered below and the action name inside the ActionBean
     * given to the dialog.
     */
    private String shareAction = "shareActionSheet";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // must be set before the base activity is created
        jsActionEnabled = true;
        super.onCreate(savedInstanceState);
        // Logged on every creation, including when the activity is recreated.
        MobclickAgent.onEvent(SameApplication.getContext(), "kUMEWOWTouTiaoShow");
        registerJsAction(shareAction, new CallbackHandler() {

            @Override
            public void action(String data) {
                try {
                    // A malformed payload throws JSONFormatExcetion, which is caught at the end; a
                    // null parse result ends the handler with no dialog.
                    OptionsListBean optionsListBean = JsonUtils.fromJsonString(data, OptionsListBean.class);
                    if (optionsListBean == null) return;

                    ActionBean.BodyBean bodyBean = new ActionBean.BodyBean("text/plain", "选择分享方式", "xxxxxx");
                    List<OptionsBean> options = new ArrayList<>();
                    // Only a weixin_friend option sets these values, and the last such option
                    // wins; if none is present, both reach DialogManager as null.
                    String url = null, image = null;
                    for (OptionsBean option : optionsListBean.getOptions()) {
                        // Built for every option but used only by the friend and Weibo entries;
                        // the timeline entry uses the share-image scheme below.
                        String shareLinkUrl = "wowow://app.vendor.example/share-web-link?to=" + option.getTo() + "&title=" + option.getTitle() + "&desc=" + option.getDesc() + "&eventid=" + option.getEventId();
                        if ("weixin_friend".equals(option.getTo())) {
                            url = option.getUrl();
                            image = option.getThumImage();
                            options.add(new OptionsBean("微信", "https://cdn.example/other/image/3uasuo2ec2q.png", "default", shareLinkUrl));
                        } else if ("weixin_timeline".equals(option.getTo())) {
                            String title;
                            title = "wowToutiaoShareClick";
                            String shareImageUrl = "wowow://app.vendor.example/share-image?to=" + option.getTo() + "&title=" + option.getTitle() + "&desc=" + option.getDesc() + "&eventid=" + option.getEventId();
                            String baseImage = option.getBaseImage();
                            // The decoded image is always written to the same file name,
                            // wowToutiaoShareClick.jpg, so each share overwrites the previous one.
                            if (StringUtils.isNotBlank(baseImage)) {
                                Base64Utils.base64ToFile(baseImage, FileUtils.getSaveVideoDirectory() + title + ".jpg");
                            }

                            options.add(new OptionsBean("朋友圈", "https://cdn.example/other/image/l6re1tbslh.png", "default", shareImageUrl));
                        } else if ("sina_weibo".equals(option.getTo())) {
                            options.add(new OptionsBean("微博", "https://cdn.example/other/image/yippyz9r5b.png", "default", shareLinkUrl));
                        }
                    }
                    ActionBean actionBean = new ActionBean(shareAction, bodyBean, options);
                    // Connectivity is checked only after the entries are built, so a page with no
                    // network still passes the parse step and then gets only the toast.
                    if (!NetworkUtils.checkNetWork(SameApplication.getApplication())) {
                        ToastUtils.showToast(getString(R.string.error_network));
                        return;
                    }
                    new DialogManager(WowTouTiaoWebActivity.this, actionBean, "wowToutiaoShareClick", url, image).show();
                } catch (JSONFormatExcetion excetion) {
                    excetion.printStackTrace();
                }
            }
        });
    }

}
