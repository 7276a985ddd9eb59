/*
 * Base fragment that places a BridgeWebView in a container from its layout, sets up that view, and
 * uses a loading view to show progress, an error background and a retry option. PageWebViewClient
 * forwards page start, finish and error to a PageCallback. After every finished page it injects a
 * JSON object of request headers into `window.wawajiRequestHeaders`. The error flags are static,
 * so every instance of every subclass shares them. `onCreateView` binds the views that `initViews`
 * and `handleLoadState` use, and `onDestroyView` destroys the web view before unbinding.
 */
package com.qualavan.wawaji.base;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.controller.SameApplication;
import com.qualavan.wawaji.jsbridge.BridgeWebView;
import com.qualavan.wawaji.manager.PreferenceManager;
import com.qualavan.wawaji.utils.AppUtils;
import com.qualavan.wawaji.utils.LogUtils;
import com.qualavan.wawaji.utils.NetworkUtils;
import com.qualavan.wawaji.utils.ToastUtils;
import com.qualavan.wawaji.view.CommBeatLoadingView;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseWebNewFragment extends BaseFragment implements CommBeatLoadingView.OnReloadListener {
    public static final String TAG = BaseWebNewFragment.class.getSimpleName();

    protected BridgeWebView webView;
    /**
     * Set to true by handleLoadState(STATE_ERROR) and cleared at every page start. While it is
     * true, onPageFinished leaves the web view hidden.
     */
    protected static boolean errorPageShown;
    /**
     * Set in onReceivedError and cleared at page start. No code in this class reads it.
     */
    protected static boolean receivedError = false;
    /**
     * Holds the last URL given to loadUrl. A retry through handleLoadState(STATE_LOADED) reloads
     * this URL.
     */
    public String url;

    protected static final int STATE_LOADED = 0;
    protected static final int STATE_ERROR = 1;
    /**
     * When this listener is set, its return value decides every navigation, and the default
     * WebViewClient handling is skipped.
     */
    private OverrideUrlLoadingListener overrideUrlLoadingListener;

    @BindView(R.id.webview_container)
    RelativeLayout webviewContainer;
    @BindView(R.id.opinion_callback_loading)
    CommBeatLoadingView loadingView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_web;
    }

    public interface OverrideUrlLoadingListener {
        boolean onOverrideUrlLoading(String url);
    }

    /**
     * An inner, non-static class, so it can read the enclosing fragment's webView and
     * overrideUrlLoadingListener.
     */
    public class PageWebViewClient extends WebViewClient {
        public PageCallback pageCallback;

        public PageWebViewClient(PageCallback pageCallback) {
            this.pageCallback = pageCallback;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            if (overrideUrlLoadingListener != null) {
                return overrideUrlLoadingListener.onOverrideUrlLoading(url);
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (pageCallback != null) {
                pageCallback.onPageStarted();
            }
            // The flags are reset after pageCallback.onPageStarted returns, so the callback still
            // sees the values left by the previous load.
            errorPageShown = false;
            receivedError = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // If the error state was entered after the page started, no finish callback is sent
            // and the view stays GONE. Visibility is restored only when a callback exists.
            if (!errorPageShown) {
                if (pageCallback != null) {
                    pageCallback.onPageFinished();
                    view.setVisibility(View.VISIBLE);
                }
            }
            if (webView != null) {
                // The headers are rebuilt on every finish, so a changed token is picked up. When
                // the token is null, the Authorization key is left out.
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

                    // Loading a `javascript:` URL runs the assignment in the current page, for
                    // example
                    // window.wawajiRequestHeaders={"Content-Type":"application/json","X-Wawaji-Client-Platform":"android",...}.
                    webView.loadUrl("javascript:window.wawajiRequestHeaders=" + object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            pageCallback.onReceivedError();
            receivedError = true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling makes the WebView refuse any load whose certificate check fails.
            handler.cancel();
        }
    }

    public interface PageCallback {
        void onPageStarted();

        void onPageFinished();

        void onReceivedError();

        void onFinishActivity();
    }

    @Override
    public void initViews() {
        // The web view is built once, with the application context, and reused. After
        // clearWebViewRes sets the field to null, the next call builds a new one that fills the
        // container.
        if (webView == null) {
            webView = new BridgeWebView(SameApplication.getInstance());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            webView.setLayoutParams(layoutParams);
        }
        webviewContainer.addView(webView);
        // Subclasses override configureWebSettings to add settings on top of the ones set here.
        configureWebSettings(webView.getSettings());
        loadingView.setContentText(getString(R.string.pull_to_refresh_refreshing_label));
        loadingView.setOnReloadListener(this);
    }

    @Override
    public void lazyFetchData() {

    }

    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    protected void configureWebSettings(final WebSettings webSettings) {
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_NO_CACHE stops pages being served from the HTTP cache. The app cache is turned on
        // above and then off below, and the later call wins, so it ends up off.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(false);

        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDomStorageEnabled(true);

        webSettings.setUseWideViewPort(true);

    }

    protected void loadUrl(String url) {
        this.url = url;
        // The URL is saved first so that a later retry can reload the same address.
        webView.loadUrl(url);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills webviewContainer and loadingView. Both are used without a null check in
        // initViews and handleLoadState.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public void setOverrideUrlLoadingListener(OverrideUrlLoadingListener overrideUrlLoadingListener) {
        this.overrideUrlLoadingListener = overrideUrlLoadingListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // webView is null once clearWebViewRes has run, hence this check.
        if (webView != null) {
            webView.onResume();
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
    public void onDestroyView() {
        // The web view is torn down while its container is still bound, and only then are the
        // bindings released.
        clearWebViewRes();
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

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
     * STATE_LOADED closes the loading view and reloads the saved url. STATE_ERROR sets
     * errorPageShown, hides the web view and shows a clickable network-error background.
     */
    protected void handleLoadState(int state) {
        switch (state) {
            case STATE_LOADED:
                loadingView.endLoading(true);
                webView.loadUrl(url);
                break;
            case STATE_ERROR:
                errorPageShown = true;
                webView.setVisibility(View.GONE);
                loadingView.setZeroStaticBackgroundClickAble(R.mipmap.comm_net_error_bg, "网络好像不太好呀，点我刷新");
                break;
        }
    }

    protected void onContentReady() {

    }

    @Override
    public void onReload() {
        // A retry only reloads when the network check passes. When offline, a tap shows a toast
        // and the error view stays.
        if (NetworkUtils.checkNetWork(SameApplication.getInstance())) {
            handleLoadState(STATE_LOADED);
        } else {
            ToastUtils.showToast(getString(R.string.error_network));
        }
    }
}
