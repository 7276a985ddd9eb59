/*
 * A debug settings screen that toggles two stored flags and switches the server address used by
 * the API layer. Choosing an environment overwrites the static ApiConfig.baseUrl and saves the
 * same string through PreferenceManager. A toast then asks for an app restart, and turning on
 * developer mode shows the same toast.
 */
package com.qualavan.wawaji.controller;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.config.ApiConfig;
import com.qualavan.wawaji.base.BaseActivity2;
import com.qualavan.wawaji.manager.PreferenceManager;
import com.qualavan.wawaji.utils.LogUtils;
import com.qualavan.wawaji.utils.ToastUtils;
import com.qualavan.wawaji.view.CommFuctionEntryBar;
import com.qualavan.wawaji.view.SameTitleBarView;

public class DeveloperActivity extends BaseActivity2 implements CommFuctionEntryBar.SwitchChangeListener {
    @BindView(R.id.title_bar)
    SameTitleBarView titleBar;
    @BindView(R.id.developer_mode)
    CommFuctionEntryBar developerMode;
    @BindView(R.id.camera_base_line)
    CommFuctionEntryBar cameraBaseLine;
    @BindView(R.id.environment_mode)
    RadioGroup environmentMode;
    @BindView(R.id.environment_online)
    RadioButton environmentOnline;
    @BindView(R.id.environment_pre)
    RadioButton environmentPre;
    @BindView(R.id.environment_test)
    RadioButton environmentTest;
    @BindView(R.id.developer_api)
    EditText developerApi;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_developer);
        ButterKnife.bind(this);

        initViews();
    }

    private void initViews() {
        // The text field shows the base URL in effect when the screen opens, and both switches
        // start from their stored values.
        developerApi.setText(ApiConfig.baseUrl);

        developerMode.setSwitch(PreferenceManager.getInstance().getDeveloperMode());
        // Both switches share this activity as their listener; onSwitchChange tells them apart by
        // view id.
        developerMode.setOnSwitchChangeListener(this);

        cameraBaseLine.setSwitch(PreferenceManager.getInstance().getCameraBaseLine());
        cameraBaseLine.setOnSwitchChangeListener(this);

        environmentMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each case sets the static base URL first and then stores the same string, so the
                // running process and the saved setting agree. The two test choices differ only in
                // port, 80 versus 8080.
                switch (checkedId){
                    case R.id.environment_pre:
                        LogUtils.e("wawaji-debug","environment_pre");
                        ApiConfig.baseUrl ="http://203.0.113.10:80/";
                        PreferenceManager.getInstance().setApiMode(ApiConfig.baseUrl);
                        break;
                    case R.id.environment_test:
                        LogUtils.e("wawaji-debug","environment_test");
                        ApiConfig.baseUrl ="http://test.example:80/";
                        PreferenceManager.getInstance().setApiMode(ApiConfig.baseUrl);
                        break;
                    case R.id.environment_online:
                        LogUtils.e("wawaji-debug","environment_online");
                        ApiConfig.baseUrl = "https://api.example/";
                        PreferenceManager.getInstance().setApiMode(ApiConfig.baseUrl);
                        break;
                    case R.id.environment_test_80:
                        LogUtils.e("wawaji-debug","environment_test");
                        ApiConfig.baseUrl ="http://test.example:8080/";
                        PreferenceManager.getInstance().setApiMode(ApiConfig.baseUrl);
                        break;
                }
                // The restart toast follows every check change, including one whose id matches
                // none of the cases.
                ToastUtils.showToast("重启app生效");

            }
        });
    }

    @Override
    public void onSwitchChange(View view, boolean checked) {
        // Dispatches on the switch's id. Developer mode is stored and, only when turned on,
        // triggers the restart toast. The camera baseline flag is stored with no message.
        switch (view.getId()){
            case R.id.developer_mode:
                PreferenceManager.getInstance().setDeveloperMode(checked);
                if(checked) {
                    ToastUtils.showToast("重启app生效");
                }
                break;
            case R.id.camera_base_line:
                PreferenceManager.getInstance().setCameraBaseLine(checked);
                break;
        }
    }
}
