/*
 * Shows the settings screen. Four switch bars are loaded from the PreferenceManager singleton on
 * create, and each toggle is written back to it through onSwitchChange, which tells the bars apart
 * by view id. Admin users get a title-bar menu entry that opens DeveloperActivity, and the address
 * bar opens UserAddressListActivity. The logout bar asks for confirmation in a CommonDialog. Only
 * on confirm is the logout request sent, and its completion sends a local "login_out" broadcast
 * and signs the profile off in Umeng analytics.
 */
package com.qualavan.wawaji.controller;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.base.BaseActivity2;
import com.qualavan.wawaji.manager.HttpMethods;
import com.qualavan.wawaji.manager.PreferenceManager;
import com.qualavan.wawaji.manager.UserManager;
import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.utils.LogUtils;
import com.qualavan.wawaji.view.CommFuctionEntryBar;
import com.qualavan.wawaji.view.CommonDialog;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.umeng.analytics.game.UMGameAgent;

import rx.Subscriber;

/**
 * Registers itself as the switch listener for all four bars, so one callback serves every toggle
 * on the screen.
 */
public class SettingActivity extends BaseActivity2 implements CommFuctionEntryBar.SwitchChangeListener {

    @BindView(R.id.title_bar)
    SameTitleBarView titleBar;
    @BindView(R.id.settings_background_music)
    CommFuctionEntryBar settingsBackgroundMusic;
    @BindView(R.id.settings_sound_effect)
    CommFuctionEntryBar settingsSoundEffect;
    @BindView(R.id.settings_screen_record)
    CommFuctionEntryBar settingsScreenRecord;
    @BindView(R.id.settings_vibrate)
    CommFuctionEntryBar settingsVibrate;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Binding must run after setContentView, because the generated binding looks up views in
        // the inflated layout. It must also run before initSettings, which dereferences the bound
        // bars.
        ButterKnife.bind(this);
        initSettings();
    }

    /**
     * Switch states are restored before any listener is attached, so no callback is registered yet
     * while they are being set.
     */
    private void initSettings() {
        settingsBackgroundMusic.setSwitch(PreferenceManager.getInstance().getSettingBackgroundMusic());
        settingsSoundEffect.setSwitch(PreferenceManager.getInstance().getSettingSoundEffect());
        settingsScreenRecord.setSwitch(PreferenceManager.getInstance().getSettingScreenRecod());
        settingsVibrate.setSwitch(PreferenceManager.getInstance().getSettingVibrate());
        settingsBackgroundMusic.setOnSwitchChangeListener(this);
        settingsSoundEffect.setOnSwitchChangeListener(this);
        settingsScreenRecord.setOnSwitchChangeListener(this);
        settingsVibrate.setOnSwitchChangeListener(this);

        // Each level of the login bean is null-checked, and if any level is missing the menu
        // visibility is left as it was. An is_admin of 1 shows the menu labelled with the
        // developer string, and any other value hides it.
        if (UserManager.getEmailLoginBean() != null
                && UserManager.getEmailLoginBean().getData() != null
                && UserManager.getEmailLoginBean().getData().getUser() != null) {
            if (UserManager.getEmailLoginBean().getData().getUser().getIs_admin()==1) {
                titleBarView.getMenuView().setVisibility(View.VISIBLE);
                titleBarView.getMenuView().setText(getString(R.string.developer));
            }else{
                titleBarView.getMenuView().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void menuListener(View menuText) {
        // The base class's own menu handling runs first, then DeveloperActivity is started.
        super.menuListener(menuText);
        startActivity(new Intent(this,DeveloperActivity.class));
    }

    @OnClick(R.id.settings_address)
    public void addressClick() {
        Intent intent = new Intent(this, UserAddressListActivity.class);
        startActivity(intent);
    }

    @Override
    public void onSwitchChange(View view, boolean isSwitchOn) {
        // Dispatches on the id of the bar that changed, and ids outside the four cases are
        // ignored. Each case stores the new state at once, so there is no separate save step.
        switch (view.getId()) {
            case R.id.settings_background_music:
                PreferenceManager.getInstance().setSettingBackgroundMusic(isSwitchOn);
                break;
            case R.id.settings_sound_effect:
                PreferenceManager.getInstance().setSettingSoundEffect(isSwitchOn);
                break;
            case R.id.settings_screen_record:
                PreferenceManager.getInstance().setSettingScreenRecord(isSwitchOn);
                break;
            case R.id.settings_vibrate:
                PreferenceManager.getInstance().setSettingVibrate(isSwitchOn);
                break;
        }
    }

    @OnClick(R.id.settings_logout)
    public void logoutBarClick() {
        // The dialog has an empty title and the login_out message, and it is kept in the inherited
        // commonDialog field. Touches outside it do not dismiss it, so the user has to pick a
        // button.
        commonDialog = new CommonDialog(this, "", getString(R.string.login_out), false);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        commonDialog.hideTitle();
        // The left button is cancel and the right button is confirm, and only the right one is
        // styled as positive.
        commonDialog.setLeftButtonText(getString(R.string.comm_tips_cancel));
        commonDialog.setRightButtonText(getString(R.string.comm_tips_confirm));
        commonDialog.setLeftButtonPositive(false);
        commonDialog.setRightButtonPositive(true);
        commonDialog.setRightListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // logout only starts the asynchronous request, so the dialog closes straight away
                // without waiting for the server.
                logout();
                cancelDialog();
            }
        });
        commonDialog.setLeftListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                cancelDialog();
            }
        });
    }

    /**
     * The local sign-out effects happen only in onCompleted, while onNext just logs the server
     * message. If the request errors, neither the broadcast nor the analytics sign-off runs.
     */
    private void logout() {
        HttpMethods.getInstance().getAppLogout(new Subscriber<BaseObject>() {
            @Override
            public void onCompleted() {
                // Local receivers must listen for the "login_out" action to react to sign-out.
                // sendLocalBroadcast is inherited from the base activity.
                Intent intent = new Intent("login_out");
                sendLocalBroadcast(intent);
                UMGameAgent.onProfileSignOff();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseObject baseObject) {
                LogUtils.e("wawaji-debug", " " + baseObject.getMsg());
            }
        });
    }
}
