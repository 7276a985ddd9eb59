/*
 * Base fragment that hosts a JS-bridge web view inside a container, with a title bar and a loading
 * view that also serves as the network-error screen. initViews creates the web view once, attaches
 * it and applies settings. loadUrl records currentUrl, which reload and the header-injection host
 * check both depend on. BaseWebViewClient resets the shared error flags when a page starts and
 * reveals the view when it finishes without a network error. It then injects request headers into
 * the page as a JavaScript global. Pause and resume are passed on to the web view, which is
 * destroyed along with the fragment's views.
 */
package com.qualavan.wawaji.comm.base;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.utils.jsbrige.BridgeWebView;
import com.qualavan.wawaji.view.CommBeatLoadingView;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.base.BaseApplication;
import app.base.BaseFragment;
import app.util.AppInfoUtil;
import app.util.LogUtils;
import app.util.NetworkUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * webFragment基类
 */
public abstract class BaseWebNewFragment extends BaseFragment implements CommBeatLoadingView.OnReloadListener {

    public static final String TAG = BaseWebNewFragment.class.getSimpleName();
    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_NET_ERROR = 1;
    /**
     * Static, so this flag is shared by every instance of every subclass. onPageStarted clears it.
     */
    public static boolean receivedError = false;
    /**
     * Set by the network-error branch. While it is true, onPageFinished does not make the view
     * visible.
     */
    public static boolean isNetError = false;
    @BindView(R.id.webview_container)
    public ViewGroup webviewContainer;
    @BindView(R.id.opinion_callback_loading)
    public CommBeatLoadingView loadingView;
    @BindView(R.id.same_title_bar)
    public SameTitleBarView mTitleView;

    /**
     * Created in initViews and set to null by clearWebViewRes. The lifecycle callbacks check for
     * null before using it.
     */
    public BridgeWebView webView;
    /**
     * Last URL passed to loadUrl. Reload loads it again, and isCurrentHost compares page hosts
     * against it.
     */
    public String currentUrl;
    private OverrideUrlLoadingListener overrideUrlLoadingListener;
    /**
     * 处理网络重连
     */
    public void handleNetWorkState(int status) {
        // On success the loading view ends and currentUrl is loaded again. On a network error the
        // web view is hidden and a tappable error background is shown.
        switch (status) {
            case BaseWebNewFragment.STATUS_SUCCESS:
                loadingView.endLoading(true);
                webView.loadUrl(currentUrl);
                break;
            case BaseWebNewFragment.STATUS_NET_ERROR:
                isNetError = true;
                webView.setVisibility(View.GONE);
                loadingView.setZeroStaticBackgroundClickAble(R.mipmap.comm_net_error_bg, "网络好像不太好呀，点我刷新");
                break;
        }
    }

