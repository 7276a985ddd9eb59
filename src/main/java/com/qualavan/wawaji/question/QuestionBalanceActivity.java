/*
 * Shows the user's answer balance and lets them exchange it through the wawa request or withdraw
 * it as cash. onCreate inflates and binds the views, then initData shows the balance passed in the
 * launching Intent, fills an optional exchange tip from cached app keys, builds two RankFragment
 * tabs and requests the pending withdrawal sum. Each button opens a yes/no dialog whose yes action
 * sends a request; on success the activity reloads both the balance and the pending sum and shows
 * a toast. Network errors are ignored, leaving the views as they were.
 */
package com.qualavan.wawaji.question;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.HttpMethodsQuestion;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.newmode.AnswerIndexBean;
import com.qualavan.wawaji.newmode.AppKeysBean;
import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.question.bean.QuestionWithdrawBean;
import com.qualavan.wawaji.question.fragment.RankFragment;
import com.qualavan.wawaji.utils.json.JSONFormatExcetion;
import com.qualavan.wawaji.view.SameTitleBarView;

import app.base.BaseTitleActivity;
import app.dialog.CommonDialog2;
import ui.chat.TabPagerAdapter;
import app.util.AndroidUtils;
import app.util.LogUtils;
import app.util.ToastUtils;
import app.util.json.JsonUtils;
import app.util.kefu.CustomerServiceUtils;

import java.util.ArrayList;

public class QuestionBalanceActivity extends BaseTitleActivity {

    @BindView(R.id.title_bar)
    public SameTitleBarView titleBar;
    @BindView(R.id.question_balance_tv)
    public TextView questionBalanceTv;
    @BindView(R.id.question_balance_tip_tv)
    public TextView questionBalanceTipTv;
    @BindView(R.id.question_money_to_wawa_btn)
    public Button questionMoneyToWawaBtn;
    @BindView(R.id.question_money_to_wx_btn)
    public Button questionMoneyToWxBtn;
    @BindView(R.id.question_balance_change_layout)
    public LinearLayout questionBalanceChangeLayout;
    @BindView(R.id.tabs)
    public TabLayout tabs;
    @BindView(R.id.vp_content)
    public ViewPager vpContent;
    @BindView(R.id.question_balance_list_layout)
    public LinearLayout questionBalanceListLayout;
    @BindView(R.id.question_balance_bottom_tip)
    public TextView questionBalanceBottomTip;
    @BindView(R.id.question_balance_bottom_tip3)
    public TextView questionBalanceBottomTip3;
    @BindView(R.id.question_exchange_tips)
    public TextView questionExchangeTips;

    /**
     * initData fills both lists in matching order, so index i of tabTitles labels fragment i in
     * the pager.
     */
    private ArrayList<String> tabTitles = new ArrayList<>();
    private ArrayList<Fragment> tabFragments = new ArrayList<>();

    /**
     * Static wrappers give the anonymous callbacks and dialog listeners a named route to the
     * private request and reload methods; each needs a non-null activity.
     */
    public static void reloadBalance(QuestionBalanceActivity activity) {
        activity.loadBalance();
    }

    public static void reloadWithdraws(QuestionBalanceActivity activity) {
        activity.loadWithdraws();
    }

    public static void runWawaExchange(QuestionBalanceActivity activity) {
        activity.requestWawaExchange();
    }

    public static void runCashWithdraw(QuestionBalanceActivity activity) {
        activity.requestCashWithdraw();
    }

