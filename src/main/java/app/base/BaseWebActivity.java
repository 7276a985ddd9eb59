/*
 * Builds a web screen from a fixed layout. onCreate finds the views, then sets up the web view
 * with DOM storage, a wide viewport and no zoom. Next it installs a client that decides which
 * links leave the page, and finally it runs the three init hooks. A listener set through
 * setOverrideUrlLoadingListener replaces the built-in routing completely. The web view is resumed,
 * paused and destroyed along with the activity.
 */
package app.base;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.activity.CommonInvokerActivity;
import com.qualavan.wawaji.utils.jsbrige.BridgeWebView;
import com.qualavan.wawaji.view.CommBeatLoadingView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Screen holding one bridge web view under the title bar. Subclasses of different ages set
 * themselves up in initViews, initView or initWebContent, called in that order once the views
 * exist; links that are not http(s) go to the app's router unless a listener takes them.
 */
@SuppressLint("Registered")
public class BaseWebActivity extends BaseTitleActivity {

    public BridgeWebView webView;
    public CommBeatLoadingView loadingView;
    /**
     * Hidden behind the page: share cards are drawn here to be captured.
     */
    public RelativeLayout shareLayout;
    /**
     * Shown while a share card is being prepared.
     */
    public View shareView;
    /**
     * Reload button for testing pages, hidden unless a subclass shows it.
     */
    public View testView;
    /**
     * Set before super.onCreate: pages that drive native actions may open windows from script.
     */
    public boolean jsActionEnabled = false;
    /**
     * Read on every link, so it may be set in an init hook or at any later time; null means the
     * built-in scheme routing is used.
     */
    private OverrideUrlLoadingListener overrideUrlLoadingListener;

    public interface OverrideUrlLoadingListener {
        /**
         * True when the url was handled and the web view must not load it.
         */
        boolean onOverrideUrlLoading(String url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_web);
        webView = findViewById(R.id.base_web_view);
        loadingView = findViewById(R.id.base_web_loading);
        shareLayout = findViewById(R.id.base_web_share_layout);
        shareView = findViewById(R.id.base_web_share_loading);
        testView = findViewById(R.id.base_web_test);
        testView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        });

        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        // A wide viewport combined with overview mode lays the page out by its viewport meta tag
        // and fits it to the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        // Read only here, so jsActionEnabled must already hold its final value when super.onCreate
        // runs.
        settings.setJavaScriptCanOpenWindowsAutomatically(jsActionEnabled);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (overrideUrlLoadingListener != null) {
                    // A listener's answer is final: the scheme check below is skipped, so a
                    // listener has to route non-http links itself.
                    return overrideUrlLoadingListener.onOverrideUrlLoading(url);
                }
                if (url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
                    Intent intent = new Intent(BaseWebActivity.this, CommonInvokerActivity.class);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });

        // The hooks run in this order after every view is found and the client is set, so any of
        // them may load a url or replace the listener.
        initViews();
        initView();
        initWebContent();
    }

    public void initViews() {
    }

    public void initView() {
    }

    public void initWebContent() {
    }

    /**
     * The loading animation starts before the request. Nothing in this class stops it, so a
     * subclass's page callbacks must end it.
     */
    public void loadWebUrl(String url) {
        loadingView.startLoading();
        webView.loadUrl(url);
    }

    /**
     * Does the same as loadWebUrl.
     */
    public void loadPage(String url) {
        loadWebUrl(url);
    }

    public void setOverrideUrlLoadingListener(OverrideUrlLoadingListener listener) {
        overrideUrlLoadingListener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page is paused and resumed together with the activity.
        webView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onDestroy() {
        // Detached before destroy, so the page stops before the window goes.
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();
        // super.onDestroy runs last, after the web view has been destroyed.
        super.onDestroy();
    }
}
