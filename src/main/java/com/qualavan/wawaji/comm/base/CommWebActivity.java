/*
 * Hosts a web page in a Tencent X5 WebView and wires it to native code in both directions. Intent
 * extras and the URL's wwType query parameter decide how the title bar looks, and then the page is
 * loaded. Each time a load reaches 100% progress, the client's request headers are injected into
 * the page. Calls from the page arrive through one "invokeNative" bridge handler, which looks up a
 * CallbackHandler by type in jsActions and keeps the bridge callback on it. Native events (menu
 * taps, back presses, pause and resume) reach the page either as DOM events named by the page or
 * through the stored viewAppear callback.
 */
package com.qualavan.wawaji.comm.base;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.qualavan.wawaji.comm.manager.DialogManager;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.home.activity.CommonInvokerActivity;
import com.qualavan.wawaji.modules.capsuletoys.Bean.ShareTypeBean;
import com.qualavan.wawaji.newmode.ActionBean;
import com.qualavan.wawaji.newmode.OptionsBean;
import com.qualavan.wawaji.newmode.ShareActionBean;
import com.qualavan.wawaji.newmode.WebJsActionBean;
import com.qualavan.wawaji.utils.json.JSONFormatExcetion;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import app.base.BaseApplication;
import app.base.BaseWebActivity;
import app.base.CallbackHandler;
import app.capsule.share.CapsuleToysShareHelper;
import app.capsule.share.EggsResultShare;
import app.util.AppInfoUtil;
import app.util.LogUtils;
import app.util.ScreenUtil;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.bridge.BridgeHandler;
import app.util.bridge.CallBackFunction;
import app.util.bridge.DefaultBridgeHandler;
import app.util.json.JsonUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The EXTRA_ keys are read only once, in initViews, so changing them after the activity has been
 * created has no effect.
 */
public class CommWebActivity extends BaseWebActivity {
    public final static String EXTRA_TITLE = "web_title";
    public final static String EXTRA_URL = "web_url";
    public final static String EXTRA_HIDE_TITLE = "web_hide_title";
    public final static String EXTRA_IS_SHOW_MENU = "web_is_show_menu";
    public final static String EXTRA_TEST = "web_test";
    /**
     * Bridge action handlers keyed by the "type" the page sends, filled by registerJsActions
     * during initViews. A put with an existing key replaces the handler, and its stored callback
     * along with it.
     */
    public HashMap<String, CallbackHandler> jsActions = new HashMap<>();
    public String title;
    public String url;
    /**
     * Both menu actions stay null until the page sends setRightButton or setLeftButton; while they
     * are null, menu taps and back presses get only the default behaviour.
     */
    public WebJsActionBean rightMenuAction;
    public WebJsActionBean leftMenuAction;
    /**
     * Separates the first onResume, which is the initial showing, from later returns to this
     * screen.
     */
    public boolean resumed = false;

    /**
     * Reached from the bridge when the page sends type "userSettings", which has no entry in
     * jsActions.
     */
    public static void sendUserSettings(CommWebActivity ativity, CallBackFunction callBackFunction) {
        ativity.pushBackgroundMusicSetting(callBackFunction);
    }

