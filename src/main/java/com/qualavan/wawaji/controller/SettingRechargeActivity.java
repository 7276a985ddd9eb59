/*
 * Shows the coin balance and a two-column grid of recharge offers, starts WeChat payments and
 * reports each step to analytics. onResume and pull-to-refresh each reload both the offer list and
 * the wallet. An offer click either pays directly or opens an ActionDialog whose buttons pay or
 * open a link. The click handlers store payAmount and startWeixinPay stores orderId;
 * onEventMainThread reads orderId when a payment Message arrives over EventBus and shows a red
 * packet dialog on success. The activity registers with EventBus in onCreate and unregisters in
 * onDestroy.
 */
package com.qualavan.wawaji.controller;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.analytics.EventTracker;
import com.qualavan.wawaji.adapter.RechargeAdapter;
import com.qualavan.wawaji.base.BaseActivity2;
import com.qualavan.wawaji.manager.DialogManager;
import com.qualavan.wawaji.manager.HttpMethods;
import com.qualavan.wawaji.newmode.PayNewSettingBean;
import com.qualavan.wawaji.newmode.PayNewSettingCombineBean;
import com.qualavan.wawaji.newmode.PayNewWeixinBean;
import com.qualavan.wawaji.newmode.UserRedPacketBean;
import com.qualavan.wawaji.newmode.UserWalletBean;
import com.qualavan.wawaji.utils.ClickUtils;
import com.qualavan.wawaji.utils.LogUtils;
import com.qualavan.wawaji.utils.StringUtils;
import com.qualavan.wawaji.utils.ToastUtils;
import com.qualavan.wawaji.view.ActionDialog;
import com.qualavan.wawaji.view.CommShareRedPacketDialog;
import com.qualavan.wawaji.view.SameTitleBarView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Subscriber;

public class SettingRechargeActivity extends BaseActivity2 implements SwipeRefreshLayout.OnRefreshListener {

    /*
     * 充值页面
     *
     * */

