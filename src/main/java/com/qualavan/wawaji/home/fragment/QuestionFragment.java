package com.qualavan.wawaji.home.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.HttpMethodsQuestion;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.my.activity.MyDollActivity;
import com.qualavan.wawaji.newmode.AnswerIndexBean;
import com.qualavan.wawaji.newmode.AppKeysBean;
import com.qualavan.wawaji.newmode.UserInfo;
import com.qualavan.wawaji.question.QuestionBalanceActivity;
import com.qualavan.wawaji.question.QuestionInviteFriendActivity;
import com.qualavan.wawaji.question.QuestionRankingActivity;
import com.qualavan.wawaji.question.QuestionRoomNewActivity;
import com.qualavan.wawaji.question.QuestionWebActivity;
import com.qualavan.wawaji.question.bean.QuestionAdsBean;
import com.qualavan.wawaji.utils.json.JSONFormatExcetion;
import com.qualavan.wawaji.view.CommRoundAngleImageView;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.umeng.analytics.MobclickAgent;

import app.base.BaseTitleFragment;
import app.dialog.CommonDialog2;
import ui.share.ShareImageHelper;
import app.task.dialog.NewTaskDialogUtil;
import app.util.AndroidUtils;
import app.util.ImageUtils;
import app.util.LogUtils;
import app.util.NotificationsUtils;
import app.util.StringUtils;
import app.util.json.JsonUtils;

public class QuestionFragment extends BaseTitleFragment implements SameTitleBarView.SameTitleBarListener {
    @BindView(R.id.question_more_txt)
    public TextView questionMoreTxt;
    @BindView(R.id.question_outer_ad)
    public ImageView questionOuterAd;
    @BindView(R.id.question_health_txt)
    public TextView questionHealthTxt;
    @BindView(R.id.question_message_num_txt)
    public TextView questionMessageNumTxt;
    @BindView(R.id.question_week_ranking_tv)
    public TextView questionWeekRankingTv;
    @BindView(R.id.question_account_balance_tv)
    public TextView questionAccountBalanceTv;
    @BindView(R.id.question_ranking_txt)
    public TextView questionRankingTxt;
    @BindView(R.id.question_reward_txt)
    public TextView questionRewardTxt;
    @BindView(R.id.question_start_time_txt)
    public TextView questionStartTimeTxt;
    @BindView(R.id.question_next_time_layout)
    public RelativeLayout questionNextTimeLayout;
    @BindView(R.id.question_start_time_tip_txt)
    public TextView questionStartTimeTipTxt;
    @BindView(R.id.question_remind_txt)
    public TextView questionRemindTxt;
    @BindView(R.id.question_account_balance_txt)
    public TextView questionAccountBalanceTxt;
    @BindView(R.id.question_week_ranking_txt)
    public TextView questionWeekRankingTxt;
    @BindView(R.id.balance_ranking_layout)
    public LinearLayout balanceRankingLayout;
    @BindView(R.id.line1)
    public View line1;
    @BindView(R.id.line2)
    public View line2;
    @BindView(R.id.title_bar)
    public SameTitleBarView titleBar;
    private CommonDialog2 permissionDialog;

    private boolean notificationEnabled = true;
    private String inviteCode;
    private int extraLife;
    private String shareAdImg;
    private String innerAdImg;
    private String innerAdTitle;
    @BindView(R.id.user_info_header_img)
    public CommRoundAngleImageView userInfoHeaderImg;
    @BindView(R.id.user_info_name_txt)
    public TextView userInfoNameTxt;
    @BindView(R.id.question_exchange_reward)
    public TextView questionExchangeReward;

