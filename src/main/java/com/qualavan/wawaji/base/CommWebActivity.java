/*
 * Web page activity driven by intent extras: it sets the title, optionally hides the title bar,
 * shows or hides the menu, and loads the given URL. When progress reaches 100, it ends the loading
 * view and injects request headers into the page. It registers an `invokeNative` bridge handler
 * that reads a JSON message with `type` and `params` and shows a toast, opens a URL or shows a
 * share dialog. It also registers itself to handle link navigation, sending same-host links to
 * CommonInvokerActivity.
 */
package com.qualavan.wawaji.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.qualavan.wawaji.controller.CommonInvokerActivity;
import com.qualavan.wawaji.controller.SameApplication;
import com.qualavan.wawaji.jsbridge.BridgeHandler;
import com.qualavan.wawaji.jsbridge.BridgeWebViewClient.UrlOverrideListener;
import com.qualavan.wawaji.jsbridge.CallBackFunction;
import com.qualavan.wawaji.jsbridge.DefaultBridgeHandler;
import com.qualavan.wawaji.manager.DialogManager;
import com.qualavan.wawaji.manager.PreferenceManager;
import com.qualavan.wawaji.newmode.ShareBean;
import com.qualavan.wawaji.utils.AppUtils;
import com.qualavan.wawaji.utils.ClickUtils;
import com.qualavan.wawaji.utils.ConvertUtils;
import com.qualavan.wawaji.utils.LogUtils;
import com.qualavan.wawaji.utils.StringUtils;
import com.qualavan.wawaji.utils.ToastUtils;
import com.qualavan.wawaji.utils.json.JSONFormatExcetion;
import com.qualavan.wawaji.utils.json.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class CommWebActivity extends BaseActivity3 implements UrlOverrideListener {

    /**
     * Extra keys read in initViews. The two boolean extras default to false, so by default the
     * title bar is shown and the menu is hidden.
     */
    public static final String EXTRA_TITLE = "web_title";
    public static final String EXTRA_URL = "web_url";
    public static final String EXTRA_HIDE_TITLE = "web_hide_title";
    public static final String EXTRA_SHOW_MENU = "web_is_show_menu";
    private static final String TAG = CommWebActivity.class.getSimpleName();
    protected String title;

    @Override
    protected void initViews() {
        super.initViews();
        title = getIntent().getStringExtra(EXTRA_TITLE);
        String url = getIntent().getStringExtra(EXTRA_URL);
        boolean isHideTitleBar = getIntent().getBooleanExtra(EXTRA_HIDE_TITLE, false);
        boolean isShowMenu = getIntent().getBooleanExtra(EXTRA_SHOW_MENU, false);
        setBarTitle(title);
        // Hiding the title bar does not skip the menu settings below; they are still applied to
        // the hidden bar.
        if (isHideTitleBar) {
            titleBar.setVisibility(View.GONE);
        }
        if (!isShowMenu) {
            titleBar.setMenuVisible(View.GONE);
        } else {
            titleBar.setMenuVisible(View.VISIBLE);
        }
        titleBar.setMenu2Visible(View.GONE);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.requestFocus();
        if (Build.VERSION.SDK_INT >= 19) {
        }
        loadUrl(url);
        loadingView.startLoading();
        webView.setDefaultHandler(new DefaultBridgeHandler());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                LogUtils.e("wawaji-debug", "newProgress " + newProgress);
                // The headers are sent each time progress reports 100, which can happen several
                // times for one page. The send is skipped whenever ClickUtils.isFastDoubleClick()
                // returns true or webView is null.
                if (newProgress == 100) {
                    loadingView.endLoading(true);
                    if (!ClickUtils.isFastDoubleClick() && webView != null) {
                        // This builds the same header set that BaseWebNewFragment injects on page
                        // finish, under the same `window.wawajiRequestHeaders` name.
                        JSONObject object = new JSONObject();
                        try {
                            String token = PreferenceManager.getInstance().token();
                            if (token != null) {
                                object.put("Authorization", token);
                            }
                            object.put("X-WAWAJI-CLIENT-VERSION", AppUtils.getCurrentVersionName(SameApplication.getInstance()));
                            object.put("Content-Type", "application/json");
                            object.put("X-Wawaji-Client-Platform", "android");
                            object.put("CHANNEL", AppUtils.getChannelByMeta(SameApplication.getInstance()));

                            webView.loadUrl("javascript:window.wawajiRequestHeaders=" + object.toString());
                            LogUtils.e("wawaji-debug", "wawajiRequestHeaders " + object.toString());
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            }
        });
        // Expects data shaped like {"type":"openUrl","params":"{\"url\":\"...\"}"}. The params
        // value is read as a string and parsed a second time. A missing `type` or `params` key
        // throws JSONException, which ends handling without any action.
        webView.registerHandler("invokeNative", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

                LogUtils.e("wawaji-debug", "handler = invokeNative, data from web = " + data);

                boolean isNoBlack = StringUtils.isNotBlank(data);

                try {
                    if (isNoBlack) {
                        JSONObject form = new JSONObject(data);
                        String type = form.getString("type");
                        String params = form.getString("params");

                        if (StringUtils.isNotBlank(type)) {


                            // showToast shows params.icon_nav_message as a system toast when it is
                            // not blank.
                            if (type.equals("showToast")) {
                                if (StringUtils.isNotBlank(params)) {
                                    JSONObject originObject = new JSONObject(params);
                                    String icon_nav_message = originObject.getString("icon_nav_message");
                                    if (StringUtils.isNotBlank(icon_nav_message)) {
                                        ToastUtils.showToastWithSystem(icon_nav_message);
                                    }
                                }
                            } else if (type.equals("openUrl")) {
                                if (StringUtils.isNotBlank(params)) {
                                    JSONObject originObject = new JSONObject(params);
                                    // openUrl starts CommonInvokerActivity for any non-blank url,
                                    // with the parsed Uri as the intent data.
                                    String url = originObject.getString("url");

                                    if (StringUtils.isNotBlank(url)) {
                                        Uri uri = Uri.parse(url);
                                        Intent intent = new Intent(CommWebActivity.this, CommonInvokerActivity.class);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    }
                                }
                            } else if (type.equals("handleExtraActions")) {
                                //扩展功能信息处理
                                if (StringUtils.isNotBlank(params)) {
                                    // handleExtraActions maps params onto a ShareBean and shows it
                                    // in a DialogManager tagged "webShare". A parse error is
                                    // printed and ignored. An unknown type does nothing.
                                    ShareBean shareBean = null;
                                    try {
                                        shareBean = JsonUtils.fromJsonString(params, ShareBean.class);
                                        if (shareBean != null) {
                                            new DialogManager(CommWebActivity.this, shareBean, "webShare").show();
                                        }
                                    } catch (JSONFormatExcetion jsonFormatExcetion) {
                                        jsonFormatExcetion.printStackTrace();
                                    }
                                }
                            }

                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON and missing keys end up here and are only printed.
                    e.printStackTrace();
                }
            }
        });
        // Routes every navigation through onOverrideUrlLoading below.
        webView.getBridgeWebViewClient().setOverrideUrlLoadingListener(this);
    }


    @Override
    protected void configureWebSettings(WebSettings settings) {
        // The base settings are applied first so that the calls below can override them, for
        // example the layout algorithm and overview mode.
        super.configureWebSettings(settings);

        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadWithOverviewMode(true);
        settings.setSaveFormData(true);
        if (Build.VERSION.SDK_INT >= 21) {
            // Mixed-content modes exist only from API 21, so older devices keep the platform
            // default.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The default user agent gets a suffix, for example "<default agent> WawajiApp".
        settings.setUserAgentString(settings.getUserAgentString() + " WawajiApp");

    }


    @Override
    public boolean onOverrideUrlLoading(String url) {
        LogUtils.e("wawaji-debug", "shouldOverrideUrlLoading url " + url);
        // Returns true, meaning the WebView does not load the URL, only when the url is not blank
        // and ConvertUtils.isSameHost accepts it; that URL then opens in CommonInvokerActivity. A
        // blank url or another host returns false, and the WebView loads it normally.
        boolean result = false;
        if (StringUtils.isNotBlank(url)) {
            Uri uri = Uri.parse(url);
            if (ConvertUtils.isSameHost(uri)) {
                LogUtils.e("wawaji-debug", "uri host " + uri.getHost() + " schema " + uri.getScheme());
                Intent intent = new Intent(this, CommonInvokerActivity.class);
                intent.setData(uri);
                startActivity(intent);
                result = true;
            } else {
                return result;
            }
        }
        return result;
    }
}
