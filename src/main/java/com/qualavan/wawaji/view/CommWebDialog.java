/*
 * Full-screen dialog that shows a title and loads a URL into a WebView, and closes from a close
 * button. The title and URL are fixed at construction and applied in onCreate. An empty title
 * keeps the layout's default text, and a blank URL loads nothing. The window size is set after
 * setContentView so it overrides the style's sizing.
 */
package com.qualavan.wawaji.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualavan.wawaji.R;
import app.util.StringUtils;

@SuppressLint("InflateParams")
public class CommWebDialog extends Dialog {

    private String title;
    private String url;
    private View contentView;
    private TextView titleView;
    protected WebView webView;

    public CommWebDialog(Context context, String title, String url) {
        super(context, R.style.CommDialogStyle);
        this.title = title;
        this.url = url;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Alpha zero makes the window background fully transparent, so only the inflated layout is
        // visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        contentView = LayoutInflater.from(getContext()).inflate(R.layout.comm_web_dialog, null);
        setContentView(contentView);

        // Binding wires the close button's click to closeDialogOnClick, while the title and
        // WebView are looked up by hand just below.
        ButterKnife.bind(this);

        titleView = findViewById(R.id.comm_web_dialog_title);
        webView = findViewById(R.id.comm_web_dialog_content);
        if(!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }
        if(StringUtils.isNotBlank(url)){
            webView.loadUrl(url);
        }
        applyWindowLayout();
    }

    private void applyWindowLayout() {
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copies the current attributes first, so only width, height and gravity change and every
        // other window setting from the style is kept.
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
    }


    @OnClick(R.id.comm_web_dialog_close)
    public void closeDialogOnClick(){
        dismiss();
    }

}