    /**
     * Fetches the answer index and shows its balance with a 元 suffix; a response with null data,
     * or any error, leaves the shown balance unchanged.
     */
    private void loadBalance() {
        HttpMethodsQuestion.getInstance().getAnswerIndex(new SameSubscriber<AnswerIndexBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(AnswerIndexBean answerIndexBean) {
                if (answerIndexBean.getData() != null) {
                    questionBalanceTv.setText(AndroidUtils.fmtPrtDouble(answerIndexBean.getData().getBalance()) + "元");
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    private void initData() {
        // Reads the cached app keys JSON; a parse failure is only logged, and setup continues
        // because the catch ends before the Intent handling.
        String json = PreferenceManager.getInstance().getAppKeys();
        try {
            AppKeysBean appKeysBean = JsonUtils.fromJsonString(json, AppKeysBean.class);
            if (appKeysBean != null && appKeysBean.getData() != null && appKeysBean.getData().getAnswerExchangeCofig() != null) {
                questionExchangeTips.setVisibility(View.VISIBLE);
                // getDiscountMsg acts as a format pattern with the rate as its argument, e.g.
                // pattern "rate %s" with rate 0.9 gives "rate 0.9". The tip is only ever made
                // visible here, and only when the config exists.
                questionExchangeTips.setText(String.format(appKeysBean.getData().getAnswerExchangeCofig().getDiscountMsg(), appKeysBean.getData().getAnswerExchangeCofig().getRate()));
            }
        } catch (JSONFormatExcetion e) {
            LogUtils.e("wawaji-debug", "appKeysBean " + e.toString());
        }
        Intent intent = getIntent();
        if (intent != null) {
            // The launching Intent supplies the first balance shown, 0 without a moneyCount extra;
            // the balance is not fetched at start and changes only after a successful exchange or
            // withdrawal.
            double aDouble = intent.getDoubleExtra("moneyCount", 0);
            questionBalanceTv.setText(AndroidUtils.fmtPrtDouble(aDouble) + "元");
        }

        // Fully transparent ARGB color, so the screen background shows through the title bar.
        titleBar.setBackgroundColor(Color.parseColor("#00000000"));
        titleBar.setTitleTextColor(Color.WHITE);
        tabTitles.add("流水记录");
        tabTitles.add("提现记录");

        Fragment waterFragment = new RankFragment();
        Bundle waterBundle = new Bundle();
        // Each RankFragment gets list_type in its arguments: 0 for the first tab (transaction
        // records), 1 for the second (withdrawal records).
        waterBundle.putInt("list_type", 0);
        waterFragment.setArguments(waterBundle);

        Fragment depositFragment = new RankFragment();
        Bundle depositBundle = new Bundle();
        depositBundle.putInt("list_type", 1);
        depositFragment.setArguments(depositBundle);

        tabFragments.add(waterFragment);
        tabFragments.add(depositFragment);
        // setupWithViewPager builds its tabs from the adapter, so the adapter must be set first.
        vpContent.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), tabFragments, tabTitles));
        tabs.setupWithViewPager(vpContent);

        loadWithdraws();
    }

    /**
     * Sends the exchange request; success refreshes balance and pending sum before the toast,
     * while an error does nothing visible.
     */
    private void requestWawaExchange() {
        HttpMethodsQuestion.getInstance().questionWawaExchange(new SameSubscriber<BaseObject>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseObject baseObject) {
                QuestionBalanceActivity.reloadBalance(QuestionBalanceActivity.this);
                QuestionBalanceActivity.reloadWithdraws(QuestionBalanceActivity.this);
                ToastUtils.showToast("兑换申请已提交，请注意查收");
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Same flow as requestWawaExchange but calls questionCash; both show the same submitted toast.
     */
    private void requestCashWithdraw() {
        HttpMethodsQuestion.getInstance().questionCash(new SameSubscriber<BaseObject>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(BaseObject baseObject) {
                QuestionBalanceActivity.reloadBalance(QuestionBalanceActivity.this);
                QuestionBalanceActivity.reloadWithdraws(QuestionBalanceActivity.this);
                ToastUtils.showToast("兑换申请已提交，请注意查收");
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Shows the pending-withdrawal tip only when the response succeeded, has data, and its sum
     * string parses to a number above 0.
     */
    private void loadWithdraws() {
        HttpMethodsQuestion.getInstance().questionWithdrawCash(new SameSubscriber<QuestionWithdrawBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(QuestionWithdrawBean baseObject) {
                if (baseObject.isSucceed() && baseObject.getData() != null) {
                    try {
                        // Example: sum "12.50" parses to 12.5, so the tip reads "12.50元提现中...",
                        // keeping the original string. A sum of "0" leaves the tip unchanged, and
                        // a null or non-numeric sum throws inside the try and is only printed.
                        if (Double.valueOf(Double.parseDouble(baseObject.getData().getSum()))> 0) {
                            questionBalanceTipTv.setVisibility(View.VISIBLE);
                            questionBalanceTipTv.setText(baseObject.getData().getSum() + "元提现中...");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @OnClick(R.id.question_money_to_wawa_btn)
    public void moneyToWawa() {
        showWawaConfirmDialog();
    }

    @OnClick(R.id.question_money_to_wx_btn)
    public void moneyToWx() {
        showCashConfirmDialog();
    }

    /**
     * The right button (是) starts the exchange and the left (否) only dismisses; the request is
     * asynchronous, so dismissing right after starting it does not cancel it.
     */
    private void showWawaConfirmDialog() {
        CommonDialog2 dialog = new CommonDialog2(this, "", "确认兑换为娃娃币", false);
        dialog.show();
        dialog.hideTitle();
        dialog.setLeftButtonText("否");
        dialog.setRightButtonText("是");
        dialog.setLeftListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        dialog.setRightListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                QuestionBalanceActivity.runWawaExchange(QuestionBalanceActivity.this);
                dialogInterface.dismiss();
            }
        });
    }

    /**
     * Same dialog setup as showWawaConfirmDialog, but the yes button starts the cash withdrawal.
     */
    private void showCashConfirmDialog() {
        CommonDialog2 dialog = new CommonDialog2(this, "", "确认提现到微信", false);
        dialog.show();
        dialog.hideTitle();
        dialog.setLeftButtonText("否");
        dialog.setRightButtonText("是");
        dialog.setLeftListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        dialog.setRightListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                QuestionBalanceActivity.runCashWithdraw(QuestionBalanceActivity.this);
                dialogInterface.dismiss();
            }
        });
    }

    /**
     * Delegates to CustomerServiceUtils.jumpKefu with this activity.
     */
    @OnClick(R.id.question_balance_bottom_tip3)
    public void chatToKefu() {
        CustomerServiceUtils.jumpKefu(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it; initData runs after binding because it writes to those fields.
        setContentView(R.layout.activity_question_balance);
        ButterKnife.bind(this);
        // Window.setStatusBarColor exists only from API 21, hence the version check; older devices
        // keep the default status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.question_status_bar_color));
        }

        initData();
    }

    @OnClick(R.id.question_exchange_tips)
    public void questionExchangeTipsClick() {
        // GONE also frees the tip's layout space; nothing here shows it again until initData runs
        // in a new onCreate.
        questionExchangeTips.setVisibility(View.GONE);
    }
}
