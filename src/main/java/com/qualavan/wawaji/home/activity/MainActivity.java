/*
 * Runs the app's main screen: a bottom bar of up to seven tabs, each backed by a fragment, plus a
 * chain of startup dialogs, a new-user guide and two popups tied to the question tab. onCreate
 * binds views, registers for EventBus and a session-end broadcast, then initData requests
 * permissions, restores the record of shown launch alerts and fetches server config keys. The
 * config response stores settings, builds the tab bar from the server's tab list and either starts
 * the dialog chain or shows the new-user gift dialog first. Each link of the chain (bind phone,
 * launch alerts, daily check-in, worship remind, week/month card) starts the next one from its
 * network callback or button listener, and a network error ends the chain. A Handler on the
 * activity drives the scheme-page launch, the answer countdown ticks and the popups anchored under
 * the question tab's bar.
 */
package com.qualavan.wawaji.home.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.analytics.Permissions;
import app.base.BaseApplication;
import app.base.BaseFragment;
import app.base.BaseTitleActivity;
import app.base.WebFragment;
import app.dialog.CommonDialog2;
import app.dialog.ThreeButtonDialog;
import app.ui.dialog.GlobalState;
import app.home.data.HomeRepository;
import app.home.data.HomeViewModel;
import app.home.dialog.BindPhoneDialog;
import com.qualavan.wawaji.newmode.UserInfo;
import app.danmaku.LoginGiftInputDialog;
import app.danmaku.LoginGiftResultDialog;
import game.request.InviteCodeRequest;
import app.shop.goodslist.data.GoodsRepository;
import app.mvp.job.HttpJobManager;
import app.signin.dialog.SignInDialog;
import app.util.AnalyticsUtils;
import app.util.ImageUtils;
import app.util.LogUtils;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.ViewUtils;
import app.util.json.JsonUtils;
import app.util.kefu.CustomerServiceUtils;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.HttpMethodsQuestion;
import com.qualavan.wawaji.comm.manager.GameManager;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.home.fragment.FindFragment;
import com.qualavan.wawaji.home.fragment.MyFragment;
import com.qualavan.wawaji.home.fragment.QuestionFragment;
import com.qualavan.wawaji.home.fragment.ScratchWawaFragment;
import com.qualavan.wawaji.modules.arena.ui.ArenaGameListFragment;
import com.qualavan.wawaji.modules.scratchgame.ScratchDollsGameRoomActivity;
import com.qualavan.wawaji.modules.shop.main.ShopFragment;
import com.qualavan.wawaji.my.activity.SettingRechargeActivity;
import com.qualavan.wawaji.newmode.AnswerIndexBean;
import com.qualavan.wawaji.newmode.AppKeysBean;
import com.qualavan.wawaji.newmode.AppStartDialogBean;
import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.newmode.CalDailyCheckInBean;
import com.qualavan.wawaji.newmode.InviteApplyCodeBean;
import com.qualavan.wawaji.newmode.LaunchAlertsBean;
import com.qualavan.wawaji.newmode.PayConfirmDailyLoginBean;
import com.qualavan.wawaji.newmode.PayUserDailyLoginBean;
import com.qualavan.wawaji.newmode.RankingWorshingRemindBean;
import com.qualavan.wawaji.newmode.UserGuideBean;
import com.qualavan.wawaji.utils.json.JSONFormatExcetion;
import com.qualavan.wawaji.view.MainTabBar;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * State is shared across callbacks: currentTab, tabBarsReady and pendingTabIndex gate tab
 * switching, while alertIndex, launchAlertShowCount and guideJumpPending track where the startup
 * dialog chain stands.
 */
public class MainActivity extends BaseTitleActivity {
    private static final String logTag = "MainActivity_tag";

    /**
     * Message codes for handler: the countdown popup, the pending scheme link, one countdown tick,
     * and the "go on" popup.
     */
    private static final int MSG_SHOW_POPUP = 1;
    private static final int MSG_SCHEME_PAGE = 2;
    private static final int MSG_COUNTDOWN = 3;
    private static final int MSG_GO_ON_POPUP = 4;
    /**
     * Static, so it is shared by every instance: set true in initData, cleared by
     * sessionEndReceiver and read through isLoginFlag.
     */
    private static boolean loginFlag = false;
    /**
     * Wall-clock milliseconds of the last back press that showed the exit toast; onKeyDown
     * compares against it.
     */
    private long lastBackPressTime;

    /**
     * Data from the last successful check-in response, written just before showCheckInDialog runs.
     */
    private CalDailyCheckInBean.DataBean checkInData;

    //是否展示新手礼包
    private boolean showGuide;

    //是否已从新手引导进入游戏房间，返回后继续启动弹窗
    private boolean guideJumpPending;

    /**
     * Bonus amounts from the config response, shown by the gift dialogs; both stay 0 until
     * requestAppKeys succeeds.
     */
    private int registerBonusCoin;
    private int userInviteBonus;

    //新手引导页的游戏房间id
    private int guideId;

    /**
     * Overlay for the new-user guide: requestUserGuide shows it on page one, and the close buttons
     * or a jump into the guide room hide it.
     */
    @BindView(R.id.guide_layout)
    public RelativeLayout guideLayout;

    @BindView(R.id.guide_one_layout)
    public RelativeLayout guideOneLayout;

    @BindView(R.id.guide_two_layout)
    public RelativeLayout guideTwoLayout;

    @BindView(R.id.guide_one_iv)
    public ImageView guideOneIv;

    @BindView(R.id.home_main_fragment_tabbars)
    public LinearLayout homeMainFragmentTabbars;

    /**
     * Bars in layout order. A bar's position is not its tab id; initTabBar fills tabToBarIndex and
     * barToTabIndex to translate between the two.
     */
    @BindViews({R.id.main_bar_0, R.id.main_bar_1, R.id.main_bar_2, R.id.main_bar_3, R.id.main_bar_4, R.id.main_bar_5, R.id.main_bar_6})
    public MainTabBar[] mMainBars;

    /**
     * Both popups are built in initData, so they are null before it runs.
     */
    private PopupWindow countdownPopup;
    private PopupWindow goOnPopup;
    /**
     * The four digit views of the countdown popup, showing minutes and seconds as MM:SS.
     */
    private TextView minuteHighTv;
    private TextView minuteLowTv;
    private TextView secondHighTv;
    private TextView secondLowTv;
    private ImageView countdownIv;

    private ImageView goOnIv;


    /**
     * Tab ids double as indexes into tabColors, the icon array in initTabBar and the bar_title
     * string array, so their order must match those arrays.
     */
    private static final int TAB_HOME = 0;
    private static final int TAB_FIND = 1;
    private static final int TAB_QUESTION = 2;
    private static final int TAB_COMPETITION = 3;
    private static final int TAB_MY = 4;
    private static final int TAB_SHOP = 5;
    private static final int TAB_EGG = 6;

