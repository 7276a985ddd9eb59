/*
 * Shows a dialog with a title, a close image and up to three buttons. Its body is either an HTML
 * page in a com.tencent.smtt WebView or plain text in a TextView, chosen by contentType. When the
 * public loadFromUrl flag is true the stored url string is loaded as a web address; otherwise it
 * is rendered as inline HTML. onCreate binds the views and starts the loading view, and
 * initWebView configures the WebView and calls loadContent. DialogWebViewClient reports back: a
 * finished page ends the loading animation, and a load error switches to an error view whose tap
 * reloads. dismiss destroys the WebView before closing.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.view.CommBeatLoadingView;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import app.util.DensityUtils;
import app.util.LogUtils;
import app.util.ScreenUtils;
import app.util.ViewUtils;

public class WebViewDialog extends Dialog implements View.OnClickListener {
    private static final int STATE_LOADING = 0;
    private static final int STATE_ERROR = 1;
    /**
     * url holds either a web address or the HTML or plain text itself, depending on contentType
     * and loadFromUrl.
     */
    private String title, url;
    /**
     * Default kept by the three-argument constructor; onCreate acts only on text/html and
     * text/plain.
     */
    private String contentType = "text/html";
    /**
     * Read by loadContent on every load, so it must be set before show for the first load to use
     * it.
     */
    public boolean loadFromUrl = false;
    private DialogInterface.OnClickListener oneListener, twoListener, threeListener;
    private TextView titleView, messageView;
    private RelativeLayout webContainer;
    private TextView noNetworkView;
    private CommBeatLoadingView loadingView;
    private Button oneButton, twoButton, threeButton;
    private ImageView closeImg;
    private Context context;
    private WebView webView;
    private View rootView;

    /**
     * Dialog to display url or text/plain according to the contentType
     *
     * @param url         the html to show, or the url to load when loadFromUrl is set
     * @param contentType "text/plain" or "text/html"
     */
    public WebViewDialog(Context context, String title, String url, String contentType) {
        // cancelable is true, so Back cancels the dialog. The cast picks the constructor overload
        // taking an OnCancelListener, and no theme is passed.
        super(context, true, (DialogInterface.OnCancelListener) null);
        this.context = context;
        this.title = title;
        this.url = url;
        this.contentType = contentType;
    }

    public WebViewDialog(Context context, String title, String url) {
        super(context, true, (DialogInterface.OnCancelListener) null);
        this.context = context;
        this.title = title;
        this.url = url;
    }

    /**
     * In landscape the width is the screen height as ScreenUtils reports it; in portrait the
     * window fills the width. In both cases the height fills the parent and the window is
     * centered.
     */
    private void adjustWindowSize() {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            lp.width = ScreenUtils.getScreenHeight();
        } else {
            lp.width = LayoutParams.MATCH_PARENT;
        }
        lp.height = LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);


    }

    public ImageView getCloseImg() {
        return closeImg;
    }

    public String getOneButtonText() {
        return oneButton.getText().toString();
    }

    public String getThreeButtonText() {
        return threeButton.getText().toString();
    }

    public Button getTwoButton() {
        return twoButton;
    }

    public String getTwoButtonText() {
        return twoButton.getText().toString();
    }

    /**
     * Button one passes which = 1 and buttons two and three pass 0; a button without a listener
     * just dismisses. The error view triggers a fresh load through loadContent. Root taps match no
     * branch and are swallowed.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.comm_dialog_one_btn) {
            if (oneListener != null) {
                oneListener.onClick(this, 1);
            } else {
                dismiss();
            }

        } else if (id == R.id.comm_dialog_two_btn) {
            if (twoListener != null) {
                twoListener.onClick(this, 0);
            } else {
                dismiss();
            }

        } else if (id == R.id.comm_dialog_three_btn) {
            if (threeListener != null) {
                threeListener.onClick(this, 0);
            } else {
                dismiss();
            }

        } else if (id == R.id.comm_dialog_close) {
            dismiss();

        } else if (id == R.id.comm_no_network_layout) {
            //点击重新加载H5页面
            loadContent();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        rootView = LayoutInflater.from(context).inflate(R.layout.comm_view_webvew_dialog_alert, null);
        setContentView(rootView);
        findViewById(R.id.comm_dialog_root).setOnClickListener(this);
        webContainer = findViewById(R.id.comm_webview_container);
        messageView = findViewById(R.id.comm_dialog_message);
        closeImg = findViewById(R.id.comm_dialog_close);
        closeImg.setOnClickListener(this);
        titleView = findViewById(R.id.comm_dialog_title);
        webView = findViewById(R.id.comm_webview);
        noNetworkView = findViewById(R.id.comm_no_network_layout);
        noNetworkView.setOnClickListener(this);
        loadingView = findViewById(R.id.comm_opinion_callback_loading);
        // The loading animation starts here, before the content mode is chosen below.
        loadingView.setContentText(context.getString(R.string.pull_to_refresh_refreshing_label));
        loadingView.startLoading();

        if (title != null) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        oneButton = findViewById(R.id.comm_dialog_one_btn);
        oneButton.setOnClickListener(this);
        twoButton = findViewById(R.id.comm_dialog_two_btn);
        twoButton.setOnClickListener(this);
        threeButton = findViewById(R.id.comm_dialog_three_btn);
        threeButton.setOnClickListener(this);

        adjustWindowSize();
        // contentType must not be null, since equals is called on it. Any value other than the two
        // handled leaves the web container and message view as the layout defines them.
        if (contentType.equals("text/html")) {
            initWebView();
            messageView.setVisibility(View.GONE);
        } else if (contentType.equals("text/plain")) {
            webContainer.setVisibility(View.GONE);
            messageView.setVisibility(View.VISIBLE);
            // In plain mode the url field is shown verbatim as the message text.
            messageView.setText(url);

        }
    }

    @JavascriptInterface
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // The client is installed before any load, so every page event reaches
        // DialogWebViewClient.
        webView.setWebViewClient(new DialogWebViewClient());
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            //防止“searchBoxjavaBridge”导致的远程执行代码漏洞
            webView.removeJavascriptInterface("searchBoxjavaBridge_");
            //防止“accessibility”导致的远程执行代码漏洞
            webView.removeJavascriptInterface("accessibility");
            //防止“accessibilityTraversal”导致的远程执行代码漏洞
            webView.removeJavascriptInterface("accessibilityTraversal");
        }
        // All settings are applied before loadContent runs at the end, so the first load already
        // uses them.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//js可用
        webSettings.setAppCacheEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setDomStorageEnabled(true);//DOM storage
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//使用缓存
        webSettings.setSavePassword(false);//不允许保存密码
        webSettings.setAllowFileAccess(false);//不允许访问文件
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            //防止“file域同源策略绕过方法”导致的安全隐患，
            webSettings.setAllowFileAccessFromFileURLs(false);
            //防止"file域跨域访问漏洞"
            webSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        loadContent();
    }

    /**
     * Resets to the loading state first, so a reload from the error view shows the loading view
     * again. loadFromUrl picks loadUrl for an address, or loadDataWithBaseURL with a null base URL
     * to render the url string as UTF-8 HTML.
     */
    private void loadContent() {
        showNetworkState(0);
        if (loadFromUrl) {
            webView.loadUrl(url);
        } else {
            webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
        }
    }

    /**
     * STATE_LOADING shows the WebView and the loading view and hides the error view. STATE_ERROR
     * hides both and shows the error view. Any other value changes nothing.
     */
    private void showNetworkState(int state) {
        switch (state) {
            case STATE_LOADING:
                webView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.VISIBLE);
                noNetworkView.setVisibility(View.GONE);
                loadingView.startLoading();
                break;
            case STATE_ERROR:
                webView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                noNetworkView.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void adjustWebViewSize() {
        int width = ScreenUtils.getScreenWidth() - 2 * context.getResources().getDimensionPixelSize(R.dimen.dp30);
        int height = width * 826 / 650;
        LogUtils.e("audioError", "width:" + width + ",height:" + height);
        webView.getLayoutParams().width = width;
        webView.getLayoutParams().height = height;
    }

    /**
     * Detaches the WebView from its parent before destroying it, then nulls the field so a second
     * dismiss skips this teardown. The WebView is bound in plain-text mode too, so it is destroyed
     * in both modes; before onCreate the field is null and only super.dismiss runs.
     */
    @Override
    public void dismiss() {
        if (webView != null) {
            ViewGroup parent = ((ViewGroup) webView.getParent());
            parent.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.dismiss();
    }

    /**
     * Accepts default, cancel, normal or trans, which is fully transparent. Any other type leaves
     * the background unchanged, and a null type throws because equals is called on it.
     */
    public void setBtnBg(String type, View view) {
        if (type.equals("default")) {
            ViewUtils.setBackground(view, context.getResources().getDrawable(R.drawable.comm_web_btn_default));
        } else if (type.equals("cancel")) {
            ViewUtils.setBackground(view, context.getResources().getDrawable(R.drawable.comm_web_btn_cancel));
        } else if (type.equals("normal")) {
            ViewUtils.setBackground(view, context.getResources().getDrawable(R.drawable.comm_web_btn_normal));
        } else if (type.equals("trans")) {
            ViewUtils.setBackground(view, new ColorDrawable(0x00000000));
        }
    }

    /**
     * Count 2 hides button three, 1 hides buttons three and two, and 0 hides the whole button row.
     * Other values do nothing, and nothing hidden is shown again.
     */
    public void setButtonCount(int count) {
        if (count == 2) {
            threeButton.setVisibility(View.GONE);
        } else if (count == 1) {
            threeButton.setVisibility(View.GONE);
            twoButton.setVisibility(View.GONE);
        } else if (count == 0) {
            findViewById(R.id.comm_buttons_layout).setVisibility(View.GONE);
        }
    }

    public void setOneBtnBackground(String type) {
        setBtnBg(type, oneButton);
    }

    public void setOneButtonText(String text) {
        oneButton.setText(text);

    }

    public void setOneListener(DialogInterface.OnClickListener oneListener) {
        this.oneListener = oneListener;

    }

    public void setThreeBtnBackground(String type) {
        setBtnBg(type, threeButton);
    }

    /**
     * Puts a 13dp square icon to the left of button three's text, with 2dp spacing, 10dp text,
     * wrap-content size and zero margins. setCompoundDrawables uses the drawable's own bounds,
     * hence setBounds first. The cast requires the button's layout params to be LinearLayout
     * params. A missing drawable is caught and logged before the button is changed, and a null
     * button skips everything.
     */
    public void setThreeBtnLeftDrawable(int drawableId) {
        try {
            if (threeButton != null) {
                Drawable drawable = SameApplication.getApplication().getResources().getDrawable(drawableId);
                threeButton.setGravity(Gravity.CENTER);  //设置图片位置
                threeButton.setCompoundDrawablePadding(DensityUtils.dp2px(2));  //设置图片和text之间的间距
                threeButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                drawable.setBounds(0, 0, DensityUtils.dp2px(13), DensityUtils.dp2px(13));
                threeButton.setCompoundDrawables(drawable, null, null, null); //设置图片位置
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) threeButton.getLayoutParams();
                lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                lp.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                lp.setMargins(0, 0, 0, 0);
                threeButton.setLayoutParams(lp);
            }
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    public void setThreeButtonText(String text) {
        threeButton.setText(text);
    }

    public void setThreeListener(DialogInterface.OnClickListener threeListener) {
        this.threeListener = threeListener;

    }

    public void setTwoBtnBackground(String type) {
        setBtnBg(type, twoButton);
    }

    public void setTwoButtonText(String text) {
        twoButton.setText(text);

    }

    public void setTwoButtonTextColor(int color) {
        twoButton.setTextColor(color);
    }

    public void setTwoListener(DialogInterface.OnClickListener twoListener) {
        this.twoListener = twoListener;
    }

    /**
     * Static accessor through which DialogWebViewClient reaches the loading view of the dialog it
     * serves.
     */
    public static CommBeatLoadingView getLoadingView(WebViewDialog dialog) {
        return dialog.loadingView;
    }

    /**
     * Client bound to its enclosing dialog: a finished page stops the loading animation, and a
     * load error switches to the error view.
     */
    public class DialogWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            getLoadingView(WebViewDialog.this).endLoading(true);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Switches to STATE_ERROR after the default handling, hiding the WebView; tapping the
            // error view then reloads.
            updateNetworkState(WebViewDialog.this, STATE_ERROR);
        }

        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Do not load pages whose certificate failed validation
            handler.cancel();
        }
    }

    /**
     * Static entry point DialogWebViewClient uses to change the dialog's loading or error state.
     */
    public static void updateNetworkState(WebViewDialog dialog, int state) {
        dialog.showNetworkState(state);
    }
}
