package com.qualavan.wawaji.controller;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.analytics.EventTracker;
import com.qualavan.wawaji.base.BaseActivity2;
import com.qualavan.wawaji.huanxin.HuanXinHelper;
import com.qualavan.wawaji.manager.HttpMethods;
import com.qualavan.wawaji.manager.PreferenceManager;
import com.qualavan.wawaji.manager.UserManager;
import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.utils.LogUtils;
import com.qualavan.wawaji.utils.StringUtils;
import com.qualavan.wawaji.utils.ToastUtils;
import com.qualavan.wawaji.view.CommFuctionEntryBar;
import com.qualavan.wawaji.view.CommonDialog;
import com.qualavan.wawaji.view.ListDialog;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;

/**
 * 设置页
 */
public class MoreActivity extends BaseActivity2 {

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);

        ButterKnife.bind(this);

        refreshSettings();

        EventTracker.wawaPageEvent("MorePageView", "1");
        MobclickAgent.onEvent(MoreActivity.this,"kUMEMorePageView");
    }

    private void refreshSettings() {
        if (UserManager.getEmailLoginBean() != null && UserManager.getEmailLoginBean().getData() != null && UserManager.getEmailLoginBean().getData().getUser() != null) {
            // the developer menu entry is only shown to admins
            if (UserManager.getEmailLoginBean().getData().getUser().getIs_admin() == 1) {
                baseTitleBar.getMenuView().setVisibility(View.VISIBLE);
                baseTitleBar.getMenuView().setText(getString(R.string.developer));

            } else {
                baseTitleBar.getMenuView().setVisibility(View.GONE);

            }
        }

        if (PreferenceManager.getInstance().getOpenTaskSystem() == 1) {
            taskSystem.setVisibility(View.VISIBLE);

        } else {
            taskSystem.setVisibility(View.GONE);

        }

        String inviteMsg = PreferenceManager.getInstance().getInviteMsg();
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
        EventTracker.wawaFromClickEvent("RechargeClicked", "more");
        Map map = new HashMap();
        map.put("from", "more");
        MobclickAgent.onEvent(MoreActivity.this,"kUMERechargeClicked",map.toString());

        startActivity(new Intent(this, SettingRechargeActivity.class));

    }

    @OnClick(R.id.settings_invatation_award)
    public void invatationCodeBarClick() {
        EventTracker.wawaFromClickEvent("InviteFriendClicked", "more");
        Map map = new HashMap();
        map.put("from", "more");
        MobclickAgent.onEvent(MoreActivity.this,"kUMEInviteFriendClicked",map.toString());

        startActivity(new Intent(MoreActivity.this, SettingInvitationAwardActivity.class));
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
        commonDialog = new CommonDialog(MoreActivity.this, "", getString(R.string.login_out), false);
        commonDialog.setCanceledOnTouchOutside(false);
        commonDialog.show();
        commonDialog.hideTitle();
        commonDialog.setLeftButtonText(getString(R.string.comm_tips_cancel));
        commonDialog.setRightButtonText(getString(R.string.comm_tips_confirm));
        commonDialog.setLeftButtonPositive(false);
        commonDialog.setRightButtonPositive(true);
        commonDialog.setRightListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                logout();
                cancelDialog();

            }
        });

        commonDialog.setLeftListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                cancelDialog();

            }
        });
    }

    @Override
    public void menuListener(View v) {
        super.menuListener(v);
        startActivity(new Intent(MoreActivity.this, DeveloperActivity.class));

    }


    private void logout() {
        HttpMethods.getInstance().getAppLogout(new Subscriber<BaseObject>() {

            @Override
            public void onCompleted() {
                Intent intent = new Intent("login_out");

                sendLocalBroadcast(intent);

                UMGameAgent.onProfileSignOff();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseObject logoutBean) {
                LogUtils.e("wawaji-debug", " " + logoutBean.getMsg());

            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventTracker.wawaPageEvent("MorePageView", "0");
    }

    private void showKefuDialog() {

        final ListDialog listDialog = new ListDialog(this, "");

        List<String> dataList = new ArrayList<>();
        dataList.add(getString(R.string.more_appeal_game));
        dataList.add(getString(R.string.more_call_online_kefu));
        listDialog.setDataList(dataList);

        listDialog.setOnListDialogItemClickListener(new ListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {

                switch (position) {
                    case 0:
                        EventTracker.getTrackEvent("AppealGameQuestionClicked", "");

                        Intent commensurateIntent = new Intent(MoreActivity.this, AppealActivty.class);
                        commensurateIntent.putExtra("type", true);
                        startActivity(commensurateIntent);

                        break;
                    case 1:
                        EventTracker.getTrackEvent("ContactKefuClicked", "");

                        if (ChatClient.getInstance().isLoggedInBefore()) {
                            Intent intent = new IntentBuilder(MoreActivity.this).setTitleName(getString(R.string.settings_kefu)).setServiceIMNumber("YOUR_SERVICE_IM_NUMBER")
                                    .setShowUserNick(true).build();
                            startActivity(intent);

                        } else {
                            ToastUtils.showToast("正在登录,请稍后进入");
                            // not logged in to the chat service yet: start the login for the current user
                            if (UserManager.getEmailLoginBean() != null && UserManager.getEmailLoginBean().getData() != null && UserManager.getEmailLoginBean().getData().getUser() != null) {
                                int uid = UserManager.getEmailLoginBean().getData().getUser().getId();
                                HuanXinHelper.huanXinLogin("username" + uid, "password" + uid);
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
