/*
 * Drives the quiz home screen. The user's avatar and nickname are loaded from lazyFetchData, and
 * the quiz index is reloaded on every resume. The index reply fills in the start time, reward,
 * balance, life count and weekly ranking. It also sets the shared fields inviteCode, extraLife,
 * balanceText and inRoom, which the click handlers read later. The remind button either opens the
 * quiz room or, when no session is running and notifications are off, offers to open the app's
 * system settings. Tapping the balance opens a dialog whose actions lead, through a yes/no
 * confirmation, to an exchange or cash-out request; each reply triggers another index reload.
 */
package com.qualavan.wawaji.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.base.BaseFragment2;
import com.qualavan.wawaji.controller.SameApplication;
import com.qualavan.wawaji.manager.HttpMethods;
import com.qualavan.wawaji.manager.HttpMethodsQuestion;
import com.qualavan.wawaji.newmode.AnswerIndexBean;
import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.newmode.UserInfo;
import com.qualavan.wawaji.question.QuestionInviteFriendActivity;
import com.qualavan.wawaji.question.QuestionRankingActivity;
import com.qualavan.wawaji.question.QuestionRoomActivity;
import com.qualavan.wawaji.question.QuestionWebActivity;
import com.qualavan.wawaji.utils.ConvertUtils;
import com.qualavan.wawaji.utils.LogUtils;
import com.qualavan.wawaji.utils.NotificationsUtils;
import com.qualavan.wawaji.utils.StringUtils;
import com.qualavan.wawaji.utils.ToastUtils;
import com.qualavan.wawaji.view.CommRoundAngleImageView;
import com.qualavan.wawaji.view.CommonDialog;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.squareup.picasso.Picasso;

import rx.Subscriber;

/**
 * Overrides the title bar's backListener and menuListener. The back slot becomes a rules button
 * that opens a web page, and the menu opens the invite screen.
 */
