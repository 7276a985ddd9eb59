/*
 * Shows a web page for the question feature, sets up the title bar from intent extras, and gives
 * the page a native bridge. Each time the page reports full progress, it writes request headers,
 * including the stored token, client version, platform and channel, into a global JavaScript
 * variable the page can read. Pages call the registered "invokeNative" handler with a JSON object
 * holding type and params. That lets them show a toast, open a URL through CommonInvokerActivity,
 * or open a DialogManager dialog built from an ActionBean. Static accessors hand the inherited
 * webView and loadingView to the chrome client.
 */
package com.qualavan.wawaji.question;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.DialogManager;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.home.activity.CommonInvokerActivity;
import com.qualavan.wawaji.newmode.ActionBean;
import com.qualavan.wawaji.utils.jsbrige.BridgeWebView;
import com.qualavan.wawaji.utils.json.JSONFormatExcetion;
import com.qualavan.wawaji.view.CommBeatLoadingView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import app.base.BaseApplication;
import app.base.BaseWebActivity;
import app.util.AppInfoUtil;
import app.util.LogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.ViewUtils;
import app.util.kefu.CustomerServiceUtils;
import app.util.bridge.BridgeHandler;
import app.util.bridge.CallBackFunction;
import app.util.bridge.DefaultBridgeHandler;
import app.util.json.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionWebActivity extends BaseWebActivity {

  private static final String TAG = QuestionWebActivity.class.getSimpleName();

  /**
   * Intent extra keys read in initView; callers starting this activity put the URL, title and the
   * two boolean flags under these names.
   */
  public static final String EXTRA_WEB_URL = "web_url";
  public static final String EXTRA_WEB_HIDE_TITLE = "web_hide_title";
  public static final String EXTRA_WEB_IS_SHOW_MENU = "web_is_show_menu";
  public static final String EXTRA_WEB_TITLE = "web_title";
  /**
   * Filled from EXTRA_WEB_TITLE in initView and shown as the bar title; it is null when the extra
   * is absent.
   */
  public String webTitle;

  @Override public void menuListener(View view) {
    // The base handling runs first, then the customer service screen is opened for every menu tap.
    super.menuListener(view);
    CustomerServiceUtils.jumpKefu(this);
  }

  @Override public void initView() {
    // The base call must come first, because titleBar, webView and loadingView, all inherited, are
    // used right after it.
    super.initView();

    webTitle = getIntent().getStringExtra(EXTRA_WEB_TITLE);
    String url = getIntent().getStringExtra(EXTRA_WEB_URL);
    // Both flags default to false, so without extras the title bar is shown and the menu is
    // hidden.
    boolean webHideTitle = getIntent().getBooleanExtra(EXTRA_WEB_HIDE_TITLE, false);
    boolean webIsShowMenu = getIntent().getBooleanExtra(EXTRA_WEB_IS_SHOW_MENU, false);
    setBarTitle(webTitle);

    if (webHideTitle) {
      titleBar.setVisibility(View.GONE);
    }

    if (!webIsShowMenu) {
      titleBar.setMenuVisible(View.GONE);
    } else {
      titleBar.setMenuVisible(View.VISIBLE);
    }

    titleBar.setMenu2Visible(View.GONE);
    titleBar.setTitlebarImgVisible(View.GONE);
    titleBar.setBackgroundColor(getResources().getColor(R.color.question_status_bar_color));
    titleBar.setTitleTextColor(getResources().getColor(R.color.white));
    titleBar.setMenuText("客服");
    titleBar.setMenuTextColor(getResources().getColor(R.color.white));

    // Window.setStatusBarColor exists from API 21, so older devices keep their default status bar
    // color.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().setStatusBarColor(getResources().getColor(R.color.question_status_bar_color));
    }

    webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
    webView.requestFocus();
    loadWebUrl(url);
    // Loading starts here and is ended in onProgressChanged when progress reaches 100.
    loadingView.startLoading();

    // The default handler receives bridge messages that are not sent to a registered handler name
    // such as invokeNative.
    webView.setDefaultHandler(new DefaultBridgeHandler());
    webView.setWebChromeClient(new WebChromeClient() {
      @Override public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        LogUtils.e("wawaji-debug", "newProgress " + newProgress);

        // This runs every time progress reports 100, so the headers are written again on each
        // completed load, not just once.
        if (newProgress == 100) {
          getLoadingView(QuestionWebActivity.this).endLoading(true);
          //注入header
          if (!ViewUtils.isFastDoubleClick() && getWebView(QuestionWebActivity.this) != null) {
            JSONObject headData = new JSONObject();
            try {
              String token = PreferenceManager.getInstance().token();
              // Authorization is added only when a token is stored (non-null); the other four
              // entries are always sent.
              boolean isNotBlank = token != null;
              if (isNotBlank) {
                headData.put("Authorization", token);
              }
              headData.put("X-WAWAJI-CLIENT-VERSION",
                  AppInfoUtil.getCurrentVersionName(BaseApplication.getInstance()));
              headData.put("Content-Type", "application/json");
              headData.put("X-Wawaji-Client-Platform", "android");
              headData.put("CHANNEL", AppInfoUtil.getChannelByMeta(BaseApplication.getInstance()));

              // The JSON is run as a javascript: URL, so the page gets a global object,
              // window.wawajiRequestHeaders, that it reads itself; these are not HTTP headers on
              // the page request.
              getBridgeWebView(QuestionWebActivity.this).loadUrl(
                  "javascript:" + "window.wawajiRequestHeaders=" + headData.toString());
              // the headers hold the auth token, so only their names are logged
              LogUtils.e("wawaji-debug", "wawajiRequestHeaders " + headData.names());
            } catch (JSONException e) {
              e.printStackTrace();
            }
          }
        }
      }
    });

    webView.registerHandler("invokeNative", new BridgeHandler() {
      @Override public void handler(String data, CallBackFunction function) {
        LogUtils.e("wawaji-debug", "handler = invokeNative, data from web = " + data);
        // Blank data is ignored. getString throws if "type" or "params" is missing, and the outer
        // catch then drops the whole message. For example,
        // {"type":"showToast","params":{"icon_nav_message":"hi"}} shows "hi".
        if (StringUtils.isNotBlank(data)) {
          try {
            JSONObject jsonObject = new JSONObject(data);
            String type = jsonObject.getString("type");
            String params = jsonObject.getString("params");
            if (StringUtils.isNotBlank(type)) {
              // Only the three types below are handled; any other type is silently ignored.
              if (type.equals("showToast")) {
                //{ icon_nav_message: 'hello',  }
                if (StringUtils.isNotBlank(params)) {
                  JSONObject jsonParams = new JSONObject(params);
                  String icon_nav_message = jsonParams.getString("icon_nav_message");
                  if (StringUtils.isNotBlank(icon_nav_message)) {
                    ToastUtils.showToastWithSystem(icon_nav_message);
                  }
                }
              } else if (type.equals("openUrl")) {
                if (StringUtils.isNotBlank(params)) {
                  JSONObject jsonParams = new JSONObject(params);
                  String url = jsonParams.getString("url");
                  if (StringUtils.isNotBlank(url)) {
                    // The URL is passed as the Intent data, so CommonInvokerActivity decides how
                    // to open it.
                    Uri webUri = Uri.parse(url);
                    Intent newWebIntent = new Intent(QuestionWebActivity.this, CommonInvokerActivity.class);
                    newWebIntent.setData(webUri);
                    startActivity(newWebIntent);
                  }
                }
              } else if (type.equals("handleExtraActions")) {
                if (StringUtils.isNotBlank(params)) {
                  try {
                    // A format error from JsonUtils is caught here, apart from the outer
                    // JSONException, and the dialog is created with the tag "webShare".
                    ActionBean mActionBean = JsonUtils.fromJsonString(params, ActionBean.class);
                    if (mActionBean != null) {
                      new DialogManager(QuestionWebActivity.this, mActionBean, "webShare").show();
                    }
                  } catch (JSONFormatExcetion e) {
                    e.printStackTrace();
                  }
                }
              }
            }
          } catch (JSONException e) {
            e.printStackTrace();
          }
        }
      }
    });
  }

  public static BridgeWebView getBridgeWebView(QuestionWebActivity webActivity) {
    // Returns the same inherited webView as getWebView below; the chrome client uses one for the
    // null check and the other to load the script.
    return webActivity.webView;
  }

  public static CommBeatLoadingView getLoadingView(QuestionWebActivity webActivity) {
    return webActivity.loadingView;
  }

  public static BridgeWebView getWebView(QuestionWebActivity webActivity) {
    return webActivity.webView;
  }
}
