/*
 * Settings screen that shows five switches backed by PreferenceManager, saves each switch change
 * right away, and opens address, verification and developer screens. onCreate binds the views,
 * then initSettings fills the switches and sets the admin menu, then loadCertification fetches the
 * verification page address into a field that verifyClick reads later. Logout and account
 * cancellation each ask for confirmation in a CommonDialog2 first. The server call then runs, and
 * only its onComplete sends a local broadcast and signs the analytics profile off.
 */
package com.qualavan.wawaji.my.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.base.CommWebActivity;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.modules.userinfo.UserInfoActivity;
import com.qualavan.wawaji.newmode.AppKeysBean;
import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.view.CommFuctionEntryBar;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.umeng.analytics.MobclickAgent;

import app.base.BaseTitleActivity;
import app.dialog.CommonDialog2;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseTitleActivity implements CommFuctionEntryBar.OnSwitchChangeListener {
    @BindView(R.id.title_bar)
    public SameTitleBarView titleBar;
    @BindView(R.id.settings_background_music)
    public CommFuctionEntryBar settingsBackgroundMusic;
    @BindView(R.id.settings_sound_effect)
    public CommFuctionEntryBar settingsSoundEffect;
    @BindView(R.id.settings_screen_record)
    public CommFuctionEntryBar settingsScreenRecord;
    @BindView(R.id.settings_vibrate)
    public CommFuctionEntryBar settingsVibrate;
    @BindView(R.id.settings_live_sound)
    public CommFuctionEntryBar settingsLiveSound;

    /**
     * Verification page address. It stays null until loadCertification gets a successful response,
     * so tapping verify before then, or after a failed load, passes null as the "web_url" extra.
     */
    private String certification;

    /**
     * Asks the server to cancel the account. onError is empty, so an error sends no broadcast and
     * does not sign off analytics; that work happens only in onComplete.
     */
    private void requestCancelAccount() {
        HttpMethods.getInstance().getAppCancelAccout(new SameSubscriber<BaseObject>() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {
                // Local broadcast receivers match the action text exactly, including its spelling,
                // so this string must stay in step with whatever registers for it.
                Intent intent = new Intent("cancel_accout");
                sendLocalBroadcast(intent);
                MobclickAgent.onProfileSignOff();
            }

            @Override
            public void onNext(BaseObject baseObject) {
                LogUtils.e("wawaji-debug", " " + baseObject.getMsg());
            }
        });
    }

    /**
     * Same flow as requestCancelAccount, but it calls the logout endpoint and broadcasts the
     * "login_out" action.
     */
    private void requestLogout() {
        HttpMethods.getInstance().getAppLogout(new SameSubscriber<BaseObject>() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onComplete() {
                Intent intent = new Intent("login_out");
                sendLocalBroadcast(intent);
                MobclickAgent.onProfileSignOff();
            }

            @Override
            public void onNext(BaseObject baseObject) {
                LogUtils.e("wawaji-debug", " " + baseObject.getMsg());
            }
        });
    }

    /**
     * Shows the loading dialog and requests one app key by name. The dialog is closed in both
     * onError and onComplete, so it goes away however the request ends.
     */
    private void loadCertification() {
        showLoadingDialog();
        List<String> strings = new ArrayList<>();
        // The key name is sent with its surrounding double-quote characters as part of the string.
        strings.add("\"certification\"");
        HttpMethods.getInstance().getAppKeys(strings, new SameSubscriber<AppKeysBean>() {

            @Override
            public void onNext(AppKeysBean appKeysBean) {
                LogUtils.e("wawaji-debug", "AppKeysBean");
                // certification is only overwritten on a non-null, succeeded response; otherwise
                // it keeps its previous value.
                if (appKeysBean != null && appKeysBean.isSucceed()) {
                    certification = appKeysBean.getData().getCertification();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                cancelLoadingDialog();
                LogUtils.e("wawaji-debug", "e " + throwable.toString());
            }

            @Override
            public void onComplete() {
                cancelLoadingDialog();
            }
        });
    }

    /**
     * Copies each stored preference into its switch, then registers this activity as the change
     * listener. Because the listeners are attached only after the initial setSwitch calls, those
     * calls cannot reach onSwitchChange and write the same values back.
     */
    private void initSettings() {
        settingsBackgroundMusic.setSwitch(PreferenceManager.getInstance().getSettingBackgroundMusic());
        settingsSoundEffect.setSwitch(PreferenceManager.getInstance().getSettingSoundEffect());
        settingsScreenRecord.setSwitch(PreferenceManager.getInstance().getSettingScreenRecod());
        settingsVibrate.setSwitch(PreferenceManager.getInstance().getSettingVibrate());
        settingsLiveSound.setSwitch(PreferenceManager.getInstance().getSettingLiveSound());

        settingsBackgroundMusic.setOnSwitchChangeListener(this);
        settingsSoundEffect.setOnSwitchChangeListener(this);
        settingsScreenRecord.setOnSwitchChangeListener(this);
        settingsVibrate.setOnSwitchChangeListener(this);
        settingsLiveSound.setOnSwitchChangeListener(this);

        // The developer menu entry is shown to admins only
        if (null != UserManager.getEmailLoginBean() && null != UserManager.getEmailLoginBean().getData() && null != UserManager.getEmailLoginBean().getData().getUser()) {
            // If the login bean, its data or its user is null, neither branch runs and the menu
            // keeps its layout visibility.
            if (UserManager.getEmailLoginBean().getData().getUser().getIs_admin() == 1) {
                titleBar.getMenuView().setVisibility(View.VISIBLE);
                titleBar.getMenuView().setText(getString(R.string.developer));
            } else {
                titleBar.getMenuView().setVisibility(View.GONE);
            }
        }
    }

    @OnClick(R.id.settings_address)
    public void addressClick() {
        Intent intent = new Intent(this, UserInfoActivity.class);
        // Passing true for "user_info_address" opens UserInfoActivity with its address flag set
        // instead of its default entry.
        intent.putExtra("user_info_address", true);
        startActivity(intent);
    }

    @OnClick(R.id.settings_verify)
    public void verifyClick() {
        Intent intent = new Intent(this, CommWebActivity.class);
        intent.putExtra("web_url", certification);
        startActivity(intent);
    }

    @OnClick(R.id.settings_logout)
    public void logoutBarClick() {

        // The dialog is stored in the inherited dialog field, which cancelDialog closes in both
        // button listeners. Touching outside the dialog does not dismiss it, so the user has to
        // pick a button.
        dialog = new CommonDialog2(this, "", getString(R.string.login_out),
                false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.hideTitle();
        dialog.setLeftButtonText(getString(R.string.comm_tips_cancel));
        dialog.setRightButtonText(getString(R.string.comm_tips_confirm));
        dialog.setLeftButtonPositive(false);
        dialog.setRightButtonPositive(true);
        dialog.setRightListener(new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog closes at once without waiting for the request; the broadcast arrives
                // later from onComplete.
                requestLogout();
                cancelDialog();
            }
        });
        dialog.setLeftListener(new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                cancelDialog();
            }
        });

    }

    @OnClick(R.id.settings_cancel_accout)
    public void cancelAccoutClick() {
        // Builds the same confirmation layout as logoutBarClick, but with the cancel-account
        // message and requestCancelAccount on confirm.
        dialog = new CommonDialog2(this, "", getString(R.string.confirm_cancel_accout),
                false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        dialog.hideTitle();
        dialog.setLeftButtonText(getString(R.string.comm_tips_cancel));
        dialog.setRightButtonText(getString(R.string.comm_tips_confirm));
        dialog.setLeftButtonPositive(false);
        dialog.setRightButtonPositive(true);
        dialog.setRightListener(new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // As with logout, the request is started and the dialog closes right away; the
                // result arrives asynchronously.
                requestCancelAccount();
                cancelDialog();
            }
        });
        dialog.setLeftListener(new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                cancelDialog();
            }
        });
    }

    @Override
    public void menuListener(View v) {
        super.menuListener(v);
        startActivity(new Intent(this, DeveloperActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Must run before initSettings, because the @BindView fields stay null until ButterKnife
        // binds them to the inflated layout.
        ButterKnife.bind(this);
        initSettings();
        // Starts the network fetch last, so the switches are already filled while the loading
        // dialog shows.
        loadCertification();
    }

    @Override
    public void onSwitchChange(View view, boolean isOpen) {
        switch (view.getId()) {
            case R.id.settings_background_music:
                PreferenceManager.getInstance().setSettingBackgroundMusic(isOpen);
                break;
            case R.id.settings_sound_effect:
                PreferenceManager.getInstance().setSettingSoundEffect(isOpen);
                break;
            case R.id.settings_screen_record:
                PreferenceManager.getInstance().setSettingScreenRecord(isOpen);
                break;
            case R.id.settings_vibrate:
                PreferenceManager.getInstance().setSettingVibrate(isOpen);
                break;
            case R.id.settings_live_sound:
                PreferenceManager.getInstance().setSettingLiveSound(isOpen);
                break;
        }
    }
}
