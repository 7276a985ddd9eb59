/*
 * Shows the points mall in a web view whose page address comes from a server request. Links
 * containing the app's own scheme string are handed to the system as view intents instead of
 * loading in place. The hardware back key and the title bar's back button share one path that
 * steps back through web history before leaving the screen.
 */
package com.qualavan.wawaji.my.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.newmode.BpIndexBean;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import app.base.BaseWebActivity;
import app.util.LogUtils;
import app.util.NetworkUtils;
import app.util.StringUtils;

/**
 * 积分商城
 */
public class PointsMallActivity extends BaseWebActivity implements BaseWebActivity.OverrideUrlLoadingListener {

    public String webUrl;

    @Override
    public void backListener(View back) {
        // Steps back through web history only when there is history and a network connection;
        // otherwise the base class handles back.
        if (null != webView && webView.canGoBack() && NetworkUtils.checkNetWork(getApplicationContext())) {
            webView.goBack();
            return;
        }
        super.backListener(back);
    }

    @Override
    public void initWebContent() {
        super.initWebContent();
        getIntent().getStringExtra("web_url");
        setBarTitle(getResources().getString(R.string.points_mall));
        titleBar.setMenu2Visible(View.GONE);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.requestFocus();


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                if (i == 100) {
                    if(loadingView != null){
                        loadingView.endLoading(true);
                    }
                }
            }

        });
        setOverrideUrlLoadingListener(this);
        // The page is loaded only after the server returns its address, so the web view stays
        // empty until then.
        loadBpIndex();
    }

    private void loadBpIndex() {
        // Errors, unsuccessful responses and blank addresses are all ignored, which leaves the web
        // view without a page.
        HttpMethods.getInstance().getBpIndex(new SameSubscriber<BpIndexBean>() {

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(BpIndexBean bpIndexBean) {
                if (bpIndexBean != null &&bpIndexBean.isSucceed()) {
                    String url = bpIndexBean.getData().getUrl();
                    if(StringUtils.isNotBlank(url)){
                        loadWebUrl(url);
                    }
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key goes through backListener with a null view, and returning true stops
            // the default handling of the key.
            backListener(null);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOverrideUrlLoading(String url) {
        LogUtils.e("wawaji-debug","url "+url);
        // Any address containing this scheme string is sent out as an ACTION_VIEW intent, and
        // returning true keeps the web view from loading it; every other address returns false and
        // loads in place.
        if(StringUtils.isNotBlank(url) &&url.contains("wawaji://claw.example")){
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            return true;
        }
        return false;


    }


}
