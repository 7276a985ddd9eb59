/*
 * Shows a web page from a url and title kept in the fragment's arguments. newInstance stores them.
 * initViews installs the client, registers this fragment as the link listener, and loads the url.
 * The page callbacks then drive the loading view and the network-error state.
 */
package app.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.qualavan.wawaji.comm.base.BaseWebNewFragment;
import com.qualavan.wawaji.home.activity.CommonInvokerActivity;

import app.dialog.widget.WebViewHost;

/**
 * Shows the page of the "web_url" argument, titled by "web_title" (no title bar without one).
 * Links that are not http(s) go to the app's router.
 */
public class WebFragment extends BaseWebNewFragment implements WebViewHost.WebViewHostListener,
        BaseWebNewFragment.WebViewCallback, BaseWebNewFragment.OverrideUrlLoadingListener {

    /**
     * The url and title live in the arguments, which survive fragment recreation, instead of in
     * fields.
     */
    public static WebFragment newInstance(String url, String title) {
        WebFragment fragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("web_url", url);
        bundle.putString("web_title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getTitle() {
        // Returns null when no title was given.
        return getArguments().getString("web_title");
    }

    @Override
    public void initViews() {
        super.initViews();
        // The client gets this fragment, which implements WebViewCallback.
        webView.setWebViewClient(new BaseWebViewClient(this));
        setOverrideUrlLoadingListener(this);
        // The url loads only after the client and listener are set, so the first page's events and
        // links are already handled.
        loadUrl(getArguments().getString("web_url"));
    }

    @Override
    public View getScrollableView() {
        return webView;
    }

    @Override
    public boolean onOverrideUrlLoading(String url) {
        // The same routing as BaseWebActivity: an http(s) url returns false and loads here; any
        // other non-null url opens CommonInvokerActivity and returns true.
        if (url != null && !url.startsWith("http://") && !url.startsWith("https://")) {
            Intent intent = new Intent(getActivity(), CommonInvokerActivity.class);
            intent.setData(Uri.parse(url));
            startActivity(intent);
            return true;
        }
        return false;
    }

    @Override
    public void onPageStarted() {
        loadingView.startLoading();
    }

    @Override
    public void onPageFinished() {
        loadingView.endLoading(true);
    }

    @Override
    public void onFinishActivity() {
    }

    @Override
    public void onReceivedError() {
        // A load failure shows the shared network-error state instead of the page.
        handleNetWorkState(STATUS_NET_ERROR);
    }
}