    public Unbinder unbinder;
    @BindView(R.id.question_next_ing)
    public TextView questionNextIng;
    private boolean inProgress;
    private String balanceText;
    private double balance;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_question;
    }

    @Override
    public void initViews() {
        if (Build.VERSION.SDK_INT >= 21) {
            getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.question_status_bar_color));
        }
        getTitleBar().setBackIcon(null);
        getTitleBar().setBackText(getString(R.string.question_rules));
        getTitleBar().setBackTextColor(getResources().getColor(R.color.white));
        getTitleBar().setMenuTextColor(getResources().getColor(R.color.white));
        getTitleBar().setBackgroundColor(getResources().getColor(R.color.translucent));
        getTitleBar().setTitlebarImgVisible(View.GONE);
        Typeface from = Typeface.createFromAsset(SameApplication.getApplication().getAssets(), "fonts/GothamRnd-Bold.ttf");
        questionAccountBalanceTv.setTypeface(from);
        questionRewardTxt.setTypeface(from);
        questionStartTimeTxt.setTypeface(from);
        questionWeekRankingTv.setTypeface(from);
        try {
            AppKeysBean appKeysBean = JsonUtils.fromJsonString(PreferenceManager.getInstance().getAppKeys(), AppKeysBean.class);
            if (appKeysBean != null && appKeysBean.getData() != null && appKeysBean.getData().getAnswerExchangeCofig() != null) {
                questionExchangeReward.setVisibility(View.VISIBLE);
                questionExchangeReward.setText(appKeysBean.getData().getAnswerExchangeCofig().getExchangeMsg());
            }

        } catch (JSONFormatExcetion e) {
            LogUtils.e("wawaji-debug", "appKeysBean " + e.toString());
        }

        MobclickAgent.onPageStart(QuestionFragment.class.getSimpleName());
    }

    @Override
    public void lazyFetchData() {
        loadUserInfo();
        loadQuestionAds();
    }

    @Override
    public void menuListener(View v) {
        super.menuListener(v);
        Intent intent = new Intent(getActivity(), QuestionInviteFriendActivity.class);
        intent.putExtra("inviteCode", inviteCode);
        intent.putExtra("extraLife", extraLife);
        intent.putExtra("shareAdImg", shareAdImg);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @OnClick(R.id.question_more_txt)
    public void questionMoreOnClick() {
        Intent intent = new Intent(getActivity(), QuestionInviteFriendActivity.class);
        intent.putExtra("inviteCode", inviteCode);
        intent.putExtra("extraLife", extraLife);
        intent.putExtra("shareAdImg", shareAdImg);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        MobclickAgent.onPageEnd(QuestionFragment.class.getSimpleName());
    }

    @OnClick(R.id.question_ranking_txt)
    public void setQuestionRankingOnClick() {
        //jump dollManager
        startActivity(new Intent(getActivity(), MyDollActivity.class));
        TIMManager.getInstance().getConversation(TIMConversationType.C2C, "answer").setReadMessage();
    }

    @OnClick(R.id.question_remind_txt)
    public void setQuestionRemindOnClick() {
        //jump questionRoom
        if (inProgress) {
            Intent intent = new Intent(getActivity(), QuestionRoomNewActivity.class);
            intent.putExtra("inviteCode", inviteCode);
            intent.putExtra("extraLife", extraLife);
            intent.putExtra("innerAdImg", innerAdImg);
            intent.putExtra("innerAdTitle", innerAdTitle);
            intent.putExtra("shareAdImg", shareAdImg);
            startActivity(intent);
        } else {
            if (!notificationEnabled) {
                showPermissionDialog();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadAnswerIndex();
        notificationEnabled = NotificationsUtils.isNotificationEnabled(SameApplication.getApplication());
        refreshMessageNum();
        LogUtils.e("wawaji-debug", "onCreate NotificationsUtils " + notificationEnabled);
        NewTaskDialogUtil.showSavedDialog();
    }

    private void loadAnswerIndex() {
        HttpMethodsQuestion.getInstance().getAnswerIndex(new SameSubscriber<AnswerIndexBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(AnswerIndexBean answerIndexBean) {
                if (answerIndexBean.getData() != null) {

                    if (isActivityDestroyed()) {
                        return;
                    }

                    inviteCode = answerIndexBean.getData().getInvitation_code();
                    extraLife = answerIndexBean.getData().getHealth();
                    questionStartTimeTxt.setText(answerIndexBean.getData().getStart_time());
                    questionRewardTxt.setText(answerIndexBean.getData().getReward_name());
                    int reward_type = answerIndexBean.getData().getReward_type();
                    if (reward_type == 0) {
                        questionRewardTxt.setText(StringUtils.getRmbString() + " " + answerIndexBean.getData().getReward_name() + " 奖金");
                    } else if (reward_type == 1) {
                        questionRewardTxt.setText(answerIndexBean.getData().getReward_name() + " 奖品");
                    } else if (reward_type == 2) {
                        questionRewardTxt.setText(answerIndexBean.getData().getReward_name() + " 娃娃币");
                    }
                    balanceText = StringUtils.getRmbString() + AndroidUtils.fmtPrtDouble(answerIndexBean.getData().getBalance());
                    balance = answerIndexBean.getData().getBalance();
                    questionAccountBalanceTv.setText(balanceText);

                    if (answerIndexBean.getData().getHealth() > 0) {
                        questionHealthTxt.setBackgroundResource(R.mipmap.icon_questions_health_nor);
                    } else {
                        questionHealthTxt.setBackgroundResource(R.mipmap.icon_questions_health_dis);
                    }
                    questionHealthTxt.setText("" + answerIndexBean.getData().getHealth());
                    questionWeekRankingTv.setText("" + answerIndexBean.getData().getRanking());

                    if (answerIndexBean.getData().getEntrance() == 0) {
                        if (notificationEnabled) {
                            questionRemindTxt.setVisibility(View.GONE);
                        } else {
                            questionRemindTxt.setText("设置开播提醒");
                        }
                        questionStartTimeTipTxt.setText("下期预告");
                        inProgress = false;
                    } else {
                        questionRemindTxt.setVisibility(View.VISIBLE);
                        questionRemindTxt.setText("进入答题");
                        questionStartTimeTipTxt.setText("本期正在进行中");
                        inProgress = true;
                    }
                }
            }
        });
    }

    private void loadQuestionAds() {
        HttpMethodsQuestion.getInstance().questionAds(new SameSubscriber<QuestionAdsBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(QuestionAdsBean t) {
                if (t.isSucceed() && t.getData() != null && t.getData().getAds() != null) {

                    if (isActivityDestroyed()) {
                        return;
                    }

                    if (!TextUtils.isEmpty(t.getData().getAds().getOuter_ad())) {
                        questionOuterAd.setVisibility(View.VISIBLE);
                        ImageUtils.displayImage(t.getData().getAds().getOuter_ad(), questionOuterAd);
                        setStartTimeTipMargin(AndroidUtils.dpToPx(10));
                    } else {
                        setStartTimeTipMargin(AndroidUtils.dpToPx(40));
                    }

                    innerAdImg = t.getData().getAds().getInner_ad();
                    innerAdTitle = t.getData().getAds().getInner_title();
                    shareAdImg = t.getData().getAds().getShare_img();

                    ShareImageHelper.download(SameApplication.getApplication(), shareAdImg);
                }
            }
        });
    }

    private void loadUserInfo() {
        showLoadingDialog();
        HttpMethods.getInstance().getUserInfo(0, new SameSubscriber<UserInfo>() {
            @Override
            public void onComplete() {
                cancelLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                cancelLoadingDialog();
            }

            @Override
            public void onNext(UserInfo result) {
                if (result != null && result.isSucceed()) {

                    if (isActivityDestroyed()) {
                        return;
                    }

                    if (StringUtils.isNotBlank(result.getData().getAvatar())) {
                        ImageUtils.displayImage(result.getData().getAvatar(), userInfoHeaderImg);
                    } else {
                        userInfoHeaderImg.setImageResource(R.mipmap.icon_user_default);
                    }

                    userInfoNameTxt.setText(result.getData().getNickname());
                }
            }
        });
    }

    private void setStartTimeTipMargin(int marginTop) {
        if (questionStartTimeTipTxt != null) {
            LinearLayout.LayoutParams tipTxtLP = (LinearLayout.LayoutParams) questionStartTimeTipTxt.getLayoutParams();
            tipTxtLP.setMargins(0, marginTop, 0, 0);
            questionStartTimeTipTxt.setLayoutParams(tipTxtLP);
        }
    }

    private void showPermissionDialog() {
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
        permissionDialog = new CommonDialog2(getActivity(), "提示", "请前往系统设置开启权限", false);
        permissionDialog.show();
        permissionDialog.setLeftButtonText("确定");
        permissionDialog.setRightButtonText("取消");
        permissionDialog.setLeftButtonPositive(true);
        permissionDialog.setLeftListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openAppSettings();
                permissionDialog.dismiss();
                permissionDialog = null;
            }
        });
        permissionDialog.setRightListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                permissionDialog.dismiss();
                permissionDialog = null;
            }
        });
    }

    private void openAppSettings() {
        Intent localIntent = new Intent();
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", "com.qualavan.wawaji", null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", "com.qualavan.wawaji");
        }
        startActivity(localIntent);
    }

    private void refreshMessageNum() {
        long num = TIMManager.getInstance().getConversation(TIMConversationType.C2C, "answer")
                .getUnreadMessageNum();
        LogUtils.e("wawaji-debug", "question num " + num);
        Typeface from = Typeface.createFromAsset(getResources().getAssets(), "fonts/GothamRnd-Bold.ttf");
        questionMessageNumTxt.setTypeface(from);
        if (num == 0) {
            questionMessageNumTxt.setVisibility(View.GONE);
        } else if (num <= 99) {
            questionMessageNumTxt.setVisibility(View.VISIBLE);
            questionMessageNumTxt.setText("" + num);
        } else {
            questionMessageNumTxt.setVisibility(View.VISIBLE);
            questionMessageNumTxt.setText("...");
        }

    }

    @OnClick(R.id.line2)
    public void OnClickMoney() {
        Intent balance = new Intent(getActivity(), QuestionBalanceActivity.class);
        balance.putExtra("moneyCount", this.balance);
        startActivity(balance);
    }

    @OnClick(R.id.line1)
    public void OnClickBalance() {
        startActivity(new Intent(getActivity(), QuestionRankingActivity.class));
    }

    @Override
    public void backListener(View v) {
        super.backListener(v);
        Intent intent = new Intent(getActivity(), QuestionWebActivity.class);
        intent.putExtra("web_url", "https://rules.example/wwj/datirule.html?wwType=1");
        intent.putExtra("web_title", "规则说明");
        startActivity(intent);
    }
}