    private HomeViewModel homeViewModel;

    /**
     * One fragment per configured tab, keyed by tab id and filled by initTabBar.
     */
    private final SparseArray<Fragment> fragments = new SparseArray<>();
    // map tab to bar index
    private final SparseArray<Integer> tabToBarIndex = new SparseArray<>();
    /**
     * Inverse of tabToBarIndex, read when a bar is clicked to learn which tab it shows.
     */
    private final SparseArray<Integer> barToTabIndex = new SparseArray<>();

    /**
     * Server-configured launch alerts, walked in order by alertIndex; requestAppKeys replaces the
     * list.
     */
    private List<LaunchAlertsBean> launchAlerts = new ArrayList<>();
    private int alertIndex = 0;
    /**
     * Ids of launch alerts already shown. The list is persisted as JSON in preferences, so an
     * alert is shown at most once across launches.
     */
    private List<AppStartDialogBean.AppStartData> appStartDataList = new ArrayList<>();

    // countdown of answers
    private int countdownSeconds = 60 * 60;
    // should countdown
    private boolean answerCountdownEnabled = true;
    // current selected tab by bar
    private int currentTab = TAB_HOME;
    // count of launch alert showed
    private int launchAlertShowCount = 0;//每次启动最多展示2个launchAlert

    // need to switch tab after initTabBar
    private int pendingTabIndex = -1;

    /**
     * The handler is created during field initialisation, so it uses the looper of the thread that
     * builds the activity. Every message type goes through handleMessage below.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case MSG_GO_ON_POPUP:
                    // The "go on" popup is skipped while the question tab is selected, because
                    // selectTab dismisses it there.
                    if (TAB_QUESTION != currentTab) {
                        // Reads the bound field. It is null until ButterKnife has bound the views,
                        // and then the popup is skipped.
                        ImageView guideOneIv = MainActivity.this.guideOneIv;
                        if (guideOneIv != null) {
                            guideOneIv.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Showing a popup on a destroyed activity's window would fail,
                                    // so the posted task checks first.
                                    if (!isActivityDestroyed()) {
                                        // -1 until initTabBar has mapped TAB_QUESTION to a bar.
                                        int pos = tabToBarIndex.get(TAB_QUESTION, -1);
                                        if (!isValidTabPos(pos)){
                                            return;
                                        }
                                        // This shows goOnPopup, and startGoOnAnimation then
                                        // animates the image inside it.
                                        goOnPopup.showAsDropDown(mMainBars[pos]);
                                        // Requires goOnIv's drawable to be an AnimationDrawable;
                                        // startGoOnAnimation casts it.
                                        startGoOnAnimation();
                                    }
                                }
                            });
                        }
                    }
                    break;
                case MSG_SHOW_POPUP:
                    ImageView guideOneIv = MainActivity.this.guideOneIv;
                    if (guideOneIv != null) {
                        guideOneIv.post(new Runnable() {
                            @Override
                            public void run() {
                                if (!isActivityDestroyed()) {
                                    int pos = tabToBarIndex.get(TAB_QUESTION, -1);
                                    if (!isValidTabPos(pos)){
                                        return;
                                    }
                                    // Anchors the countdown popup just below the question tab's
                                    // bar.
                                    countdownPopup.showAsDropDown(mMainBars[pos]);
                                }
                            }
                        });
                    }
                    break;
                case MSG_SCHEME_PAGE:
                    handleSchemePage();
                    break;
                case MSG_COUNTDOWN:
                    // Clears any queued tick before rescheduling, so a second startCountdown call
                    // does not start a parallel chain of ticks that would decrement twice per
                    // second.
                    handler.removeMessages(MSG_COUNTDOWN);
                    countdownSeconds--;
                    // Splits the seconds into MM:SS digits. Example: 3600 becomes 3599 after the
                    // decrement, so minute 59, digits 5 and 9, second 59, digits 5 and 9, shown as
                    // 59:59; 65 becomes 64, shown as 01:04.
                    int minute = countdownSeconds / 60;
                    int ten_minute = minute / 10;
                    int one_minute = minute % 10;
                    int second = countdownSeconds - minute * 60;
                    int ten_second = second / 10;
                    int one_second = second % 10;
                    minuteHighTv.setText("" + ten_minute);
                    minuteLowTv.setText("" + one_minute);
                    secondHighTv.setText("" + ten_second);
                    secondLowTv.setText("" + one_second);
                    // At zero the ticking stops and the server is asked again, which can replace
                    // the countdown with the "go on" popup.
                    if (countdownSeconds <= 0) {
                        handler.removeMessages(MSG_COUNTDOWN);
                        refreshAnswerCountdown();
                    } else {
                        handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
                    }
                    break;
            }
            return false;
        }
    });

    /**
     * "Send" applies the typed invite code and keeps the dialog open until that request succeeds;
     * "start" skips the code, shows the guide overlay and closes the dialog.
     */
    private void showNewGiftDialog() {
        LoginGiftInputDialog inputDialog = new LoginGiftInputDialog(this, registerBonusCoin, userInviteBonus);
        inputDialog.show();
        inputDialog.setDialogCallback(new LoginGiftInputDialog.LoginGiftCallback() {
            @Override
            public void send() {
                AnalyticsUtils.YouMengOnEvent("kUMEnewGiftInviteCodeClick");
                applyInviteCode(inputDialog.getCodeString(), userInviteBonus, inputDialog);
            }

            @Override
            public void start() {
                AnalyticsUtils.YouMengOnEvent("kUMEnewGiftPlayClick");
                requestUserGuide();
                inputDialog.dismiss();
            }
        });
    }

    /**
     * The popup is shown after 500 ms and the first decrement comes after 1000 ms, so the popup
     * appears before the digits first change.
     */
    private void startCountdown() {
        handler.sendEmptyMessageDelayed(MSG_COUNTDOWN, 1000);
        handler.sendEmptyMessageDelayed(MSG_SHOW_POPUP, 500);
    }

    private void sendShowGoOnPopup() {
        handler.sendEmptyMessage(MSG_GO_ON_POPUP);
    }