    /**
     * Detaches the view from its parent before destroying it, then sets the field to null so later
     * lifecycle callbacks skip it. A second call does nothing.
     */
    public void clearWebViewRes() {

        if (webView != null) {
            LogUtils.e(TAG, "cjjjjj BaseVideoWebActivity onDestroy()");
            webView.removeAllViews();
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.setTag(null);
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Empty by default, which hides the title bar. Subclasses return a non-empty title to show the
     * bar with its back button hidden.
     */
    public String getTitle() {
        return "";
    }

    public void setupTitleBar(SameTitleBarView toolbar) {
        String title = getTitle();
        if (StringUtils.isNotEmpty(title)) {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setTitleBarText(title);
            toolbar.setIsHideBack(true);
        } else {
            toolbar.setVisibility(View.GONE);
        }
    }

    public void loadUrl(String url) {
        currentUrl = url;
        webView.loadUrl(url);
    }

    public BridgeWebView getWebView() {
        return webView;
    }

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    public void configureWebSettings(WebSettings webSettings) {
        // setAppCacheEnabled is called twice and the later false value is the one in effect.
        // LOAD_NO_CACHE makes pages load from the network instead of the cache.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(false);
        //不使用内置缩放控件
        webSettings.setBuiltInZoomControls(false);
        //禁用网页缩放
        webSettings.setSupportZoom(false);
        //启动本地dom存储
        webSettings.setDomStorageEnabled(true);
        // Lets the page's viewport meta tag decide the layout width.
        webSettings.setUseWideViewPort(true);
    }

    @Override
    public void initViews() {

        setupTitleBar(mTitleView);

        // Built with the application context rather than the activity. If the view still exists,
        // it is reused.
        if (webView == null) {
            webView = new BridgeWebView(BaseApplication.getInstance());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            webView.setLayoutParams(params);
        }

        webviewContainer.addView(webView);
        // Settings are applied after the view is attached, through configureWebSettings, which
        // subclasses can override.
        configureWebSettings(webView.getSettings());

        loadingView.setContentText(getString(R.string.pull_to_refresh_refreshing_label));
        loadingView.setOnReloadListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contextView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the inflated view. The unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, contextView);
        return contextView;
    }

    @Override
    public void onDestroyView() {
        // The web view is destroyed before super.onDestroyView runs and before the views are
        // unbound.
        clearWebViewRes();
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onReload() {
        // Reload goes ahead only when the network check passes. Otherwise it shows a toast and the
        // error screen stays.
        if (NetworkUtils.checkNetWork(BaseApplication.getInstance())) {
            handleNetWorkState(BaseWebNewFragment.STATUS_SUCCESS);
        } else {
            ToastUtils.showToast(getString(R.string.error_network));
        }
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_web;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    /**
     * 拦截webview访问
     */
    public interface OverrideUrlLoadingListener {

        /**
         * 拦截跳转
         *
         * 用法如下：
         * 1. 返回true，表示拦截此跳转；
         * 2. 返回false，表示不拦截；
         *
         * @param url 跳转url
         */
        boolean onOverrideUrlLoading(String url);
    }

    public class BaseWebViewClient extends WebViewClient {

        /**
         * May be null. The page start and finish handlers check for that before calling it.
         */
        public WebViewCallback callback;

        public BaseWebViewClient(WebViewCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (callback != null) {
                callback.onPageStarted();
            }
            // Cleared on every page start, so an error flagged for an earlier page does not keep
            // this one hidden.
            isNetError = false;
            receivedError = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The view becomes visible only when a callback is set and no network error was
            // flagged.
            if (!isNetError) {
                if (callback != null) {
                    callback.onPageFinished();
                    view.setVisibility(View.VISIBLE);
                }
            }

            // Runs even after a network error. The guard only skips pages that finish after
            // clearWebViewRes.
            if(webView != null) {
                JSONObject json = new JSONObject();
                try {
                    String token = PreferenceManager.getInstance().token();
                    // The Authorization entry is added only when the finished page's host equals
                    // currentUrl's host, ignoring case. A page on host B while currentUrl is on
                    // host A gets every other entry but no token.
                    if (token != null && isCurrentHost(url)) {
                        json.put("Authorization", token);
                    }
                    json.put("X-WAWAJI-CLIENT-VERSION", AppInfoUtil.getCurrentVersionName(BaseApplication.getInstance()));
                    json.put("Content-Type", "application/json");
                    json.put("X-Wawaji-Client-Platform", "android");
                    json.put("CHANNEL", AppInfoUtil.getChannelByMeta(BaseApplication.getInstance()));
                    // Assigns the JSON object to window.wawajiRequestHeaders, so scripts in the
                    // loaded page can read these values.
                    webView.loadUrl("javascript:window." + "wawajiRequestHeaders" + "=" + json.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            // The flag is set after the callback runs. The next page start clears it again.
            callback.onReceivedError();
            receivedError = true;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // A registered listener fully decides the outcome: its boolean is returned and the
            // default handling is skipped.
            if (overrideUrlLoadingListener != null) {
                return overrideUrlLoadingListener.onOverrideUrlLoading(url);
            }
            return super.shouldOverrideUrlLoading(webView, url);
        }
    }

    public void onPageReady() {

    }

    /**
     * Returns false when either URL is null or the page has no host. Only hosts are compared, so
     * scheme, port and path do not matter.
     */
    private boolean isCurrentHost(String url) {
        if (url == null || currentUrl == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(currentUrl).getHost());
    }

    public void setOverrideUrlLoadingListener(OverrideUrlLoadingListener overrideUrlLoadingListener) {
        this.overrideUrlLoadingListener = overrideUrlLoadingListener;
    }

    public interface WebViewCallback {
        void onPageStarted();

        void onPageFinished();

        void onFinishActivity();

        void onReceivedError();
    }
}