    @BindView(R.id.title_bar)
    SameTitleBarView titleBar;
    @BindView(R.id.recharge_recycler_view)
    RecyclerView rechargeRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.balance_tv)
    TextView balanceTv;
    @BindView(R.id.charge_coin_high)
    ImageView chargeCoinHigh; // 0个都隐藏，1-9个只显示最小的，10-99个隐藏最大的，大于99个三个都不隐藏
    @BindView(R.id.charge_coin_mid)
    ImageView chargeCoinMid;
    @BindView(R.id.charge_coin_small)
    ImageView chargeCoinSmall;

    private RechargeAdapter rechargeAdapter;

    /**
     * Backing list for the adapter, rebuilt on each settings load as cards, spacer items, charge
     * offers, more spacers and the replace-recharge entry.
     */
    private List<PayNewSettingCombineBean> combineList = new ArrayList<>();

    /**
     * Id of the offer last passed to startWeixinPay, reused when payment success or failure is
     * reported.
     */
    private String orderId;
    /**
     * Coins the chosen offer grants, wawa_amount plus plus_amount, set on click before any payment
     * starts; for example 100 plus 20 gives 120.
     */
    private int payAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here so payment result events reach onEventMainThread; paired with unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_setting_recharge);
        ButterKnife.bind(this);
        setupViews();
        // Page event "1" here is matched by "0" in onDestroy.
        EventTracker.wawaPageEvent("RechargeView", "1");
        MobclickAgent.onEvent(SameApplication.getContext(), "kUMERechargeView");
    }

    private void setupViews() {

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/GothamRnd-Bold.ttf");
        balanceTv.setTypeface(typeface);

        // Two staggered columns, so items of different heights pack vertically.
        rechargeRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL));
        rechargeAdapter = new RechargeAdapter(combineList);
        rechargeRecyclerView.setAdapter(rechargeAdapter);

        refreshLayout.setOnRefreshListener(this);

        rechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PayNewSettingCombineBean item = combineList.get(position);
                // Case 0 reads getChargeBean and case 1 getCardsBean, so each branch relies on the
                // item at that position carrying that bean; any other view type, such as a spacer,
                // does nothing.
                switch (adapter.getItemViewType(position)) {
                    case 0:

                        // Both pay paths check for the WeChat client first and, when it is absent,
                        // only show a toast, with no payment and no analytics.
                        if (!SameApplication.getApplication().getmWxApi().isWXAppInstalled()) {
                            ToastUtils.showToast("您还未安装微信客户端");
                        } else {
                            // payAmount must be set before startWeixinPay, whose success callback
                            // passes it to the analytics pay call.
                            payAmount = item.getChargeBean().getWawa_amount() + item.getChargeBean().getPlus_amount();
                            startWeixinPay(item.getChargeBean().getAmount(), item.getChargeBean().getId());

                            // 统计点击充值卡
                            EventTracker.wawaTypeClickEvent("RechargeCardSelected", item.getChargeBean().getId());
                            HashMap hashMap0 = new HashMap();
                            hashMap0.put("id", item.getChargeBean().getId());
                            MobclickAgent.onEvent(SameApplication.getContext(), "kUMERechargeCardSelected", hashMap0.toString());
                        }
                        break;
                    case 1:
                        if (!SameApplication.getApplication().getmWxApi().isWXAppInstalled()) {
                            ToastUtils.showToast("您还未安装微信客户端");
                        } else {
                            // 统计点击充值卡
                            EventTracker.wawaTypeClickEvent("RechargeCardSelected", item.getCardsBean().getId());
                            HashMap hashMap0 = new HashMap();
                            hashMap0.put("id", item.getCardsBean().getId());
                            MobclickAgent.onEvent(SameApplication.getContext(), "kUMERechargeCardSelected", hashMap0.toString());


                            // A card does not pay at once: payAmount is stored now, and the
                            // dialog's option buttons decide whether to pay or open a link.
                            payAmount = item.getCardsBean().getWawa_amount() + item.getCardsBean().getPlus_amount();
                            showActionDialog(item.getCardsBean());//这里提示弹窗
                        }
                        break;
                    case 2:
                        // The replace-recharge item opens its screen without any WeChat check.
                        Intent intent = new Intent(SettingRechargeActivity.this, SettingReplaceRechargeActivity.class);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume refreshes the balance after returning from payment or another
        // screen.
        loadRechargeSetting();
        loadWallet();
    }

    /*
    *  这个actionDialog需要弹出来
    * */

    private void showActionDialog(final PayNewSettingBean.DataBean.CardsBean cardsBean) {

        // The card's action must hold both a body and options; the body supplies the dialog title,
        // text and content type.
        List<PayNewSettingBean.DataBean.CardsBean.ActionBean.OptionsBean> optionsBeanList = cardsBean.getAction().getOptions();

        PayNewSettingBean.DataBean.CardsBean.ActionBean.BodyBean bodyBean = cardsBean.getAction().getBody();

        final ActionDialog dialog = new ActionDialog(SettingRechargeActivity.this, bodyBean.getTitle(), bodyBean.getText(), bodyBean.getContent_type());
        dialog.show();

        // Closing the dialog counts as declining: it reports status 0 for this card before
        // dismissing.
        dialog.getCloseImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EventTracker.wawaRechargeEvent("GoRechargeClicked", cardsBean.getId(), 0);
                HashMap hashMap = new HashMap();
                hashMap.put("id", cardsBean.getId());
                hashMap.put("status", "0");
                MobclickAgent.onEvent(SameApplication.getContext(), "kUMEGoRechargeClicked", hashMap.toString());

                dialog.dismiss();
            }
        });


        // The button count follows the options list size, but the loop below configures buttons
        // only for the first three options; later ones get no button.
        dialog.setButtonCount(optionsBeanList.size());

        int i = 0;

        for (PayNewSettingBean.DataBean.CardsBean.ActionBean.OptionsBean optionsBean : optionsBeanList) {

            // Captured per iteration so each button's listener keeps its own option's url.
            final String url = optionsBean.getUrl();

            switch (i) {
                case 0:
                    dialog.setOneBtnBackground(optionsBean.getType());
                    dialog.setOneButtonText(optionsBean.getTitle());
                    dialog.setOneListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handleOptionClick(dialog, url);
                        }
                    });
                    break;
                case 1:
                    dialog.setTwoBtnBackground(optionsBean.getType());
                    dialog.setTwoButtonText(optionsBean.getTitle());
                    dialog.setTwoListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handleOptionClick(dialog, url);
                        }
                    });
                    break;
                case 2:
                    dialog.setThreeBtnBackground(optionsBean.getType());
                    dialog.setThreeButtonText(optionsBean.getTitle());
                    dialog.setThreeListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            handleOptionClick(dialog, url);
                        }
                    });
                    break;
            }

            // i tracks the option index, which the enhanced for loop does not provide.
            i++;
        }
    }

    private void handleOptionClick(DialogInterface dialog, String url) {

        // A click within one second of the previous one is ignored entirely and leaves the dialog
        // open.
        if (!ClickUtils.isFastDoubleClick(1000L)) {

            if (StringUtils.isNotBlank(url)) {
                // Payment links carry the offer id and amount as query parameters, which go to
                // startWeixinPay; a link with id=7 and amount=600 starts a payment of 600 for
                // offer 7.
                if (url.contains("shop.example/weixin_recharge")) {
                    // 微信支付
                    Uri uri = Uri.parse(url);
                    String id = uri.getQueryParameter("id");
                    String amount = uri.getQueryParameter("amount");
                    startWeixinPay(Integer.valueOf(amount), id);
                } else {
                    // 其他链接交给通用跳转页处理
                    Intent intent = new Intent(SettingRechargeActivity.this, CommonInvokerActivity.class);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                }
            }

            // Dismissed even when the url is blank, so an empty option just closes the dialog.
            dialog.dismiss();
        }
    }

    @Override
    public void onRefresh() {
        // Same pair of loads as onResume; only the settings request stops the refresh spinner.
        loadRechargeSetting();
        loadWallet();
    }

    @Override
    public void menuListener(View v) {
        super.menuListener(v);
        // Calls super first, then opens the money settings screen.
        Intent intent = new Intent(SettingRechargeActivity.this, SettingMoneyActivity.class);
        startActivity(intent);
    }

    private void loadRechargeSetting() {
        HttpMethods.getInstance().getPayNewSetting(new Subscriber<PayNewSettingBean>() {
            @Override
            public void onCompleted() {
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onNext(PayNewSettingBean payNewSettingBean) {
                // Clears the adapter's items before rebuilding, so a reload does not show the
                // previous entries again.
                rechargeAdapter.getData().clear();
                for (PayNewSettingBean.DataBean.CardsBean cardsBean : payNewSettingBean.getData().getCards()) {
                    combineList.add(new PayNewSettingCombineBean(null, cardsBean, 1, 0));
                }
                // For example, 3 cards and 4 charge offers build 3 + 2 + 4 + 2 + 1 = 12 items, the
                // last being the replace entry with its icon.
                combineList.add(new PayNewSettingCombineBean(null, null, 3, 0));
                combineList.add(new PayNewSettingCombineBean(null, null, 3, 0));
                //中间是充值列表
                for (PayNewSettingBean.DataBean.ChargeBean chargeBean : payNewSettingBean.getData().getCharge()) {
                    combineList.add(new PayNewSettingCombineBean(chargeBean, null, 0, 0));
                }
                //再塞两个空位，最后是替换充值入口
                combineList.add(new PayNewSettingCombineBean(null, null, 3, 0));
                combineList.add(new PayNewSettingCombineBean(null, null, 3, 0));
                combineList.add(new PayNewSettingCombineBean(null, null, 2, R.mipmap.icon_recharge_replace));

                // setNewData hands the rebuilt list to the adapter and redraws the grid.
                rechargeAdapter.setNewData(combineList);

            }
        });
    }

    private void loadWallet() {
        // Wallet errors are ignored, leaving the previous balance and icons on screen.
        HttpMethods.getInstance().getUserWallet(new Subscriber<UserWalletBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(UserWalletBean userWalletBean) {
                if (userWalletBean != null) {

                    // The balance is put into the settings_balance format string, and the same
                    // value drives both the coin icons and the styled text.
                    String originStr = SettingRechargeActivity.this.getString(R.string.settings_balance);

                    String str = String.format(originStr, userWalletBean.getData().getBalance());

                    updateCoinIcons(userWalletBean.getData().getBalance());

                    balanceTv.setText(formatBalance(str));

                }
            }
        });
    }

    private void updateCoinIcons(final int coinCount) {
        if (coinCount == 0) {
            chargeCoinHigh.setVisibility(View.GONE);
            chargeCoinMid.setVisibility(View.GONE);
            chargeCoinSmall.setVisibility(View.GONE);

            return;
        }
        
        // For example, 5 shows only the small coin, 42 shows small and mid, and 150 falls through
        // to the last block and shows all three.
        if (coinCount > 0 && coinCount < 10) {
            chargeCoinHigh.setVisibility(View.GONE);
            chargeCoinMid.setVisibility(View.GONE);
            chargeCoinSmall.setVisibility(View.VISIBLE);

            return;
        }

        if (coinCount >= 10 && coinCount <= 99) {
            chargeCoinHigh.setVisibility(View.GONE);
            chargeCoinMid.setVisibility(View.VISIBLE);
            chargeCoinSmall.setVisibility(View.VISIBLE);

            return;
        }

        chargeCoinHigh.setVisibility(View.VISIBLE);
        chargeCoinMid.setVisibility(View.VISIBLE);
        chargeCoinSmall.setVisibility(View.VISIBLE);
    }

    /**
     * 对显示的余额文字进行加粗并设置字号
     */

    private SpannableString formatBalance(String str) {
        SpannableString spannableString = new SpannableString(str);
        TypefaceSpan typefaceSpan = new TypefaceSpan("default-bold");
        // Bolds the first seven characters and sizes them at 16dp (the true flag on
        // AbsoluteSizeSpan means dip); the text must have at least seven characters or setSpan
        // throws.
        spannableString.setSpan(typefaceSpan, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(16, true);
        spannableString.setSpan(absoluteSizeSpan, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(16, true);
        // The final character gets the same 16dp size but not the bold span.
        spannableString.setSpan(absoluteSizeSpan2, spannableString.length() - 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void startWeixinPay(final int amount, final String id) {
        // Stored before the request so later payment result events can report this id.
        orderId = id;
        // The server returns prepay fields for the amount and id passed at the end of this call,
        // and the WeChat request is built from them.
        HttpMethods.getInstance().getPayNewWeiXin(new Subscriber<PayNewWeixinBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(PayNewWeixinBean payWeixinBean) {
                //支付
                LogUtils.e("wawaji-debug", payWeixinBean.toString());

                PayNewWeixinBean.DataBean dataBean = payWeixinBean.getData();

                PayReq req = new PayReq();
                req.appId = "YOUR_WECHAT_APP_ID";
                req.partnerId = dataBean.getPartnerid();
                req.prepayId = dataBean.getPrepayid();
                req.nonceStr = dataBean.getNoncestr();
                // PayReq takes the timestamp as a string, so the number is converted.
                req.timeStamp = String.valueOf(dataBean.getTimestamp());
                req.packageValue = dataBean.getPackageX();
                req.sign = dataBean.getSign();
                // sendReq only hands the request to the WeChat client; the outcome comes back
                // later as an event handled in onEventMainThread.
                SameApplication.getApplication().getmWxApi().sendReq(req);

                //数数后台 充值按钮
                EventTracker.wawaRechargeEvent("GoRechargeClicked", id, 1);
                // 埋点支出
                com.umeng.analytics.game.UMGameAgent.pay(amount, payAmount, 4);
                //友盟 后台 充值按钮状态
                HashMap hashMap1 = new HashMap();
                // Status 1 marks that the WeChat request was sent; the dialog close button reports
                // 0 for the same event.
                hashMap1.put("id", id);
                hashMap1.put("status", "1");
                MobclickAgent.onEvent(SameApplication.getContext(), "kUMEGoRechargeClicked", hashMap1.toString());
            }
        }, amount, id);

    }

    private void showRedPacket() {
        // Called only from the payment success branch of onEventMainThread.
        HttpMethods.getInstance().getUserRedPacket(new Subscriber<UserRedPacketBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(final UserRedPacketBean userRedPacketBean) {
                // No dialog is shown unless the response exists and reports success.
                if (userRedPacketBean == null || !userRedPacketBean.isSucceed()) return;

                final CommShareRedPacketDialog dialog = new CommShareRedPacketDialog(SettingRechargeActivity.this,
                        userRedPacketBean.getData().getTitle(), userRedPacketBean.getData().getContent());
                dialog.setRightListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The share dialog opens with the red packet's share data before the red
                        // packet dialog is dismissed.
                        DialogManager d = new DialogManager(SettingRechargeActivity.this,
                                userRedPacketBean.getData().getShare(), "redPacketShare");
                        d.show();

                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so events stop reaching the destroyed activity.
        EventBus.getDefault().unregister(this);
        EventTracker.wawaPageEvent("RechargeView", "0");
    }

    @Subscribe
    public void onEventMainThread(Message event) {
        HashMap hashMap = new HashMap();
        // Only Message codes 6 and 9 are handled, and both report the orderId set by the last
        // startWeixinPay; other codes are ignored.
        switch (event.what) {
            case 6:
                LogUtils.e("wawaji-debug", "支付成功");
                hashMap.put("id", orderId);
                hashMap.put("status", "1");
                MobclickAgent.onEvent(SettingRechargeActivity.this, "kUMEGoRechargeCompleted", hashMap.toString());
                EventTracker.wawaRechargeEvent("GoRechargeCompleted", orderId, 1);
                // Success also fetches and shows the red packet dialog.
                showRedPacket();
                break;
            case 9:
                //数数后台 充值状态（失败或取消）
                hashMap.put("id", orderId);
                hashMap.put("status", "0");
                MobclickAgent.onEvent(SettingRechargeActivity.this, "kUMEGoRechargeCompleted", hashMap.toString());

                EventTracker.wawaRechargeEvent("GoRechargeCompleted", orderId, 0);
                break;
        }
    }
}