    /**
     * The dialog is single-button only when the server sends exactly one action. A null action
     * list is treated as empty in the loop below.
     */
    private void showWorshipRemindDialog(RankingWorshingRemindBean.DataBean dataBean) {
        // Each action's type picks the button it configures: "cancel" fills the left button and
        // "default" fills the right one. Other types are ignored.
        boolean isSingleBtn = false;
        if (dataBean.getActions() != null && dataBean.getActions().size() == 1){
            isSingleBtn = true;
        }
        CommonDialog2 remindDialog = new CommonDialog2(this, dataBean.getTitle(), R.layout.view_worshing_remind_dialog, isSingleBtn);
        remindDialog.show();
        final TextView worshipDescTxt = remindDialog.getCustomView().findViewById(R.id.worship_desc_txt);
        worshipDescTxt.setText(dataBean.getDesc());
        remindDialog.setRightButtonPositive(true);
        remindDialog.setCancelable(false);
        // Only the cancel path continues the startup chain, by calling requestPayUserDailyLogin.
        for (final RankingWorshingRemindBean.DataBean.ActionsBean action : dataBean.getActions() != null ? dataBean.getActions() : new ArrayList<RankingWorshingRemindBean.DataBean.ActionsBean>()) {
            if (action.getType().equals("cancel")) {
                remindDialog.setLeftButtonText(action.getTitle());
                remindDialog.setLeftListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The tap is skipped when ViewUtils reports a repeat within the 1000 ms
                        // window, so the next request is not fired twice.
                        if (ViewUtils.isFastDoubleClick(1000)) {
                            return;
                        }
                        dialog.dismiss();
                        requestPayUserDailyLogin();
                    }
                });
            } else if (action.getType().equals("default")) {
                remindDialog.setRightButtonText(action.getTitle());
                remindDialog.setRightListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (ViewUtils.isFastDoubleClick(1000)) {
                            return;
                        }
                        String url = action.getUrl();
                        Uri uri;
                        Intent intent;
                        // The dialog is dismissed only after a non-blank URL is opened with
                        // ACTION_VIEW. A blank URL leaves the dialog open.
                        if (StringUtils.isNotBlank(url)) {
                            uri = Uri.parse(url);
                            intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                            dialog.dismiss();
                        }

                    }
                });
            }
        }
    }

    /**
     * goOnIv comes from initGoOnPopup, so initData must have run before this is called.
     */
    private void startGoOnAnimation() {
        AnimationDrawable clawAnimation = (AnimationDrawable) goOnIv.getDrawable();
        clawAnimation.start();
    }

    /**
     * Does nothing until initTabBar has finished or when the tab id is outside 0..6. A tab with no
     * bar makes updateTabBarState throw: the error is ignored when deselecting and ends the switch
     * when selecting.
     */
    private void selectTab(int tab) {
        if (!tabBarsReady || !isTabIndexInRange(tab)) {
            return;
        }
        try {
            updateTabBarState(currentTab, false);
        } catch (Exception e) {
            // ignore
        }
        try {
            currentTab = tab;
            updateTabBarState(tab, true);
        } catch (Exception e) {
            return;
        }
        if (TAB_COMPETITION == currentTab) {
            AnalyticsUtils.YouMengOnEvent("kUMEarenaTabClicked");
        }
        // On the question tab both popups are closed. On any other tab the countdown is fetched
        // again.
        if (TAB_QUESTION == currentTab) {
            if (countdownPopup != null && countdownPopup.isShowing()) {
                countdownPopup.dismiss();
            }
            if (goOnPopup != null && goOnPopup.isShowing()) {
                goOnPopup.dismiss();
            }
        } else {
            refreshAnswerCountdown();
        }
        // Only tabs configured by initTabBar have fragments, so selecting any other tab switches
        // no content.
        if (fragments.size() > 0 && hasFragment(currentTab)) {
            switchFragment(fragments.get(currentTab));
        }
    }

    /**
     * The Integer from tabToBarIndex is unboxed, so a tab without a bar throws
     * NullPointerException here; selectTab catches it. A selected bar gets a white background and
     * hides its title, and an unselected bar uses the tab colour and shows its title.
     */
    private void updateTabBarState(int tab, boolean selected) {
        int barIndex = tabToBarIndex.get(tab);
        if (selected) {
            mMainBars[barIndex].setBackGroundRes(R.color.white, tabColors[tab]);
            mMainBars[barIndex].setBarTitleVisible(View.GONE);
        } else {
            mMainBars[barIndex].setBackGroundRes(tabColors[tab], tabColors[tab]);
            mMainBars[barIndex].setBarTitleVisible(View.VISIBLE);
        }
    }

    /**
     * The room id is passed as a string. guideId is still 0 if requestUserGuide got no data.
     */
    private void openScratchGameRoom() {
        Intent intent = new Intent(this, ScratchDollsGameRoomActivity.class);
        intent.putExtra("room_id", "" + guideId);
        startActivity(intent);
        guideLayout.setVisibility(View.GONE);
    }

    /**
     * The overlay opens on page one after any response, even one that did not succeed, keeping the
     * previous guideId. A request error leaves the overlay hidden.
     */
    private void requestUserGuide() {
        HttpMethods.getInstance().getUserGuide(new SameSubscriber<UserGuideBean>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.e("wawaji-debug", "t " + e.toString());
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onNext(UserGuideBean userGuideBean) {
                if (userGuideBean.isSucceed()) {
                    if (userGuideBean.getData() != null) {
                        guideId = userGuideBean.getData().getId();
                    }
                }
                guideLayout.setVisibility(View.VISIBLE);
                guideOneLayout.setVisibility(View.VISIBLE);
                guideTwoLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shared by every launch-alert button and the close image. The index check returns before
     * dismissing, so the dialog stays open when alertIndex has run past the list.
     */
    private void handleAlertAction(DialogInterface dialogInterface, String url) {
        if (ViewUtils.isFastDoubleClick(1000)) {
            return;
        }
        if (launchAlerts.size() <= alertIndex) {
            return;
        }
        if (StringUtils.isNotBlank(url)) {
            // Invite-code links also log an analytics event tagged with their source before
            // opening.
            if (url.contains("invite.host.example/apply_invite_code")) {
                Map<String, String> map = new HashMap<>();
                map.put("from", "homeAlet");
                MobclickAgent.onEvent(this, "kUMEInviteFriendClicked", map.toString());
            }
            // Non-blank links are opened through CommonInvokerActivity rather than started
            // directly.
            Intent intent = new Intent(this, CommonInvokerActivity.class);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }
        // Dismissing and then advancing means the next alert, or the check-in step, follows each
        // handled alert.
        dialogInterface.dismiss();
        showNextAlert();
    }

    /**
     * The bind-phone dialog takes precedence: when it is shown, this call stops and the chain is
     * not continued from here. A null or empty alert list skips straight to the daily check-in.
     */
    private void showNextStartupDialog() {
        if (BindPhoneDialog.instance.showIfNeeded(getSupportFragmentManager())) {
            return;
        }
        if (launchAlerts != null) {
            if (launchAlerts.size() > 0) {
                // try to show alert
                showLaunchAlert();
            } else {
                requestCalDailyCheckIn();
            }
        } else {
            requestCalDailyCheckIn();
        }
    }

    /**
     * Queries the question schedule. Entrance 0 means a start time is pending and may start the
     * countdown; entrance 1 swaps the countdown popup for the "go on" popup. A null data object or
     * an error changes nothing.
     */
    private void refreshAnswerCountdown() {
        if (hasFragment(TAB_QUESTION)) {
            // no countdown needed once the question tab exists
            return;
        }
        handler.removeCallbacksAndMessages(MSG_COUNTDOWN);
        HttpMethodsQuestion.getInstance().getAnswerIndex(new SameSubscriber<AnswerIndexBean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(AnswerIndexBean bean) {
                if (bean.getData() != null) {
                    if (bean.getData().getEntrance() == 0) {
                        // start_at is in epoch seconds, so it is compared with the current time in
                        // seconds. Example: start_at = now + 1800 gives 1800, which starts a 30:00
                        // countdown, while now + 4000 is over 3600 and shows nothing.
                        countdownSeconds = (int) (bean.getData().getStart_at() - System.currentTimeMillis() / 1000);
                        // A countdown switched off by tapping the popup stays off for this
                        // activity instance.
                        if (countdownSeconds > 0 && countdownSeconds <= 3600 && answerCountdownEnabled) {
                            if (goOnPopup != null && goOnPopup.isShowing()) {
                                goOnPopup.dismiss();
                            }
                            startCountdown();
                        }
                    } else if (bean.getData().getEntrance() == 1) {
                        if (countdownPopup != null && countdownPopup.isShowing()) {
                            countdownPopup.dismiss();
                        }
                        sendShowGoOnPopup();
                    }
                }
            }
        });
    }

    /**
     * Key names are sent wrapped in double quotes. The loading dialog is closed by either
     * onComplete or onError.
     */
    private void requestAppKeys() {
        showLoadingDialog();
        List<String> keys = new ArrayList<>();
        keys.add("\"tabTypes\"");

        keys.add("\"metalBannerItems\"");
        // 登录设置
        keys.add("\"login_setting\"");

        keys.add("\"banners\"");
        keys.add("\"couponEnable\"");
        keys.add("\"upStreamingEnable\"");
        keys.add("\"gameState\"");
        keys.add("\"couponState\"");
        keys.add("\"danmu\"");
        keys.add("\"catchSuccess\"");
        keys.add("\"endlessRule\"");
        keys.add("\"extra_action_for_ballance\"");
        keys.add("\"launchAlerts\"");
        keys.add("\"open_task_system\"");
        keys.add("\"extra_action_for_ballance_new\"");
        keys.add("\"invite_msg\"");
        keys.add("\"answerEnable\"");
        keys.add("\"arenaEnable\"");
        keys.add("\"searchEnable\"");
        keys.add("\"answerExchangeCofig\"");
        keys.add("\"close_task_system_new\"");
        keys.add("\"firstRechargeAlert\"");
        keys.add("\"answer_play_new\"");
        keys.add("\"arena_extra_action_for_balance\"");
        keys.add("\"shareProfitConfig\"");
        keys.add("\"user_invite_bonus\"");
        keys.add("\"register_bonus_coin\"");
        keys.add("\"share_hosts\"");
        keys.add("\"pay_config\"");
        keys.add("\"user_agreement_version\"");
        HttpMethods.getInstance().getAppKeys(keys, new SameSubscriber<AppKeysBean>() {
            @Override
            public void onComplete() {
                cancelLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                cancelLoadingDialog();
                LogUtils.e("wawaji-debug", "e " + e.toString());
            }

            @Override
            public void onNext(AppKeysBean appKeysBean) {
                // A failed response changes nothing, so tabBarsReady stays false and every bar
                // click is ignored.
                if (null != appKeysBean && appKeysBean.isSucceed()) {
                    registerBonusCoin = appKeysBean.getData().getRegister_bonus_coin();
                    userInviteBonus = appKeysBean.getData().getUser_invite_bonus();
                    PreferenceManager.getInstance().setAppKeys(appKeysBean.toString());
                    PreferenceManager.getInstance().setCouponEnable(appKeysBean.getData().getCouponEnable());
                    PreferenceManager.getInstance().setUpStreamingEnable(appKeysBean.getData().getUpStreamingEnable());
                    PreferenceManager.getInstance().setOpenTaskSystem(appKeysBean.getData().getOpen_task_system());
                    PreferenceManager.getInstance().setInviteMsg(appKeysBean.getData().getInvite_msg());
                    PreferenceManager.getInstance().setSearchEnable(appKeysBean.getData().getSearchEnable());
                    PreferenceManager.getInstance().setQuestionEnable(appKeysBean.getData().getAnswerEnable());
                    PreferenceManager.getInstance().setCompetitionEnable(appKeysBean.getData().getArenaEnable());
                    PreferenceManager.getInstance().saveCloseTaskSystemNew(appKeysBean.getData().getClose_task_system_new());
                    PreferenceManager.getInstance().setShareProfitConfigBean(appKeysBean.getData().getShareProfitConfig());
                    PreferenceManager.getInstance().setShareHost(appKeysBean.getData().getShare_hosts());
                    PreferenceManager.getInstance().setPayConfig(appKeysBean.getData().pay_config);

                    // A version different from the stored one asks the user again: declining
                    // finishes the activity, and accepting stores the new version so the prompt
                    // does not return.
                    int agreementVersion = appKeysBean.getData().getUser_agreement_version();
                    if (PreferenceManager.getInstance().getUserAgreementVersion() != agreementVersion) {
                        GlobalState.showUpdate(MainActivity.this, new GlobalState.PrivacyCallback() {
                            @Override
                            public void onResult(boolean agree) {
                                if (!agree) {
                                    MainActivity.this.finish();
                                } else {
                                    PreferenceManager.getInstance().setUserAgreementVersion(agreementVersion);
                                }
                            }
                        });
                    }

                    // The alert list is assigned before the chain starts, because
                    // showNextStartupDialog reads it.
                    launchAlerts = appKeysBean.getData().getLaunchAlerts();
                    PreferenceManager.getInstance().setBannerBean(appKeysBean.getData().getBanners().toString());

                    // With the guide pending the chain is held back; it resumes when the guide is
                    // closed, or in onResume after the guide room was opened.
                    if (!showGuide) {
                        showNextStartupDialog();
                    }

                    GoodsRepository.getInstance().setBanners(appKeysBean.getData().getMetalBannerItems());
                    // The tab bar is built only from a successful response.
                    initTabBar(appKeysBean.getData().getTabTypes());
                    if (showGuide) {
                        showNewGiftDialog();
                    }
                }
            }
        });
    }

    /**
     * A successful check-in shows its dialog, whose close continues to the worship reminder; a
     * failed response goes straight to the reminder; an error ends the chain.
     */
    private void requestCalDailyCheckIn() {
        HttpMethods.getInstance().getCalDailyCheck(0, new SameSubscriber<CalDailyCheckInBean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(CalDailyCheckInBean bean) {
                if (bean != null && bean.isSucceed()) {
                    checkInData = bean.getData();
                    showCheckInDialog();
                } else {
                    requestWorshipRemind();
                }
            }
        });
    }

    /**
     * Every id not listed here, TAB_SHOP included, gets the shop fragment. initTabBar passes only
     * ids from 0 to 6.
     */
    private BaseFragment createTabFragment(int tab) {
        switch (tab) {
            case TAB_HOME:
                return new ScratchWawaFragment();
            case TAB_COMPETITION:
                return new ArenaGameListFragment();
            case TAB_QUESTION:
                return new QuestionFragment();
            case TAB_MY:
                return new MyFragment();
            case TAB_EGG:
                return WebFragment.newInstance("https://egg.host.example/egg/list", "天天扭蛋城");
            case TAB_FIND:
                return new FindFragment();
            default:
                // shop fragment
                return ShopFragment.newInstance();
        }
    }

    /**
     * Confirms the daily card reward with the server; the response is not used.
     */
    private void requestPayConfirmDailyLogin() {
        HttpMethods.getInstance().getPayConfirmDailyLogin(new SameSubscriber<PayConfirmDailyLoginBean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(PayConfirmDailyLoginBean t) {
            }
        });
    }

    /**
     * Confirms the overdue card notice with the server; the response is not used.
     */
    private void requestPayConfirmPass() {
        HttpMethods.getInstance().getPayConfirmPass(new SameSubscriber<BaseObject>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseObject t) {
            }
        });
    }

    /**
     * Last link of the startup chain: pass == 1 shows the overdue dialog and any other value shows
     * the reward dialog. A failed response or an error ends the chain with no dialog.
     */
    private void requestPayUserDailyLogin() {
        HttpMethods.getInstance().getPayUserDailyLogin(new SameSubscriber<PayUserDailyLoginBean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(PayUserDailyLoginBean bean) {
                if (bean.isSucceed()) {
                    if (bean.getData().getPass() == 1) {
                        showWeekMonthOverdueDialog(bean.getData());
                    } else {
                        showWeekMonthLoginRewardDialog(bean.getData());
                    }
                }

            }
        });
    }

    /**
     * A successful response shows the reminder, and its cancel button continues the chain;
     * otherwise the chain continues at once. An error ends the chain.
     */
    private void requestWorshipRemind() {
        HttpMethods.getInstance().geRankingWorshippedRemind(new SameSubscriber<RankingWorshingRemindBean>() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(RankingWorshingRemindBean bean) {
                if (bean.isSucceed()) {
                    showWorshipRemindDialog(bean.getData());
                } else {
                    requestPayUserDailyLogin();
                }
            }
        });
    }

    /**
     * Type 0 is treated as a week card and any other type as a month card for the title. The tips
     * text is set only for types 0 and 1.
     */
    private void showWeekMonthOverdueDialog(PayUserDailyLoginBean.DataBean data) {
        String title = data.getType() == 0 ? getString(R.string.week_card_overdue) : getString(R.string.month_card_overdue);
        CommonDialog2 cardDialog = new CommonDialog2(this, title, R.layout.view_week_month_card_dialog, false);
        cardDialog.show();
        cardDialog.hideCloseImg();
        View customView = cardDialog.getCustomView();
        TextView tipsText = customView.findViewById(R.id.week_month_card_tip_txt);
        TextView coinText = customView.findViewById(R.id.week_month_card_coin_txt);
        if (data.getType() == 0) {
            tipsText.setText(getString(R.string.week_card_overdue_tips));
        } else if (data.getType() == 1) {
            tipsText.setText(getString(R.string.month_card_overdue_tips));
        }
        coinText.setText(String.format(getString(R.string.weeK_month_card_overdue_wawa_coin), data.getCoins()));
        cardDialog.setLeftButtonText(getString(R.string.week_month_not_pay));
        cardDialog.setRightButtonText(getString(R.string.week_month_pay));
        cardDialog.setRightButtonPositive(true);
        cardDialog.setCancelable(false);
        // Both buttons confirm the notice; the right one also opens the recharge screen.
        cardDialog.setLeftListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (ViewUtils.isFastDoubleClick(1000)) {
                    return;
                }
                dialog.dismiss();
                requestPayConfirmPass();
            }
        });
        cardDialog.setRightListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (ViewUtils.isFastDoubleClick(1000)) {
                    return;
                }
                dialog.dismiss();
                requestPayConfirmPass();
                Intent intent = new Intent(MainActivity.this, SettingRechargeActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Single-button dialog; its button confirms the daily reward. Types other than 0 and 1 leave
     * both texts at their layout defaults.
     */
    private void showWeekMonthLoginRewardDialog(PayUserDailyLoginBean.DataBean data) {
        String title = data.getType() == 0 ? getString(R.string.week_card_login_rewards) : getString(R.string.month_card_login_rewards);
        CommonDialog2 cardDialog = new CommonDialog2(this, title, R.layout.view_week_month_card_dialog, true);
        cardDialog.show();
        cardDialog.hideCloseImg();
        View customView = cardDialog.getCustomView();
        TextView tipsText = customView.findViewById(R.id.week_month_card_tip_txt);
        TextView coinText = customView.findViewById(R.id.week_month_card_coin_txt);
        if (data.getType() == 0) {
            tipsText.setText(String.format(getString(R.string.week_card_tips), data.getDay()));
            coinText.setText(String.format(getString(R.string.weeK_month_card_wawa_coin), data.getCoins()));
        } else if (data.getType() == 1) {
            tipsText.setText(String.format(getString(R.string.month_card_tips), data.getDay()));
            coinText.setText(String.format(getString(R.string.weeK_month_card_wawa_coin), data.getCoins()));
        }
        cardDialog.setLeftButtonText(getString(R.string.get_week_month_card));
        cardDialog.setLeftButtonPositive(true);
        cardDialog.setCancelable(false);
        cardDialog.setLeftListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (ViewUtils.isFastDoubleClick(1000)) {
                    return;
                }
                dialog.dismiss();
                requestPayConfirmDailyLogin();
            }
        });
    }

    /**
     * Reports whether a MainActivity has run initData and not yet ended its session.
     */
    public static boolean isLoginFlag() {
        return loginFlag;
    }

    /**
     * Uses the null-default lookup, so an unconfigured tab reads as absent instead of throwing.
     */
    private boolean hasFragment(int tab) {
        return fragments != null && fragments.get(tab, null) != null;
    }

    /**
     * The steps run in order and each reads what the one before it set.
     */
    private void initData() {
        loginFlag = true;
        homeViewModel = new HomeViewModel(new HomeRepository(HttpMethods.getInstance().getWawaService()));

        // check permission
        requestPermissions();


        // Customer service login uses credentials derived from the signed-in user's id. It is
        // skipped when the saved login has no user.
        if (UserManager.getEmailLoginBean() != null && UserManager.getEmailLoginBean().getData() != null && UserManager.getEmailLoginBean().getData().getUser() != null) {
            int userId = UserManager.getEmailLoginBean().getData().getUser().getId();
            String uname = "username" + userId;
            String pwd = "password" + userId;
            CustomerServiceUtils.kefuLogin(uname, pwd);
        }

        // The pending scheme link is opened 200 ms later through the handler instead of inline.
        handler.sendEmptyMessageDelayed(MSG_SCHEME_PAGE, 200);
        // Restores which launch alerts were already shown. If parsing fails, the list stays empty
        // and past alerts are not filtered out.
        String jsonAppStartBean = PreferenceManager.getInstance().getAppStartDialog();
        try {
            AppStartDialogBean dialogBean = JsonUtils.fromJsonString(jsonAppStartBean, AppStartDialogBean.class);
            if (dialogBean != null) {
                if (dialogBean.getAppStartDataList() != null) {
                    appStartDataList = dialogBean.getAppStartDataList();
                }
            }
        } catch (JSONFormatExcetion jsonFormatExcetion) {
            LogUtils.e("wawaji-debug", "jsonFormatExcetion " + jsonFormatExcetion.toString());
        }

        // Read before requestAppKeys, because the config response decides on it whether to start
        // the chain or show the gift dialog.
        showGuide = PreferenceManager.getInstance().getIsShowGuide();
        requestAppKeys();

        initCountdownPopup();
        initGoOnPopup();

        // Each user info value with an empty mobile number shows the bind-phone dialog.
        homeViewModel.getUserInfo().observe(this, (this::handleUserInfo));
    }

    private void initCountdownPopup() {
        View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.popwindow_question_count_down, null);
        minuteHighTv = view.findViewById(R.id.minute_height_tv);
        minuteLowTv = view.findViewById(R.id.minute_low_tv);
        secondHighTv = view.findViewById(R.id.second_height_tv);
        secondLowTv = view.findViewById(R.id.second_low_tv);
        Typeface gothLightTypeface = Typeface.createFromAsset(SameApplication.getApplication().getAssets(), "fonts/GothamRnd-Bold.ttf");
        minuteHighTv.setTypeface(gothLightTypeface);
        minuteLowTv.setTypeface(gothLightTypeface);
        secondHighTv.setTypeface(gothLightTypeface);
        secondLowTv.setTypeface(gothLightTypeface);
        countdownIv = view.findViewById(R.id.questions_countdown_iv);
        countdownPopup = new PopupWindow();
        countdownPopup.setContentView(view);
        // A quarter of the screen width and 60 dp high. Tapping its image closes it and switches
        // the countdown off for this instance.
        countdownPopup.setWidth(ScreenUtils.getScreenWidth() / 4);
        countdownPopup.setHeight((int) ScreenUtils.dip2px(60.0F));
        countdownIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                countdownPopup.dismiss();
                answerCountdownEnabled = false;
            }
        });
    }

    private void initGoOnPopup() {
        View view = LayoutInflater.from(MainActivity.this).inflate(R.layout.popwindow_question_go_on, null);
        goOnIv = view.findViewById(R.id.questions_go_on_iv);
        goOnPopup = new PopupWindow();
        goOnPopup.setContentView(view);
        // Same width as the countdown popup, but 30 dp high.
        goOnPopup.setWidth(ScreenUtils.getScreenWidth() / 4);
        goOnPopup.setHeight((int) ScreenUtils.dip2px(30.0F));
    }

    /**
     * Indexed by tab id, so the order must follow the TAB_ constants.
     */
    private final int[] tabColors = {
            R.color.tab_scratch_wawa_color,
            R.color.tab_find_color,
            R.color.tab_question_color,
            R.color.tab_competition_color,
            R.color.tab_my_color,
            R.color.tab_shop,
            R.color.tab_egg
    };

    /**
     * Set only at the end of initTabBar. It gates selectTab and bar clicks so they never run
     * before the bar mappings exist.
     */
    private boolean tabBarsReady = false;

    /**
     * Example: server types [0, 2, 4] fill bars 0, 1 and 2 with HOME, QUESTION and MY, giving
     * tabToBarIndex {0:0, 2:1, 4:2}. Out-of-range ids are dropped.
     */
    private void initTabBar(List<Integer> tabTypes) {
        LogUtils.d(logTag, "initTabBar");

        List<Integer> tabTypesList = new ArrayList<>(7);
        if (tabTypes != null && tabTypes.size() > 0) {
            // copy and check valid
            for (int type : tabTypes) {
                if (isTabIndexInRange(type)) {
                    tabTypesList.add(type);
                }
            }
        }

        // fall back to the default tabs when the config is invalid
        if (tabTypesList.size() <= 1) {
            tabTypesList = Arrays.asList(TAB_HOME, TAB_FIND, TAB_EGG, TAB_SHOP, TAB_MY);
        }

        // if current tab is invalid, set it to default tab
        if (!isTabIndexInRange(currentTab) || !tabTypesList.contains(currentTab)) {
            currentTab = tabTypesList.get(0);
        }

        String[] titleArray = getResources().getStringArray(R.array.bar_title);
        // tabbars 可见
        homeMainFragmentTabbars.setVisibility(View.VISIBLE);
        int[] iconImage = {
                R.mipmap.tab_home_icon,
                R.mipmap.tab_discover_icon,
                R.mipmap.tab_answer_icon,
                R.mipmap.tab_competition_icon,
                R.mipmap.tab_package_icon,
                R.mipmap.tab_shop_icon,
                R.drawable.ic_egg};

        // A tab requested through onNewIntent before the bars existed overrides the default here.
        // It is not checked against the configured list.
        if (pendingTabIndex >= 0) {
            currentTab = pendingTabIndex;
            pendingTabIndex = -1;
        }

        for (int i = 0; i < tabTypesList.size(); i++) {
            int tab = tabTypesList.get(i);
            if (tab < 0 || tab >= mMainBars.length) {
                continue;
            }
            // The tag is the bar position, which onClickMainBar turns back into a tab id.
            mMainBars[i].setTag(i);
            mMainBars[i].setVisibility(View.VISIBLE);
            mMainBars[i].setIconImageSrc(iconImage[tab]);
            mMainBars[i].setBarTitle(titleArray[tab]);
            mMainBars[i].setBackGroundRes(tab != currentTab ? tabColors[tab] : R.color.white, tabColors[tab]);
            // A duplicated tab id in the config overwrites its mapping and fragment, so the later
            // bar wins.
            tabToBarIndex.put(tab, i);
            barToTabIndex.put(i, tab);
            mMainBars[i].setBarTitleVisible(tab == currentTab ? View.GONE : View.VISIBLE);
            fragments.put(tab, createTabFragment(tab));
        }
        if (hasFragment(TAB_QUESTION)) {
            refreshAnswerCountdown();
        }

        // A current tab with no fragment switches nothing, because switchFragment ignores null.
        switchFragment(fragments.get(currentTab));
        tabBarsReady = true;
    }

    private boolean isTabIndexInRange(int tab) {
        return tab >= TAB_HOME && tab <= TAB_EGG;
    }

    private boolean isValidTabPos(int tabPos) {
        return tabPos >= 0 && mMainBars != null && tabPos < mMainBars.length;
    }

    /**
     * Stops after the list ends or after two alerts have been shown in this launch, then continues
     * with the daily check-in.
     */
    private void showNextAlert() {
        alertIndex++;
        if (alertIndex >= launchAlerts.size() || launchAlertShowCount >= 2) {
            requestCalDailyCheckIn();
        } else {
            showLaunchAlert();
        }
    }

    //打开待处理的scheme链接
    private void handleSchemePage() {
        // The stored link is cleared before it is opened, so it opens only once.
        String schemePage = PreferenceManager.getInstance().getSchemePage();
        if (StringUtils.isNotBlank(schemePage)) {
            PreferenceManager.getInstance().saveSchemePage(null);
            Intent intent = new Intent(this, CommonInvokerActivity.class);
            intent.setData(Uri.parse(schemePage));
            startActivity(intent);
        }
    }

    private void performTabClick(int tab) {
        int barIndex = tabToBarIndex.get(tab);
        if (isValidTabPos(barIndex)) {
            mMainBars[barIndex].performClick();
        }
    }

    @OnClick({R.id.main_bar_0, R.id.main_bar_1, R.id.main_bar_2, R.id.main_bar_3, R.id.main_bar_4, R.id.main_bar_5, R.id.main_bar_6})
    public void onClickMainBar(View view) {
        if (!tabBarsReady) {
            return;
        }
        // The tag was set in initTabBar; barToTabIndex turns the bar position into a tab id.
        int index = (int) view.getTag();
        int tab = barToTabIndex.get(index);
        selectTab(tab);
    }

    /**
     * @param context
     * @param tabIndex @see #TAB_HOME, #TAB_FIND, #TAB_QUESTION, #TAB_COMPETITION, #TAB_MY
     */
    public final static void start(Context context, int tabIndex) {
        // onNewIntent reads this extra into pendingTabIndex.
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("tab_bar_index", tabIndex);
        context.startActivity(intent);
    }

    @OnClick(R.id.guide_layout)
    public void guideLayoutClick() {
        // From page one a tap moves to page two; from page two it opens the guide room and marks
        // the chain to resume in onResume.
        if (guideOneLayout.getVisibility() == View.VISIBLE) {
            guideOneLayout.setVisibility(View.GONE);
            guideTwoLayout.setVisibility(View.VISIBLE);
        } else {
            guideJumpPending = true;
            openScratchGameRoom();
        }
    }

    @OnClick(R.id.guide_one_close_iv)
    public void guideOneCloseClick() {
        // Stores that the guide should not show again, then resumes the startup chain that the
        // guide held back.
        PreferenceManager.getInstance().setIsShowGuide(false);
        guideLayout.setVisibility(View.GONE);
        showNextStartupDialog();
        showGuide = false;
    }

    @OnClick(R.id.guide_one_next_iv)
    public void guideOneNextClick() {
        guideOneLayout.setVisibility(View.GONE);
        guideTwoLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.guide_two_close_iv)
    public void guideTwoCloseClick() {
        // Same as closing from page one: stores the choice, hides the overlay and resumes the
        // chain.
        PreferenceManager.getInstance().setIsShowGuide(false);
        guideLayout.setVisibility(View.GONE);
        showNextStartupDialog();
        showGuide = false;
    }

    @OnClick(R.id.guide_two_next_iv_2)
    public void guideTwoNextClick() {
        // Sets the flag before leaving, so onResume can resume the chain once showGuide is false.
        guideJumpPending = true;
        openScratchGameRoom();
    }

    private void handleUserInfo(UserInfo userInfo) {
        if (TextUtils.isEmpty(userInfo.getMobile())) {
            BindPhoneDialog.instance.show(getSupportFragmentManager());
        }
    }

    private void applyInviteCode(String code, final int coin, final LoginGiftInputDialog dialog) {
        // A blank code shows a toast and sends nothing.
        if (StringUtils.isNotBlank(code)) {
            HttpJobManager.getInstance().netRequest(new InviteCodeRequest(code) {
                @Override
                public void onError(Throwable t) {

                }

                @Override
                public void onNext(InviteApplyCodeBean inviteApplyCodeBean) {
                    // On success the input dialog closes and the result dialog names the inviter.
                    // Either of its buttons then opens the guide overlay.
                    if (inviteApplyCodeBean != null && inviteApplyCodeBean.isSucceed()) {
                        dialog.dismiss();
                        final LoginGiftResultDialog resultDialog = new LoginGiftResultDialog(MainActivity.this, inviteApplyCodeBean.getData().getInviter().getNickname(), coin);
                        resultDialog.show();
                        resultDialog.getReceiveTv().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                resultDialog.dismiss();
                                requestUserGuide();
                            }
                        });
                        resultDialog.getCloseView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                resultDialog.dismiss();
                                requestUserGuide();
                            }
                        });
                    } else {
                        // On failure the server message is shown and the input dialog stays open
                        // for another try. An error is ignored.
                        ToastUtils.showToast(inviteApplyCodeBean.getMsg());
                        return;
                    }

                }
            });

        } else {
            ToastUtils.showToast("请输入邀请码");
        }
    }

    private void requestPermissions() {
        // When AndPermission asks for a rationale, its own rationale dialog is shown.
        AndPermission
                .with(this)
                .permission(Permissions.REQUIRED_PERMISSIONS)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        LogUtils.e("wawaji-debug", "showRequestPermissionRationale");
                        AndPermission.rationaleDialog(MainActivity.this, rationale).show();
                    }
                })
                .start();
    }

    private void showLaunchAlert() {
        // Skips to the next alert when this alert's id is already recorded as shown, or when the
        // current time in seconds is outside its window. A bound of 0 means no bound in that
        // direction.
        if (launchAlerts.size() > 0) {
            // check if show
            if (appStartDataList != null && appStartDataList.size() > 0) {
                for (AppStartDialogBean.AppStartData appStartData : appStartDataList) {
                    if (alertIndex >= launchAlerts.size()) {
                        break;
                    }
                    if (appStartData.getId() == launchAlerts.get(alertIndex).getId() && appStartData.isShowed()) {
                        // had show return
                        showNextAlert();
                        return;
                    }
                }
            }

            if (alertIndex >= launchAlerts.size()) {
                return;
            }
            long currentTime = System.currentTimeMillis() / 1000;
            LaunchAlertsBean launchAlertBean = launchAlerts.get(alertIndex);
            // Example: startTime 1000, endTime 0 and a current time of 900 skip the alert; at 1200
            // it is shown.
            if ((launchAlertBean.getStartTime() != 0 && currentTime < launchAlertBean.getStartTime()) ||
                    (launchAlertBean.getEndTime() != 0 && currentTime > launchAlertBean.getEndTime())) {
                showNextAlert();
                return;
            }

            // The alert is counted and its id saved to preferences before the dialog opens, so it
            // will not appear again even if the app is closed while it is open.
            launchAlertShowCount++;
            appStartDataList.add(new AppStartDialogBean.AppStartData(launchAlerts.get(alertIndex).getId(), true));
            LogUtils.e("wawaji-debug", " appStartDataList.toString() " + appStartDataList.toString());
            AppStartDialogBean startDialogBean = new AppStartDialogBean();
            startDialogBean.setAppStartDataList(appStartDataList);
            PreferenceManager.getInstance().setAppStartDialog(startDialogBean.toString());

            final ThreeButtonDialog alertDialog = new ThreeButtonDialog(this, launchAlerts.get(alertIndex).getTitle(), R.layout.view_app_start_dialog, false);
            alertDialog.show();

            Map<String, String> map = new HashMap<>();
            map.put("lid", "" + launchAlerts.get(alertIndex).getId());
            AnalyticsUtils.YouMengOnEventParams("kUMELaunchAlertClicked", map.toString());

            // The close image follows the button path with no link: it dismisses and advances.
            alertDialog.getCloseImg().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleAlertAction(alertDialog, "");
                }
            });

            ImageView appStartIv = alertDialog.getCustomView().findViewById(R.id.app_start_iv);
            if (launchAlerts.size() <= alertIndex) {
                return;
            }
            ImageUtils.displayImage(launchAlerts.get(alertIndex).getImage(), appStartIv);
            List<LaunchAlertsBean.ActionsBean> buttonBeanList = launchAlerts.get(alertIndex).getActions();
            // Each action gets a button, but only the first three get a title and listener.
            alertDialog.setButtonCount(buttonBeanList.size());
            alertDialog.setCancelable(false);
            for (int i = 0; i < buttonBeanList.size(); i++) {
                LaunchAlertsBean.ActionsBean buttonBean = buttonBeanList.get(i);
                String url = buttonBean.getUrl();
                if (i == 0) {
                    alertDialog.setOneButtonText(buttonBean.getTitleX());
                    alertDialog.setOneListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            handleAlertAction(dialogInterface, url);
                        }
                    });
                } else if (i == 1) {
                    alertDialog.setTwoButtonText(buttonBean.getTitleX());
                    alertDialog.setTwoListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            handleAlertAction(dialogInterface, url);
                        }
                    });
                } else if (i == 2) {
                    alertDialog.setThreeButtonText(buttonBean.getTitleX());
                    alertDialog.setThreeListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            handleAlertAction(dialogInterface, url);
                        }
                    });
                }
            }

        }
    }

    /**
     * The dialog's closed callback continues the chain to the worship reminder.
     */
    private void showCheckInDialog() {
        if (isActivityDestroyed()) {
            return;
        }
        final SignInDialog signInDialog = new SignInDialog(this);
        signInDialog.getCalDailyCheckIn();
        signInDialog.setDialogCallback(new SignInDialog.Callback() {
            @Override
            public void callback() {

            }

            @Override
            public void closed() {
                requestWorshipRemind();
            }
        });
    }

    /**
     * commitAllowingStateLoss lets the replace run even after state has been saved, for example
     * from a network callback while the activity is in the background.
     */
    private void switchFragment(Fragment fragment) {
        if (fragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.main_content, fragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d(logTag, "onCreate");
        setContentView(R.layout.activity_main);
        // Views are bound before initData, because its callbacks use the bound views.
        ButterKnife.bind(this);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        IntentFilter sessionEnd = new IntentFilter("login_out");
        sessionEnd.addAction("cancel_accout");
        // The receiver listens for two actions; onDestroy unregisters it.
        registerReceiver(sessionEndReceiver, sessionEnd);
        initData();
    }

    /**
     * Logout, a cancelled account or a refused token (code 2) end the session: the token is dropped and
     * sign-in starts over on a new task, closing every screen above. Later broadcasts of the same end are ignored.
     */
    private final BroadcastReceiver sessionEndReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Once finish has been called, further broadcasts do nothing.
            if (isFinishing()) {
                return;
            }
            loginFlag = false;
            PreferenceManager.getInstance().setToken(null);
            GameManager.getInstance().stop();
            Intent signin = new Intent(MainActivity.this, SigninActivity.class);
            signin.putExtra("logout", true);
            // NEW_TASK with CLEAR_TASK starts sign-in as the only activity of a new task.
            signin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(signin);
            finish();
        }
    };

    @Override
    public void onDestroy() {
        // Open popups are dismissed so they do not outlive the activity's window.
        if (countdownPopup != null && countdownPopup.isShowing()) {
            countdownPopup.dismiss();
        }
        if (goOnPopup != null && goOnPopup.isShowing()) {
            goOnPopup.dismiss();
        }
        // A null token removes every pending message and callback, so no tick or scheme launch
        // runs after destroy.
        handler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        unregisterReceiver(sessionEndReceiver);
        super.onDestroy();
    }

    /**
     * 签到
     */
    @Subscribe
    public void onEventMainThread(Message message) {
        // Shows the check-in dialog on its own, outside the startup chain, since its closed
        // callback does nothing. With a bare @Subscribe, EventBus delivers the event on the
        // posting thread.
        if (message.what == 31) {
            final SignInDialog signInDialog = new SignInDialog(this);
            signInDialog.getCalDailyCheckIn();
            signInDialog.setDialogCallback(new SignInDialog.Callback() {
                @Override
                public void callback() {

                }

                @Override
                public void closed() {

                }
            });
        }
    }

    /**
     * 连续点击两次返回键 退出程序
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long currentTime = System.currentTimeMillis();
            // Example: a press at 10000 ms shows the toast; a press at 11500 ms is within 2000 ms
            // and exits; a press at 12500 ms would show the toast again. Returning true consumes
            // the back key.
            if (currentTime - lastBackPressTime > 2000) {
                ToastUtils.showToastWithSystem("再按一次退出程序");
                lastBackPressTime = currentTime;
            } else {
                BaseApplication.getInstance().exit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.e(logTag, "onNewIntent " + intent.getIntExtra("tab_bar_index", 0));
        // A missing extra defaults to 0, the home tab. onResume applies the value once the bars
        // are ready; until then initTabBar picks it up.
        pendingTabIndex = intent.getIntExtra("tab_bar_index", 0);
    }

    @Override
    public void onResume() {
        LogUtils.d(logTag, "onResume_tag");
        super.onResume();

        // Resumes the startup chain after returning from the guide room, but only once showGuide
        // is false.
        if (guideJumpPending && !showGuide) {
            guideJumpPending = false;
            showNextStartupDialog();
        }

        // Refreshes the countdown on each resume unless the question tab is showing.
        if (TAB_QUESTION != currentTab) {
            refreshAnswerCountdown();
        }

        // A tab requested before the bars existed is left for initTabBar to apply.
        if (tabBarsReady && pendingTabIndex >= 0) {
            selectTab(pendingTabIndex);
            pendingTabIndex = -1;
        }
    }
}
