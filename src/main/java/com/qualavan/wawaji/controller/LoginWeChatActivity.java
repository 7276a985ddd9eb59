/*
 * Single-button login screen that asks the WeChat app for user-info authorization through the
 * application-wide API instance.
 */
package com.qualavan.wawaji.controller;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class LoginWeChatActivity extends Activity {

    @BindView(R.id.login_we_chat_btn)
    Button loginWeChatBtn;

    @Override
   protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_we_chat);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.login_we_chat_btn)
    public void loginWeChatBtnClick() {
        // When WeChat is not installed, only a long toast is shown and no request is sent.
        if (!SameApplication.getApplication().getmWxApi().isWXAppInstalled()) {
            Toast.makeText(getApplicationContext(), "您还未安装微信客户端", Toast.LENGTH_LONG).show();
        } else {
            SendAuth.Req req = new SendAuth.Req();
            // The scope requests access to the user's profile. The state value comes back
            // unchanged with the authorization result, so whoever handles that result can match it
            // against this string.
            req.scope = "snsapi_userinfo";
            req.state = "diandi_wx_login";
            SameApplication.getApplication().getmWxApi().sendReq(req);
        }
    }
}
