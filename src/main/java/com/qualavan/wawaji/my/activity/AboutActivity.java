/*
 * Shows the about screen: it inflates the layout, binds its views with ButterKnife and fills in
 * the app version label. The click handlers are attached through the matching binding class, and
 * each one starts another screen. The score entry goes through AndroidUtils. The user agreement
 * and the problem entries open CommWebActivity with a URL and a title. The feedback entry opens a
 * social profile, either in its app or in the browser.
 */
package com.qualavan.wawaji.my.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.base.CommWebActivity;
import com.qualavan.wawaji.view.CommFuctionEntryBar;
import com.qualavan.wawaji.view.SameTitleBarView;

import app.base.BaseApplication;
import app.base.BaseTitleActivity;
import app.util.AndroidUtils;
import app.util.AppInfoUtil;

/**
 * 类型：界面
 * <p>
 * 功能：关于
 */

public class AboutActivity extends BaseTitleActivity {

    @BindView(R.id.title_bar)
    public SameTitleBarView titleBar;
    @BindView(R.id.setting_app_logo)
    public ImageView settingAppLogo;
    @BindView(R.id.setting_company_name)
    public TextView settingCompanyName;
    @BindView(R.id.setting_app_version)
    public TextView settingAppVersion;
    @BindView(R.id.about_assess_score)
    public CommFuctionEntryBar aboutAssessScore;
    @BindView(R.id.about_user_protocol)
    public CommFuctionEntryBar userProtocol;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // Binding must follow setContentView, because the lookups search the inflated layout and
        // throw if a required view is absent.
        ButterKnife.bind(this);

        // title bar provided by the base activity
        titleBar.setTitleBarText(getString(R.string.settings_about));
        // The label is the prefix plus the current version name, e.g. a version name of 1.2.0
        // shows "Version 1.2.0".
        settingAppVersion.setText("Version " + AppInfoUtil.getCurrentVersionName(getApplicationContext()));
    }

    @OnClick(R.id.about_assess_score)
    public void assessScoreOnClick() {
        AndroidUtils.toScore(getApplicationContext(), getString(R.string.app_score_no_market));
    }

    @OnClick(R.id.about_user_protocol)
    public void userProtocolOnClick() {
        Intent intent = new Intent(this, CommWebActivity.class);
        // The "web_url" and "web_title" extras use the same key pair as problemOnClick, so both
        // web entries hand CommWebActivity a page address and a caption.
        intent.putExtra("web_url", "https://blog.company.example/?page_id=18");
        intent.putExtra("web_title", getString(R.string.user_Protocol));
        startActivity(intent);
    }

    @OnClick(R.id.settings_feedback)
    public void feedbackBarClick() {
        Uri uri;
        //新浪官方微博
        if (AppInfoUtil.isAppInstalled(BaseApplication.getInstance(), "com.sina.weibo")) {
            uri = Uri.parse("sinaweibo://userinfo?uid=1234567890");
        } else {
            uri = Uri.parse("https://m.weibo.cn/u/1234567890");
        }

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    @OnClick(R.id.about_problem)
    public void problemOnClick() {
        Intent intent = new Intent(this, CommWebActivity.class);
        intent.putExtra("web_url", "https://t.company.example/s/-1j59");
        intent.putExtra("web_title", getString(R.string.about_problem));
        startActivity(intent);
    }
}
