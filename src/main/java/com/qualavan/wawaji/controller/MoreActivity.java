/*
 * Settings screen whose entry bars open the recharge, replace-recharge, notification, invitation,
 * about, setting and task pages, plus a customer-service chooser and a logout confirmation.
 * refreshSettings runs once in onCreate and sets visibility and text from the logged-in user and
 * stored preferences: admins get a developer menu, the task entry follows a preference flag, and a
 * stored invite message replaces the invitation subtitle. After confirmation, logout is requested
 * from the server. A "login_out" local broadcast is sent only when that request completes.
 * Page-view analytics send "1" on create and "0" on destroy.
 */
package com.qualavan.wawaji.controller;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util.kefu.CustomerServiceUtils;
import app.base.BaseTitleActivity;
import com.qualavan.wawaji.R;
import app.analytics.AnalyticsEvents;
import app.dialog.CommonDialog2;
import com.qualavan.wawaji.my.activity.AboutActivity;
import com.qualavan.wawaji.my.activity.AppealActivty;
import com.qualavan.wawaji.my.activity.DeveloperActivity;
import com.qualavan.wawaji.my.activity.SettingActivity;
import com.qualavan.wawaji.my.activity.SettingInvitationAwardNewActivity;
import com.qualavan.wawaji.my.activity.SettingNotificationActivity;
import com.qualavan.wawaji.my.activity.SettingRechargeActivity;
import com.qualavan.wawaji.my.activity.SettingReplaceRechargeActivity;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.newmode.BaseObject;
import app.util.LogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import com.qualavan.wawaji.view.CommFuctionEntryBar;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import app.dialog.ListDialog;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * 设置页
 */
public class MoreActivity extends BaseTitleActivity {

    @BindView(R.id.settings_logout)
    CommFuctionEntryBar settingsLogout;

    @BindView(R.id.title_bar)
    SameTitleBarView titleBar;

    @BindView(R.id.settings_invatation_award)
    CommFuctionEntryBar settingsInvatationAward;

    @BindView(R.id.settings_about)
    CommFuctionEntryBar settingsAbout;

    @BindView(R.id.settings_kefu)
    CommFuctionEntryBar settingsKefu;

    @BindView(R.id.task_system)
    CommFuctionEntryBar taskSystem;


    @BindView(R.id.settings_money)
    CommFuctionEntryBar settingsMoney;

    @BindView(R.id.settings_notification)
    CommFuctionEntryBar settingsNotification;