public class QuestionFragment extends BaseFragment2 implements SameTitleBarView.MenuListener {
    @BindView(R.id.title_bar)
    SameTitleBarView titleBar;
    @BindView(R.id.question_start_time_tip_txt)
    TextView questionStartTimeTipTxt;
    @BindView(R.id.question_start_time_txt)
    TextView questionStartTimeTxt;
    @BindView(R.id.question_reward_txt)
    TextView questionRewardTxt;
    @BindView(R.id.question_remind_txt)
    TextView questionRemindTxt;
    @BindView(R.id.user_info_header_img)
    CommRoundAngleImageView userInfoHeaderImg;
    @BindView(R.id.user_info_name_txt)
    TextView userInfoNameTxt;
    @BindView(R.id.question_ranking_txt)
    TextView questionRankingTxt;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.question_account_balance_txt)
    TextView questionAccountBalanceTxt;
    @BindView(R.id.question_week_ranking_txt)
    TextView questionWeekRankingTxt;
    @BindView(R.id.balance_ranking_layout)
    LinearLayout balanceRankingLayout;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.question_health_txt)
    TextView questionHealthTxt;
    @BindView(R.id.question_more_txt)
    TextView questionMoreTxt;
    @BindView(R.id.question_account_balance_tv)
    TextView questionAccountBalanceTv;

    @BindView(R.id.question_week_ranking_tv)
    TextView questionWeekRankingTv;

    @BindView(R.id.question_next_time_layout)
    RelativeLayout questionNextTimeLayout;
    @BindView(R.id.question_next_ing)
    TextView questionNextIng;

    /**
     * Set only by an index reply that carries data, so it stays null until one arrives. It is
     * passed unchanged to the invite and room screens.
     */
    private String inviteCode;
    /**
     * Holds the entrance state from the last index reply with data. When true, the remind button
     * opens the room; when false, it may show the settings prompt.
     */
    private boolean inRoom;

    /**
     * At most one settings prompt is kept here. The field is reset to null when either of its
     * buttons closes it, or when a new prompt replaces it.
     */
    private CommonDialog permissionDialog;
    /**
     * Starts true and is refreshed only in onResume. Until then, the remind button offers no
     * settings prompt.
     */
    private boolean notificationsEnabled = true;
    /**
     * Life count from the index reply, 0 until the first reply with data. It is passed to the
     * invite screen from both the menu and the health layout.
     */
    private int extraLife;
    /**
     * Currency string plus the formatted balance, built in the index reply and reused by the money
     * dialog. It is null until that reply arrives.
     */
    private String balanceText;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_question;
    }

    @Override
    public void lazyFetchData() {
        // Only the user info is loaded here. The index is fetched from onResume instead, so it
        // refreshes each time the screen becomes visible.
        loadUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the reload runs on every resume, balance, lives and entrance state are re-read
        // after returning from the room, invite, ranking or settings screens.
        loadAnswerIndex();

        // Re-read on each resume because the settings prompt can send the user to system settings,
        // where notifications may have been switched on before they return.
        notificationsEnabled = NotificationsUtils.isNotificationEnabled(SameApplication.getApplication());
        LogUtils.e("wawaji-debug", "onCreate NotificationsUtils " + notificationsEnabled);
    }

    @Override
    public void initViews() {

        // The status bar color can only be set from API 21 on; older devices keep their default
        // bar color.
        if (Build.VERSION.SDK_INT >= 21) { //android 5.0
            this.getActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.question_status_bar_color));
        }
        // The back slot becomes a text-only rules button: the icon is removed, and the rules label
        // and the menu text are drawn in white on a translucent bar.
        getTitleBar().setBackIcon(null);
        getTitleBar().setBackText(getString(R.string.question_rules));
        getTitleBar().setBackTextColor(getResources().getColor(R.color.white));
        getTitleBar().setMenuTextColor(getResources().getColor(R.color.white));

        getTitleBar().setBackgroundColor(getResources().getColor(R.color.translucent));
        getTitleBar().setTitlebarImgVisible(View.GONE);

        // The bold font asset is loaded on each initViews call and applied to the four numeric
        // fields: balance, reward, start time and weekly ranking.
        Typeface tf = Typeface.createFromAsset(SameApplication.getApplication().getAssets(), "fonts/GothamRnd-Bold.ttf");
        questionAccountBalanceTv.setTypeface(tf);
        questionRewardTxt.setTypeface(tf);
        questionStartTimeTxt.setTypeface(tf);
        questionWeekRankingTv.setTypeface(tf);

    }

    @Override
    public void backListener(View v) {
        super.backListener(v);
        // Instead of navigating back, this opens the rules page in the in-app web screen, passing
        // its address and title as extras.
        Intent intent = new Intent(getActivity(), QuestionWebActivity.class);
        intent.putExtra("web_url", "http://t.example/s/-1jab");
        intent.putExtra("web_title", "规则说明");
        startActivity(intent);
    }

    @Override
    public void menuListener(View v) {
        super.menuListener(v);

        // Uses the same extras as questionMoreOnClick. Both read fields set by the index reply, so
        // they carry null and 0 if tapped before it arrives.
        Intent intent = new Intent(getActivity(), QuestionInviteFriendActivity.class);
        intent.putExtra("inviteCode", inviteCode);
        intent.putExtra("extraLife", extraLife);
        startActivity(intent);
    }

    @OnClick(R.id.question_ranking_txt)
    public void setQuestionRankingOnClick() {
        startActivity(new Intent(getActivity(), QuestionRankingActivity.class));
    }

    @OnClick(R.id.question_remind_txt)
    public void setQuestionRemindOnClick() {
        //在答题中跳入答题房间,如果没开启通知请到设置开启
        if (inRoom) {
            Intent intent = new Intent(getActivity(), QuestionRoomActivity.class);
            intent.putExtra("inviteCode", inviteCode);
            startActivity(intent);
        } else {
            // When no session is running and notifications are already on, a tap does nothing; the
            // index reply has hidden the button in that case.
            if (!notificationsEnabled) {
                showPermissionDialog();
            }
        }
    }

    @OnClick(R.id.question_health_layout)
    public void questionMoreOnClick() {

        Intent intent = new Intent(getActivity(), QuestionInviteFriendActivity.class);
        intent.putExtra("inviteCode", inviteCode);
        intent.putExtra("extraLife", extraLife);
        startActivity(intent);
    }

    private void showPermissionDialog() {
        // An open prompt is dismissed before a new one is built, so repeated taps never stack two
        // prompts on screen.
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
        permissionDialog = new CommonDialog(getActivity(),
                "提示", "请前往系统设置开启权限", false);
        permissionDialog.show();

        permissionDialog.setLeftButtonText("确定");
        permissionDialog.setRightButtonText("取消");
        // The left button is the confirming one. It opens the app settings, then closes the prompt
        // and clears the field; the right button only closes and clears.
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

    /**
     * Chooses the settings intent by API level. From Gingerbread on, it opens the
     * application-details screen for this package's URI; at Froyo or below, it opens the
     * installed-app-details activity with the package name as an extra.
     */
    private void openAppSettings() {
        Intent localIntent = new Intent();
        // NEW_TASK starts the settings screen in its own task rather than in this activity's task.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.fromParts("package", "com.qualavan.wawaji", null);
            localIntent.setData(uri);
        } else if (Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.FROYO) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", "com.qualavan.wawaji");
        }
        startActivity(localIntent);
    }

    /**
     * 接口:获取答题首页信息
     */
    private void loadAnswerIndex() {

        // Completion and errors are ignored, so a failed request shows nothing and leaves the
        // previous values and fields unchanged.
        HttpMethodsQuestion.getInstance().getAnswerIndex(new rx.Subscriber<AnswerIndexBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(AnswerIndexBean answerIndexBean) {
                // A null bound view means onDestroyView has already unbound the fragment, so a
                // reply arriving after that is dropped without touching any view.
                if (questionStartTimeTxt == null) {
                    return;
                }
                // A reply without data changes nothing, leaving inRoom, inviteCode, extraLife and
                // balanceText at their last values.
                if (answerIndexBean.getData() != null) {

                    inviteCode = answerIndexBean.getData().getInvitation_code();
                    extraLife = answerIndexBean.getData().getHealth();

                    questionStartTimeTxt.setText(answerIndexBean.getData().getStart_time());
                    // The reward is shown as the currency string, a space, the reward, then a
                    // suffix. The balance has no space and passes through fmtPrtDouble; the result
                    // is kept in balanceText for the money dialog.
                    questionRewardTxt.setText(StringUtils.getRmbString() + " " + answerIndexBean.getData().getReward() + " 奖金");
                    balanceText = StringUtils.getRmbString() + ConvertUtils.fmtPrtDouble(answerIndexBean.getData().getBalance());
                    questionAccountBalanceTv.setText(balanceText);
                    // A life count above zero picks the normal icon, and zero or a negative count
                    // picks the disabled one. The number is shown as text either way.
                    if (answerIndexBean.getData().getHealth() > 0) {
                        questionHealthTxt.setBackgroundResource(R.mipmap.icon_questions_health_nor);
                    } else {
                        questionHealthTxt.setBackgroundResource(R.mipmap.icon_questions_health_dis);
                    }
                    questionHealthTxt.setText(answerIndexBean.getData().getHealth() + "");
                    questionWeekRankingTv.setText(String.valueOf(answerIndexBean.getData().getRanking()));

                    /**
                     * 入口状态
                     */
                    if (answerIndexBean.getData().getEntrance() == 0) {

                        if (notificationsEnabled) {
                            questionRemindTxt.setVisibility(View.GONE);
                        } else {
                            questionRemindTxt.setText("设置开播提醒");
                        }
                        questionStartTimeTipTxt.setText("下期预告");
                        inRoom = false;
                    } else {
                        questionRemindTxt.setVisibility(View.VISIBLE);
                        questionRemindTxt.setText("进入答题");
                        questionStartTimeTipTxt.setText("本期正在进行中");
                        inRoom = true;
                    }
                }
            }
        });
    }

    /**
     * 接口: 获取个人信息
     */
    private void loadUserInfo() {
        // The loading dialog is closed by onCompleted or onError; onNext never closes it.
        showLoadingDialog();
        HttpMethods.getInstance().getUserInfo(0L, new rx.Subscriber<UserInfo>() {
            @Override
            public void onCompleted() {
                cancelLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                cancelLoadingDialog();
            }

            @Override
            public void onNext(UserInfo userInfo) {

                // Only a non-null reply that reports success updates the header. A blank avatar
                // falls back to the default image instead of asking Picasso to load an empty path.
                if (userInfo != null && userInfo.isSucceed()) {

                    if (StringUtils.isNotBlank(userInfo.getData().getAvatar())) {
                        Picasso.with(SameApplication.getApplication())
                                .load(userInfo.getData()
                                        .getAvatar())
                                .into(userInfoHeaderImg);
                    } else {
                        userInfoHeaderImg.setImageResource(R.mipmap.icon_user_default);
                    }
                    userInfoNameTxt.setText(userInfo.getData().getNickname());
                }
            }
        });
    }

    @OnClick(R.id.balance_ranking1_layout)
    public void OnClickMoney() {
        showMoneyDialog();
    }

    @OnClick(R.id.balance_ranking2_layout)
    public void OnClickBalance() {
        startActivity(new Intent(getActivity(), QuestionRankingActivity.class));
    }


    /**
     * The dialog's custom layout brings its own close and action buttons, so the standard buttons
     * and the title are hidden once it is shown.
     */
    private void showMoneyDialog() {
        final CommonDialog moneyDialog = new CommonDialog(getActivity(),
                "", R.layout.dialog_question_money, true);
        moneyDialog.show();
        moneyDialog.hideButtons();
        moneyDialog.hideTitle();

        View view = moneyDialog.getCustomView();

        TextView tips = (TextView) view.findViewById(R.id.question_money_tips);
        // Shows the text from the last index reply, which is null if no reply with data has
        // arrived yet.
        tips.setText(balanceText);

        ImageView close = (ImageView) view.findViewById(R.id.question_money_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moneyDialog.dismiss();
            }
        });

        Button toWawaBtn = (Button) view.findViewById(R.id.question_money_to_wawa_btn);
        toWawaBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The confirmation opens first, then the money dialog is closed in the same tap,
                // so only the confirmation remains.
                showWawaExchangeConfirm();

                moneyDialog.dismiss();

            }
        });

        Button toWxBtn = (Button) view.findViewById(R.id.question_money_to_wx_btn);
        toWxBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showCashConfirm();

                moneyDialog.dismiss();
            }
        });
    }

    private void showWawaExchangeConfirm() {
        // The left button means no and only closes. The right button sends the exchange request
        // and closes at once, without waiting for the reply.
        CommonDialog exchangeDailog = new CommonDialog(getActivity(), "", "确认兑换为娃娃币", false);
        exchangeDailog.show();
        exchangeDailog.hideTitle();
        exchangeDailog.setLeftButtonText("否");
        exchangeDailog.setRightButtonText("是");
        exchangeDailog.setLeftListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        exchangeDailog.setRightListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                requestWawaExchange();

                dialog.dismiss();
            }
        });
    }

    private void showCashConfirm() {
        // Mirrors the exchange confirmation, except that yes sends the cash-out request.
        CommonDialog exchangeDailog = new CommonDialog(getActivity(), "", "确认提现到微信", false);
        exchangeDailog.show();
        exchangeDailog.hideTitle();
        exchangeDailog.setLeftButtonText("否");
        exchangeDailog.setRightButtonText("是");
        exchangeDailog.setLeftListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        exchangeDailog.setRightListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                requestCash();

                dialog.dismiss();
            }
        });
    }

    private void requestWawaExchange() {
        // Completion and errors are ignored, so a failed request leaves the balance and screen
        // unchanged and shows no message.
        HttpMethodsQuestion.getInstance().questionWawaExchange(new rx.Subscriber<BaseObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseObject baseObject) {
                // The index is reloaded after any reply, so the balance shown reflects the
                // exchange. The success toast is shown only when the reply reports success.
                loadAnswerIndex();
                if (baseObject != null && baseObject.isSucceed()) {
                    ToastUtils.showToast("兑换申请已提交，请注意查收");
                }
            }
        });
    }

    private void requestCash() {
        // As with the exchange, a failed request is silent, and only onNext reloads the index.
        HttpMethodsQuestion.getInstance().questionCash(new rx.Subscriber<BaseObject>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(BaseObject baseObject) {
                // Same handling as the exchange: any reply reloads the index, and a successful
                // one shows the same toast.
                loadAnswerIndex();
                if (baseObject != null && baseObject.isSucceed()) {
                    ToastUtils.showToast("兑换申请已提交，请注意查收");
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout; the bind below then fills every bound field and
        // wires the click handlers through the generated binding.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        //与Activity不同的是Fragment在onCreateView方法中bind，onDestroyView中unbind
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every bound view field to null, which the index reply's null check relies
        // on to ignore late replies.
        unbinder.unbind();
    }

}
