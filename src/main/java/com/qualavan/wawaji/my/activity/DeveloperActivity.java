/*
 * Developer settings screen with two switches stored in PreferenceManager, a radio group choosing
 * the API server base URL, and two buttons opening test screens. A chosen URL is written both to
 * the static AppConfig.currentServerUrl and to preferences. The toast says it takes effect only
 * after restarting the app.
 */
package com.qualavan.wawaji.my.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.base.CommWebActivity;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.test.UriInvokerTestActivity;
import com.qualavan.wawaji.view.CommFuctionEntryBar;
import com.qualavan.wawaji.view.SameTitleBarView;

import app.analytics.AppConfig;
import app.base.BaseTitleActivity;
import app.util.LogUtils;
import app.util.ToastUtils;

public class DeveloperActivity extends BaseTitleActivity implements CommFuctionEntryBar.SwitchChangeListener {
    @BindView(R.id.developer_mode)
    public CommFuctionEntryBar developerMode;
    @BindView(R.id.developer_api)
    public EditText developerApi;
    @BindView(R.id.environment_test)
    public RadioButton environmentTest;
    @BindView(R.id.environment_pre)
    public RadioButton environmentPre;
    @BindView(R.id.environment_online)
    public RadioButton environmentOnline;
    @BindView(R.id.environment_mode)
    public RadioGroup  environmentMode;
    @BindView(R.id.camera_base_line)
    public CommFuctionEntryBar cameraBaseLine;
    @BindView(R.id.title_bar)
    public SameTitleBarView           titleBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer);
        ButterKnife.bind(this);
        initViews();
    }

    private void initViews() {
        // Shows the base URL currently held in AppConfig.
        developerApi.setText(AppConfig.currentServerUrl);
        // Switch states are loaded from stored preferences so the screen shows the persisted
        // values.
        developerMode.setSwitch(PreferenceManager.getInstance().getDeveloperMode());
        developerMode.setOnSwitchChangeListener(this);
        cameraBaseLine.setSwitch(PreferenceManager.getInstance().getCameraBaseLine());
        cameraBaseLine.setOnSwitchChangeListener(this);
        // Each matching option sets the static URL and persists it. Any other checked id matches
        // no case, leaving the URL unchanged while the restart toast still shows.
        environmentMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group,int checkedId) {
                switch (checkedId) {
                    case R.id.environment_online:
                        LogUtils.e("wawaji-debug", "environment_online");
                        AppConfig.currentServerUrl = "https://api.service.example/";
                        PreferenceManager.getInstance().setApiMode(AppConfig.currentServerUrl);
                        break;
                    case R.id.environment_pre:
                        LogUtils.e("wawaji-debug", "environment_pre");
                        AppConfig.currentServerUrl = "http://203.0.113.10:80/";
                        PreferenceManager.getInstance().setApiMode(AppConfig.currentServerUrl);
                        break;
                    case R.id.environment_test:
                        LogUtils.e("wawaji-debug", "environment_test");
                        AppConfig.currentServerUrl = "https://api-test.service.example/";
                        PreferenceManager.getInstance().setApiMode(AppConfig.currentServerUrl);
                        break;
                    case R.id.environment_test_80:
                        LogUtils.e("wawaji-debug", "environment_test");
                        AppConfig.currentServerUrl = "http://api-dev.service.example:8080/";
                        PreferenceManager.getInstance().setApiMode(AppConfig.currentServerUrl);
                        break;
                }
                ToastUtils.showToast("重启app生效");
            }
        });
    }

    @OnClick(R.id.developer_web_test)
    public void developerWebTest() {
        // Opens the shared web activity in test mode on a fixed page address.
        Intent intent = new Intent(this, CommWebActivity.class);
        intent.putExtra("web_test", true);
        intent.putExtra("web_url", "http://192.168.10.51:3000/shareprofit/home.html");
        startActivity(intent);
    }

    @OnClick(R.id.developer_uri_invoker_test)
    public void developerUriTest() {
        startActivity(new Intent(this, UriInvokerTestActivity.class));
    }

    @Override
    public void onSwitchChange(View view, boolean isChecked) {
        switch (view.getId()) {
            case R.id.developer_mode:
                PreferenceManager.getInstance().setDeveloperMode(isChecked);
                // Only turning developer mode on shows the restart toast; turning it off is saved
                // silently.
                if (isChecked) ToastUtils.showToast("重启app生效");
                break;
            case R.id.camera_base_line:
                PreferenceManager.getInstance().setCameraBaseLine(isChecked);
                break;
        }
    }
}