    @BindView(R.id.settings_replace_recharge)
    CommFuctionEntryBar settingsReplaceRecharge;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);

        // Binding must follow setContentView, and refreshSettings must follow binding because it
        // touches the bound bars.
        ButterKnife.bind(this);

        refreshSettings();

        AnalyticsEvents.wawaPageEvent("MorePageView", "1");
        MobclickAgent.onEvent(MoreActivity.this,"kUMEMorePageView");
    }

    private void refreshSettings() {
        // If any link of the login bean chain is null, the menu's visibility is left as the base
        // title bar set it.
        if (UserManager.getEmailLoginBean() != null && UserManager.getEmailLoginBean().getData() != null && UserManager.getEmailLoginBean().getData().getUser() != null) {
            // the developer menu entry is only shown to admins
            if (UserManager.getEmailLoginBean().getData().getUser().getIs_admin() == 1) {
                getTitleBar().getMenuView().setVisibility(View.VISIBLE);
                getTitleBar().getMenuView().setText(getString(R.string.developer));

            } else {
                getTitleBar().getMenuView().setVisibility(View.GONE);

            }
        }

        // Only the exact value 1 shows the task entry; any other value hides it.
        if (PreferenceManager.getInstance().getOpenTaskSystem() == 1) {
            taskSystem.setVisibility(View.VISIBLE);

        } else {
            taskSystem.setVisibility(View.GONE);

        }

        String inviteMsg = PreferenceManager.getInstance().getInviteMsg();
        // A blank message keeps the invitation subtitle that the layout defines.
        if (StringUtils.isNotBlank(inviteMsg)) {
            settingsInvatationAward.setTvTitle2(inviteMsg);
        }
    }


    @OnClick(R.id.settings_replace_recharge)
    public void replaceRecharge() {
        startActivity(new Intent(this, SettingReplaceRechargeActivity.class));

    }

    @OnClick(R.id.settings_kefu)
    public void kefuOnClick() {
        showKefuDialog();
    }

    @OnClick(R.id.task_system)
    public void taskSystemBarClick() {
        startActivity(new Intent(this, TaskSystemActivity.class));

    }

    @OnClick(R.id.settings_notification)
    public void notificationBarClick() {
        startActivity(new Intent(this, SettingNotificationActivity.class));

    }


    @OnClick(R.id.settings_money)
    public void moneyBarClick() {
        AnalyticsEvents.wawaFromClickEvent("RechargeClicked", "more");
        // The umeng event receives the map's string form, "{from=more}", as its label rather than
        // the map itself.
        Map map = new HashMap();
        map.put("from", "more");
        MobclickAgent.onEvent(MoreActivity.this,"kUMERechargeClicked",map.toString());

        startActivity(new Intent(this, SettingRechargeActivity.class));

    }

    @OnClick(R.id.settings_invatation_award)
    public void invatationCodeBarClick() {
        AnalyticsEvents.wawaFromClickEvent("InviteFriendClicked", "more");
        Map map = new HashMap();
        map.put("from", "more");
        MobclickAgent.onEvent(MoreActivity.this,"kUMEInviteFriendClicked",map.toString());

        startActivity(new Intent(MoreActivity.this, SettingInvitationAwardNewActivity.class));
    }

    @OnClick(R.id.settings_about)
    public void aboutClick() {
        startActivity(new Intent(this, AboutActivity.class));

    }

    @OnClick(R.id.settings_setting)
    public void settingClick() {
        startActivity(new Intent(this, SettingActivity.class));

    }

    @OnClick(R.id.settings_logout)
    public void logoutBarClick() {
        // dialog and cancelDialog are inherited from the base activity. The dialog cannot be
        // dismissed by tapping outside, so one of its two buttons must be used.
        dialog = new CommonDialog2(MoreActivity.this, "", getString(R.string.login_out), false);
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
                // logout only starts the network request; the dialog closes right away without
                // waiting for the result.
                logout();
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
        // Opens the developer screen; refreshSettings makes this menu visible only for admins.
        startActivity(new Intent(MoreActivity.this, DeveloperActivity.class));

    }


    private void logout() {
        HttpMethods.getInstance().getAppLogout(new SameSubscriber<BaseObject>() {

            @Override
            public void onComplete() {
                // The broadcast and the profile sign-off happen only on completion. On error both
                // are skipped and no feedback is shown.
                Intent intent = new Intent("login_out");

                sendLocalBroadcast(intent);

                UMGameAgent.onProfileSignOff();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseObject logoutBean) {
                // Only logs the server message; the response does not change the logout flow.
                LogUtils.e("wawaji-debug", " " + logoutBean.getMsg());

            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the "1" event sent in onCreate.
        AnalyticsEvents.wawaPageEvent("MorePageView", "0");
    }

    private void showKefuDialog() {

        final ListDialog listDialog = new ListDialog(this, "");

        // The order of these entries fixes the positions handled in the switch below, so adding or
        // reordering items needs matching case changes.
        List<String> dataList = new ArrayList<>();
        dataList.add(getString(R.string.more_appeal_game));
        dataList.add(getString(R.string.more_call_online_kefu));
        listDialog.setDataList(dataList);

        listDialog.setOnListDialogItemClickListener(new ListDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                switch (position) {
                    case 0:
                        AnalyticsEvents.getTrackEvent("AppealGameQuestionClicked", "");

                        Intent commensurateIntent = new Intent(MoreActivity.this, AppealActivty.class);
                        commensurateIntent.putExtra("type", true);
                        startActivity(commensurateIntent);

                        break;
                    case 1:
                        AnalyticsEvents.getTrackEvent("ContactKefuClicked", "");

                        // While the customer-service session is not logged in, the user only sees
                        // a toast. Nothing here opens the chat once that login finishes, so the
                        // user has to tap again.
                        if (CustomerServiceUtils.isLoggedIn()) {
                            CustomerServiceUtils.jumpKefu(MoreActivity.this);

                        } else {
                            ToastUtils.showToast("正在登录,请稍后进入");
                            // not logged in to the chat service yet: start the login for the current user
                            if (UserManager.getEmailLoginBean() != null && UserManager.getEmailLoginBean().getData() != null && UserManager.getEmailLoginBean().getData().getUser() != null) {
                                int uid = UserManager.getEmailLoginBean().getData().getUser().getId();
                                // Credentials are built from the user id: id 1024 gives
                                // "username1024" and "password1024". Without user data, no login
                                // is attempted.
                                CustomerServiceUtils.kefuLogin("username" + uid, "password" + uid);
                            }
                        }

                        break;
                    default:
                        break;
                }

            }
        });

        listDialog.show();


    }
}
