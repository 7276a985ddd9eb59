/*
 * Shows the user's coin balance and a two-column grid of recharge offers, and starts payment when
 * an offer is tapped. onResume and pull-to-refresh both call loadPaySetting, which fills the grid,
 * and loadUserWallet, which fills the balance, coin icons and expiry text. Tapping a grid row
 * either pays at once or opens a card dialog whose buttons route through handleUrlClick. The
 * payment call stores orderId, and onEventMainThread later reads it when payment result messages
 * arrive over EventBus. A successful payment may also show a red-packet share dialog.
 */
package com.qualavan.wawaji.my.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.DialogManager;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.home.activity.CommonInvokerActivity;
import com.qualavan.wawaji.my.adapter.RechargeAdapter;
import com.qualavan.wawaji.newmode.PayNewSettingBean;
import com.qualavan.wawaji.newmode.PayNewSettingCombineBean;
import com.qualavan.wawaji.newmode.UserRedPacketBean;
import com.qualavan.wawaji.newmode.UserWalletBean;
import com.qualavan.wawaji.view.CommShareRedPacketDialog;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.umeng.analytics.MobclickAgent;

import app.base.BaseTitleActivity;
import app.util.StringUtils;
import app.util.LogUtils;
import app.util.ToastUtils;
import app.util.ViewUtils;
import app.dialog.WebViewDialog;
import app.ui.dialog.WebDialogUtil;
import app.pay.PayManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingRechargeActivity extends BaseTitleActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.title_bar)
    public SameTitleBarView titleBar;
    @BindView(R.id.recharge_recycler_view)
    public RecyclerView rechargeRecyclerView;
    @BindView(R.id.refresh_layout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.balance_tv)
    public TextView balanceTv;
    @BindView(R.id.charge_coin_high)
    public ImageView chargeCoinHigh;
    @BindView(R.id.charge_coin_mid)
    public ImageView chargeCoinMid;
    @BindView(R.id.charge_coin_small)
    public ImageView chargeCoinSmall;
    @BindView(R.id.coin_expire_content_txt)
    public TextView coinExpireContent;


    /**
     * Backing list for the grid; RechargeAdapter is built over it and item clicks index into it by
     * adapter position, so it must stay in step with what the adapter shows.
     */
    private List<PayNewSettingCombineBean> items = new ArrayList<>();
    /**
     * Coins granted by the last tapped offer (base plus bonus), e.g. 60 + 6 = 66; it is written on
     * each tap.
     */
    private int selectedAmount;
    private RechargeAdapter rechargeAdapter;
    /**
     * Id of the order or charge bean last sent to payment, read by onEventMainThread to tag the
     * completion analytics event.
     */
    private String orderId;
    /**
     * Help page for time-limited coins, taken from the last wallet response; it stays null until a
     * wallet with time_balance arrives.
     */
    private String timeBalanceUrl;
    /**
     * 是否需要返回结果
     */
    private boolean needResult = false;

    /**
     * Picks how many coin icons to show from the balance: 0 hides all, 5 shows small only, 42
     * shows mid and small, and 100 shows all three. Negative values fall through to the last
     * branch and also show all three.
     */
    private void updateCoinVisibility(int coinCount) {

        if (coinCount == 0) {
            chargeCoinHigh.setVisibility(View.GONE);
            chargeCoinMid.setVisibility(View.GONE);
            chargeCoinSmall.setVisibility(View.GONE);
        } else if (coinCount > 0 && coinCount < 10) {
            chargeCoinHigh.setVisibility(View.GONE);
            chargeCoinMid.setVisibility(View.GONE);
            chargeCoinSmall.setVisibility(View.VISIBLE);
        } else if (coinCount >= 10 && coinCount <= 99) {
            chargeCoinHigh.setVisibility(View.GONE);
            chargeCoinMid.setVisibility(View.VISIBLE);
            chargeCoinSmall.setVisibility(View.VISIBLE);
        } else {
            chargeCoinHigh.setVisibility(View.VISIBLE);
            chargeCoinMid.setVisibility(View.VISIBLE);
            chargeCoinSmall.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 红包分享弹窗
     */
    private void showRedPacket() {

        // Asks the server for the red-packet share content; failures and empty results are ignored
        // with no feedback.
        HttpMethods.getInstance().getUserRedPacket(new SameSubscriber<UserRedPacketBean>() {
            @Override
            public void onNext(final UserRedPacketBean redPacketBean) {
                // The dialog is only built when the response reports success, and getData() must
                // then be non-null for the title and content.
                if (redPacketBean != null && redPacketBean.isSucceed()) {
                    final CommShareRedPacketDialog dialog = new CommShareRedPacketDialog(SettingRechargeActivity.this
                            , redPacketBean.getData().getTitle(), redPacketBean.getData().getContent());
                    // The right button hands the share payload to DialogManager, then closes the
                    // red-packet dialog.
                    dialog.setRightListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            DialogManager dialogManager = new DialogManager(SettingRechargeActivity.this,
                                    redPacketBean.getData().getShare(), "redPacketShare");
                            dialogManager.show();
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Shared handler for every card-dialog button: recharge URLs start in-app payment, and any
     * other URL is passed to CommonInvokerActivity as intent data.
     */
    private void handleUrlClick(DialogInterface dialog, String url) {
        // A second tap within 1000 ms returns early, and the dialog is left open.
        if (ViewUtils.isFastDoubleClick(1000L))
            return;

        if (StringUtils.isNotBlank(url)) {

            // Recharge URLs carry the order id in the "id" query parameter and the price in
            // "amount"; amount must parse as an integer.
            if (url.contains("claw.example/weixin_recharge")) {
                Uri uri = Uri.parse(url);
                String orderId = uri.getQueryParameter("id");
                String money = uri.getQueryParameter("amount");
                payShopRecharge(Integer.valueOf(money), orderId);
            } else {
                Intent intent = new Intent(this, CommonInvokerActivity.class);
                Uri uri = Uri.parse(url);
                intent.setData(uri);
                startActivity(intent);
            }
        }
        // Blank URLs skip both branches but still close the dialog.
        dialog.dismiss();
    }

    /**
     * 余额文字：前7个字符加粗放大，最后一个字符放大
     */
    private SpannableString buildBalanceSpan(String oldBalance) {
        // The string must have at least 7 characters, or setSpan throws IndexOutOfBoundsException.
        SpannableString spannableBalance = new SpannableString(oldBalance);
        TypefaceSpan span = new TypefaceSpan("default-bold");
        spannableBalance.setSpan(span, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true);
        spannableBalance.setSpan(sizeSpan, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        AbsoluteSizeSpan sizeUnitSpan = new AbsoluteSizeSpan(16, true);
        // The last character gets its own 16dp size span, separate from the bold prefix.
        spannableBalance.setSpan(sizeUnitSpan, spannableBalance.length() - 1, spannableBalance.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableBalance;
    }

    /**
     * Reloads the offer list: card rows first, then two filler rows, then plain charge rows, so
     * cards sit at the top of the two-column grid.
     */
    private void loadPaySetting() {


        HttpMethods.getInstance().getPayNewSetting(new SameSubscriber<PayNewSettingBean>() {
            @Override
            public void onNext(PayNewSettingBean payNewSettingBean) {
                // The adapter's current data is emptied before the new rows are appended, so a
                // refresh does not stack a second copy of the offers.
                rechargeAdapter.getData().clear();
                for (PayNewSettingBean.DataBean.CardsBean cardsBean : payNewSettingBean.getData().getCards()) {
                    // Cards use view type 1, which the click handler routes to showCardDialog.
                    items.add(new PayNewSettingCombineBean(null, cardsBean, 1, 0));
                }
                //占位
                items.add(new PayNewSettingCombineBean(null, null, 3, 0));
                items.add(new PayNewSettingCombineBean(null, null, 3, 0));

                // Charge rows use view type 0, which the click handler pays for directly.
                for (PayNewSettingBean.DataBean.ChargeBean chargeBean : payNewSettingBean.getData().getCharge()) {
                    items.add(new PayNewSettingCombineBean(chargeBean, null, 0, 0));
                }
                rechargeAdapter.setNewData(items);
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.setRefreshing(false);
                ToastUtils.showToast("加载失败，请检查网络");
            }

            @Override
            public void onComplete() {
                // The spinner stops on completion and on error.
                refreshLayout.setRefreshing(false);
            }
        });


    }

    /**
     * Reloads the balance and the time-limited coin expiry line; errors leave the previous values
     * on screen.
     */
    private void loadUserWallet() {
        HttpMethods.getInstance().getUserWallet(new SameSubscriber<UserWalletBean>() {
            @Override
            public void onNext(UserWalletBean userWalletBean) {
                if (userWalletBean != null) {
                    String coin = String.format(getString(R.string.settings_balance), userWalletBean.getData().getBalance());
                    // The raw integer balance drives the icon count, while the formatted string
                    // drives the text.
                    updateCoinVisibility(userWalletBean.getData().getBalance());
                    balanceTv.setText(buildBalanceSpan(coin));
                    //限时娃娃币
                    UserWalletBean.DataBean.TimeBalanceBean timeBalance = userWalletBean.getData().getTime_balance();

                    // When the response has no time_balance, the expiry text and timeBalanceUrl
                    // keep their earlier values.
                    if (timeBalance != null) {
                        timeBalanceUrl = timeBalance.getUrl();
                        // Zero expiring coins shows a fixed message; otherwise the amount and
                        // valid_at date are formatted into the template.
                        if (timeBalance.getExpired_amount() == 0) {
                            coinExpireContent.setText(getString(R.string.coin_expire_no));
                        } else {
                            coinExpireContent.setText(String.format(getString(R.string.coin_expire_content), timeBalance.getExpired_amount(), timeBalance.getValid_at()));
                        }
                    }


                }

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Must run after ButterKnife.bind, since it uses the bound views. It sets up the grid, the
     * refresh listener and click routing.
     */
    private void initViews() {
        needResult = getIntent().getBooleanExtra("needResult", false);
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/GothamRnd-Bold.ttf");
        balanceTv.setTypeface(typeFace);
        // Two columns in vertical staggered mode, so the two filler rows fill one full grid row
        // between the cards and the charges.
        rechargeRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rechargeAdapter = new RechargeAdapter(items);
        rechargeRecyclerView.setAdapter(rechargeAdapter);
        refreshLayout.setOnRefreshListener(this);
        rechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The adapter position indexes items directly, and the view type chosen for that
                // position decides which action runs.
                PayNewSettingCombineBean combineBean = items.get(position);
                int viewType = adapter.getItemViewType(position);
                switch (viewType) {

                    case 0://充值
                        // Direct purchase: the selected amount is base plus bonus coins, and
                        // payment starts before the analytics event is sent.
                        selectedAmount = combineBean.getChargeBean().getWawa_amount() + combineBean.getChargeBean().getPlus_amount();
                        payChargeBean(combineBean.getChargeBean());
                        HashMap<String, String> eventValue = new HashMap<String, String>();
                        eventValue.put("id", combineBean.getChargeBean().getId());
                        // The event value is the map's toString form, e.g. {id=...}, not separate
                        // key/value attributes.
                        MobclickAgent.onEvent(SameApplication.getContext(), "kUMERechargeCardSelected", eventValue.toString());
                        break;
                    case 1://卡
                        // Cards require the WeChat app; without it the tap stops here and no
                        // analytics or dialog follow.
                        if (!SameApplication.getApplication().getmWxApi().isWXAppInstalled()) {
                            ToastUtils.showToast("您还未安装微信客户端");
                            return;
                        }
                        HashMap<String, String> rechargeValue = new HashMap<String, String>();
                        rechargeValue.put("id", combineBean.getCardsBean().getId());
                        MobclickAgent.onEvent(SameApplication.getContext(), "kUMERechargeCardSelected", rechargeValue.toString());

                        selectedAmount = combineBean.getCardsBean().getWawa_amount() + combineBean.getCardsBean().getPlus_amount();
                        showCardDialog(combineBean.getCardsBean());
                        break;
                    // View type 2 opens the proxy-recharge screen, the same target as the
                    // replace_recharge_iv button.
                    case 2://代充
                        Intent intent = new Intent(SettingRechargeActivity.this, SettingReplaceRechargeActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });

    }

    /**
     * Saves the order id from the card URL before paying, so the result event can report it.
     */
    private void payShopRecharge(int money, String orderId) {
        this.orderId = orderId;
        PayManager.payShopRcharge(this, money, orderId);
    }

    /**
     * Uses the charge bean's id as the order id for the result event.
     */
    private void payChargeBean(PayNewSettingBean.DataBean.ChargeBean bean) {
        this.orderId = bean.getId();
        PayManager.payShopRcharge(this, bean);
    }

    /**
     * Builds a web-content dialog from the card's action body and gives it one button per option,
     * up to three.
     */
    private void showCardDialog(final PayNewSettingBean.DataBean.CardsBean cardsBean) {
        List<PayNewSettingBean.DataBean.CardsBean.ActionBean.OptionsBean> optionsBeans = cardsBean.getAction().getOptions();
        PayNewSettingBean.DataBean.CardsBean.ActionBean.BodyBean bodyBean = cardsBean.getAction().getBody();
        final WebViewDialog dialog = new WebViewDialog(this, bodyBean.getTitle(), bodyBean.getText(), bodyBean.getContent_type());
        dialog.show();
        dialog.getCloseImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> eventValue = new HashMap<String, String>();
                eventValue.put("id", cardsBean.getId());
                eventValue.put("status", "0");
                MobclickAgent.onEvent(SameApplication.getContext(), "kUMEGoRechargeClicked", eventValue.toString());
                dialog.dismiss();
            }
        });

        // The button count comes from the full option list, but only indexes 0 to 2 get text, a
        // background and a listener below.
        dialog.setButtonCount(optionsBeans.size());
        int i = 0;
        for (final PayNewSettingBean.DataBean.CardsBean.ActionBean.OptionsBean option : optionsBeans) {
            // Each listener keeps its own option's URL in this final local.
            final String url = option.getUrl();
            switch (i) {
                case 0:
                    dialog.setOneBtnBackground(option.getType());
                    dialog.setOneButtonText(option.getTitle());
                    dialog.setOneListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handleUrlClick(dialog, url);
                        }
                    });
                    break;
                case 1:
                    dialog.setTwoBtnBackground(option.getType());
                    dialog.setTwoButtonText(option.getTitle());
                    dialog.setTwoListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handleUrlClick(dialog, url);
                        }
                    });
                    break;
                case 2:
                    dialog.setThreeBtnBackground(option.getType());
                    dialog.setThreeButtonText(option.getTitle());
                    dialog.setThreeListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handleUrlClick(dialog, url);
                        }
                    });
                    break;
            }
            i++;
        }
    }

    /**
     * The title-bar menu opens the wallet screen after the base handling.
     */
    @Override
    public void menuListener(View v) {
        super.menuListener(v);
        Intent intent = new Intent(this, SettingMoneyActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so any read of it inside the base onCreate sees false.
        needRxRegister = false;
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // setContentView must come before ButterKnife.bind, which looks up views in the inflated
        // layout.
        setContentView(R.layout.activity_setting_recharge);
        ButterKnife.bind(this);
        setBarTitle(getString(R.string.recharge_title));
        titleBar.setMenuText(getString(R.string.wallet_title));
        initViews();
        MobclickAgent.onEvent(SameApplication.getContext(), "kUMERechargeView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives payment result messages. Codes 49 and 6 count as success and 50 and 9 as failure;
     * any other code is ignored.
     */
    @Subscribe
    public void onEventMainThread(Message msg) {
        HashMap<String, String> eventValue = new HashMap<String, String>();
        switch (msg.what) {

            case 49:
            case 6:
                LogUtils.e("wawaji-debug", "支付成功");
                eventValue.put("id", orderId);
                eventValue.put("status", "1");
                MobclickAgent.onEvent(this, "kUMEGoRechargeCompleted", eventValue.toString());
                // The red-packet dialog only appears when the stored coupon setting equals 1.
                if (PreferenceManager.getInstance().getCouponEnable() == 1)
                    showRedPacket();

                return;
            case 50:
            case 9:
                eventValue.put("id", orderId);
                eventValue.put("status", "0");
                MobclickAgent.onEvent(this, "kUMEGoRechargeCompleted", eventValue.toString());
                break;
        }
    }

    /**
     * Pull-to-refresh reloads both offers and wallet; loadPaySetting stops the spinner on
     * completion or error.
     */
    @Override
    public void onRefresh() {
        loadPaySetting();
        loadUserWallet();
    }

    /**
     * Reloads on every resume, which covers the first display and returning from payment or proxy
     * screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadPaySetting();
        loadUserWallet();
    }


    @OnClick(R.id.replace_recharge_iv)
    public void replaceRechargeOnclick() {
        Intent intent = new Intent(this, SettingReplaceRechargeActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.coin_expire_instrument_txt)
    public void coinExpireInstrumentOnClick() {

        // Shows timeBalanceUrl in a web dialog; before the wallet loads, this is null.
        WebDialogUtil.commWebDialog(getSupportFragmentManager(), timeBalanceUrl, "限时娃娃币说明");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