    @Override
    public void initViews() {
        super.initViews();

        title = getIntent().getStringExtra(EXTRA_TITLE);
        url = getIntent().getStringExtra(EXTRA_URL);
        // hideTitle hides the whole title bar, while isShowMenu only toggles the right menu; the
        // second menu is always hidden.
        boolean hideTitle = getIntent().getBooleanExtra(EXTRA_HIDE_TITLE, false);
        boolean isShowMenu = getIntent().getBooleanExtra(EXTRA_IS_SHOW_MENU, false);
        if (getIntent().getBooleanExtra(EXTRA_TEST, false)) {
            testView.setVisibility(View.VISIBLE);
        }

        setBarTitle(title);

        if (hideTitle) {
            titleBar.setVisibility(View.GONE);
        }

        if (!isShowMenu) {
            titleBar.setMenuVisible(View.GONE);
        } else {
            titleBar.setMenuVisible(View.VISIBLE);
        }
        titleBar.setMenu2Visible(View.GONE);

        if (url != null) {
            // A URL whose query contains wwType=2 hides the title bar even if EXTRA_HIDE_TITLE is
            // false. For example, "...?wwType=2" hides it and "...?wwType=1" leaves it as
            // configured.
            String wwType = Uri.parse(url).getQueryParameter("wwType");
            if (StringUtils.isNotBlank(wwType) &&  wwType.equals("2")) {
                titleBar.setVisibility(View.GONE);
            }
        }

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.requestFocus();

        // Remote inspection of page content is turned on only on KitKat or later and only in
        // builds marked debuggable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        loadPage(url);

        webView.setDefaultHandler(new DefaultBridgeHandler());
        webView.setWebChromeClient(new WebChromeClient()  {

            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);

                // Progress hits 100 once per finished load, so the headers are injected again
                // after every navigation inside this WebView.
                if (progress == 100) {
                    loadingView.endLoading(true);

                    if (CommWebActivity.this.webView != null) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            String token = PreferenceManager.getInstance().token();
                            // The Authorization entry is left out when no token is stored, so the
                            // page sees only the version, content type, platform and channel
                            // entries.
                            if (token != null) {
                                jsonObject.put("Authorization", token);
                            }
                            jsonObject.put("X-WAWAJI-CLIENT-VERSION", AppInfoUtil.getCurrentVersionName(BaseApplication.getInstance()));
                            jsonObject.put("Content-Type", "application/json");
                            jsonObject.put("X-Wawaji-Client-Platform", "android");
                            jsonObject.put("CHANNEL", AppInfoUtil.getChannelByMeta(BaseApplication.getInstance()));
                            // Sets a global on the page's window so its own scripts can attach
                            // these headers to their requests.
                            CommWebActivity.this.webView.loadUrl("javascript:window.wawajiRequestHeaders=" + jsonObject.toString());
                            LogUtils.e("wawaji-debug", "wawajiRequestHeaders " + jsonObject.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                LogUtils.e("wawaji-debug", "title " + title);
            }
        });

        // Handlers must be in jsActions before invokeNative can dispatch to them, since the lookup
        // happens when each message arrives.
        registerJsActions();

        webView.registerHandler("invokeNative", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                LogUtils.e("wawaji-debug", "handler = invokeNative, data from web = " + data);
                if (StringUtils.isNotBlank(data)) {
                    try {
                        // Expects a message like
                        // {"type":"showToast","params":{"icon_nav_message":"hi"}}. getString
                        // returns params as text, here the inner object's JSON, which the handler
                        // then parses again. A missing "type" throws and is swallowed by the catch
                        // below.
                        JSONObject json = new JSONObject(data);
                        String type = json.getString("type");
                        String params = null;
                        if (json.has("params")) {
                            params = json.getString("params");
                        }
                        if (StringUtils.isNotBlank(type) && jsActions.containsKey(type)) {
                            // The handler runs first and only afterwards receives this message's
                            // callback. A handler therefore sees the callback from its previous
                            // call during action, and later native code such as notifyViewAppear
                            // sees the latest one.
                            jsActions.get(type).action(params);
                            jsActions.get(type).setCallBackFunction(function);
                        }

                        // userSettings is answered straight away through the callback of this
                        // message and does not need a jsActions entry.
                        if (StringUtils.isNotBlank(type) && type.equals("userSettings")) {
                            sendUserSettings(CommWebActivity.this, function);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void menuListener(View v) {
        super.menuListener(v);

        // Fires a DOM event on the page's document named by the action string from setRightButton,
        // so the page decides what the tap does.
        if (rightMenuAction != null) {
            webView.loadUrl(String.format("javascript:var _sevt=document.createEvent('Events');_sevt.initEvent('%s');document.dispatchEvent(_sevt);", rightMenuAction.getAction()));
        }
    }

    @Override
    public void onBackPressed() {
        // Once the page has set a left button, back never closes the activity here. It only
        // dispatches the page's event, and the page must close the activity itself, for example
        // with openUrl and the back URL.
        if (leftMenuAction != null) {
            webView.loadUrl(String.format("javascript:var _sevt=document.createEvent('Events');_sevt.initEvent('%s');document.dispatchEvent(_sevt);", leftMenuAction.getAction()));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The hidden state (0) is sent on every pause, while the visible state (1) is sent only on
        // resumes after the first.
        notifyViewAppear(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // the first resume is the initial showing, only later ones are reported
        if (resumed){
            notifyViewAppear(1);
        }
        resumed = true;
    }

    /**
     * Adds or replaces a handler by action name; it takes effect for the next bridge message of
     * that type.
     */
    public void registerJsAction(String action, CallbackHandler handler) {
        jsActions.put(action, handler);
    }

    public void registerJsActions() {
        jsActions.put("setRightButton", new CallbackHandler() {

            @Override
            public void action(String data) {
                if (StringUtils.isNotBlank(data)) {
                    try {
                        rightMenuAction = JsonUtils.fromJsonString(data, WebJsActionBean.class);
                        if (rightMenuAction != null) {
                            // The parsed title becomes the text of the right menu; tapping it then
                            // triggers menuListener.
                            getTitleBar().setMenuText(rightMenuAction.getTitle());
                        }
                    } catch (JSONFormatExcetion e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Does nothing on its own. Its purpose is that a page sending viewAppear leaves its
        // callback stored on this entry, which notifyViewAppear later uses to push visibility
        // changes.
        jsActions.put("viewAppear", new CallbackHandler() {

            @Override
            public void action(String data) {
            }
        });
        jsActions.put("setLeftButton", new CallbackHandler() {

            @Override
            public void action(String data) {
                if (StringUtils.isNotBlank(data)) {
                    try {
                        leftMenuAction = JsonUtils.fromJsonString(data, WebJsActionBean.class);
                    } catch (JSONFormatExcetion e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        jsActions.put("showToast", new CallbackHandler() {

            @Override
            public void action(String data) {
                if (StringUtils.isNotBlank(data)) {
                    try {
                        JSONObject json = new JSONObject(data);
                        // getString throws when icon_nav_message is absent; the catch below only
                        // prints that, and no toast is shown.
                        String toastMessage = json.getString("icon_nav_message");
                        if (StringUtils.isNotBlank(toastMessage)) {
                            ToastUtils.showToastWithSystem(toastMessage);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        jsActions.put("openUrl", new CallbackHandler() {

            @Override
            public void action(String data) {
                try {
                    if (StringUtils.isNotBlank(data)) {
                        JSONObject json = new JSONObject(data);
                        String urlStr = json.getString("url");
                        if (StringUtils.isNotBlank(urlStr)) {
                            // This one fixed URL closes the activity. Any other URL is handed as
                            // intent data to CommonInvokerActivity, which resolves it.
                            if ("wowow://claw.example/back".equals(urlStr)) {
                                CommWebActivity.this.finish();
                            } else {
                                Uri uri = Uri.parse(urlStr);
                                Intent in = new Intent(CommWebActivity.this, CommonInvokerActivity.class);
                                in.setData(uri);
                                startActivity(in);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        jsActions.put("handleExtraActions", new CallbackHandler() {

            @Override
            public void action(String data) {
                try {
                    if (StringUtils.isNotBlank(data)) {
                        ActionBean actionBean;
                        try {
                            actionBean = JsonUtils.fromJsonString(data, ActionBean.class);
                            if (actionBean != null) {
                                // This DialogManager is built with the "webShare" tag, while the
                                // two action-sheet handlers below pass the fragment manager
                                // instead.
                                DialogManager dialogManager = new DialogManager(CommWebActivity.this, actionBean, "webShare");
                                dialogManager.show();
                            }
                        } catch (JSONFormatExcetion e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        jsActions.put("actionSheetComm", new CallbackHandler() {

            @Override
            public void action(String data) {
                try {
                    if (StringUtils.isNotBlank(data)) {
                        ActionBean actionBean = JsonUtils.fromJsonString(data, ActionBean.class);
                        if (actionBean != null) {
                            DialogManager dialogManager = new DialogManager(CommWebActivity.this, actionBean, CommWebActivity.this.getSupportFragmentManager());
                            dialogManager.show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        jsActions.put("shareActionSheet", new CallbackHandler() {

            @Override
            public void action(String data) {
                try {
                    if (StringUtils.isNotBlank(data)) {
                        ShareActionBean actionBean = JsonUtils.fromJsonString(data, ShareActionBean.class);
                        if (actionBean != null ) {
                            List<OptionsBean> optionsBeanList = actionBean.getOptions();
                            // A null or empty options list shows no sheet at all. Each non-null
                            // option is adapted for sharing before the dialog is built from it.
                            if (optionsBeanList != null && optionsBeanList.size() > 0) {
                                for (OptionsBean bean : optionsBeanList) {
                                    if (bean != null) {
                                        bean.adapterShare();
                                    }
                                }
                                DialogManager dialogManager = new DialogManager(CommWebActivity.this, actionBean, CommWebActivity.this.getSupportFragmentManager());
                                dialogManager.show();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        jsActions.put("shareAction", new CallbackHandler() {

            @Override
            public void action(String data) {
                if (StringUtils.isNotBlank(data)) {
                    LogUtils.e("wawaji-debug", "params " + data);
                    try {
                        ShareTypeBean typeBean = JsonUtils.fromJsonString(data, ShareTypeBean.class);
                        if (typeBean != null) {
                            String shareType = typeBean.getShareType();
                            // Only the two listed share types do anything; any other type falls
                            // through the switch with no effect.
                            switch (shareType) {
                                case "ixbeLiaShare":
                                    new CapsuleToysShareHelper(shareLayout, typeBean.getData()).dialogShow(CommWebActivity.this);
                                    break;
                                case "ixbeLiaResultShare":
                                    // The result share first hides the system bottom bar and then
                                    // renders into shareLayout and shareView.
                                    ScreenUtil.hideBottomUIMenu(CommWebActivity.this);
                                    EggsResultShare.share(shareLayout, shareView, typeBean.getData());
                                    break;
                            }
                        }
                    } catch (JSONFormatExcetion e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    // Tells the page's viewAppear callback whether it became visible (1) or hidden (0).
    public void notifyViewAppear(final int param) {
        // Runs 200 ms later on the WebView's message queue. If the page has never sent viewAppear,
        // there is no stored callback and nothing is sent. Otherwise the page receives {"state":1}
        // or {"state":0}.
        webView.postDelayed(new Runnable() {

            @Override
            public void run() {
                LogUtils.d("正在刷新");
                if (jsActions.get("viewAppear").getCallBackFunction() != null) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("state", param);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    jsActions.get("viewAppear").getCallBackFunction().onCallBack(jsonObject.toString());
                }
            }
        }, 200);
    }

    private void pushBackgroundMusicSetting(CallBackFunction callBackFunction) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("key", "kWWUserDefaultsCloseBGM");
            // The stored preference is inverted, because the key describes closing the music. A
            // stored true, meaning music on, is sent as value false.
            jsonObject.put("value", !PreferenceManager.getInstance().getSettingBackgroundMusic());
            callBackFunction.onCallBack(jsonObject);
            // The event-dispatch script built here goes only into the log and is never loaded into
            // the page.
            LogUtils.e("wawaji-debug", " jsonObject " + String.format("javascript:var _sevt=document.createEvent('Events');_sevt.initEvent('%s');document.dispatchEvent(_sevt);", jsonObject.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
