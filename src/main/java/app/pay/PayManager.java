/*
 * Coordinates payments through Alipay and WeChat using static state. Callers store the current
 * Activity in a weak reference, and for shop recharges also the selected ChargeBean; a selection
 * dialog built from the configured payment keys then lets the user pick a channel. An Alipay reply
 * hands its order string to AliPayHelper on the stored Activity. A WeChat reply becomes a PayReq
 * sent through the application's WeChat API. Shop orders also report a payment and an event to
 * Umeng, and each new flow overwrites the activity, charge and lastPayType of the previous one.
 */
package app.pay;

import android.app.Activity;

import com.qualavan.wawaji.comm.manager.DialogManager;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.modules.pay.AliPayBean;
import com.qualavan.wawaji.newmode.ActionBean;
import com.qualavan.wawaji.newmode.DataObject;
import com.qualavan.wawaji.newmode.OptionsBean;
import com.qualavan.wawaji.newmode.PayNewSettingBean;
import com.qualavan.wawaji.newmode.PayNewWeixinBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

import app.mvp.job.MvpDataJob;
import app.mvp.job.HttpJobManager;
import app.net.request.PayWeixinPrRequest;
import app.net.endpoints.PayEndpoints;
import app.util.LogUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import io.reactivex.Flowable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 支付管理
 */
public class PayManager {

    /**
     * Held weakly so a pending request does not keep a finished Activity alive. The Alipay success
     * handlers read it once and clear it, so one stored Activity serves at most one Alipay order.
     */
    private static WeakReference<Activity> activityRef;

    private static final int PAY_TYPE_ALI = 1;

    private static final int PAY_TYPE_WECHAT = 2;

    private static final int PAY_TYPE_SHOP = 3;
    /**
     * 上次支付方式， 是主动支付
     */
    private static int lastPayType;

    /**
     * Returns the type unchanged so it can be set and used in one expression. The flows below also
     * assign lastPayType directly.
     */
    public static int setLastPayType(int type) {
        PayManager.lastPayType = type;
        return type;
    }

    /**
     * 主动支付宝支付
     */
    public static void payAliActive() {
        //支付
        PayManager.requestAliPayPr();
    }

    /**
     * 主动支付微信
     */
    public static void payWechatActive() {
        //支付
        PayManager.requestWechatPayActive();
    }


    public static final String ALIPAY_TITLE = "支付宝支付";

    public final static String ALIPAY_KEY = "alipay";

    public static final String WECHAT_TITLE = "微信支付";

    public final static String WECHAT_KEY = "wechat";

    /**
     * The charge picked for a shop recharge. The analytics calls read it to report
     * getWawa_amount() + getPlus_amount(), and WeChat's onComplete resets it to null.
     */
    private static PayNewSettingBean.DataBean.ChargeBean selectedCharge;

    private static final int CHANNEL_NONE = 0;

    /**
     * showPaySelectDialog calls onSelectAli when the picked title equals ALIPAY_TITLE, and
     * onSelectWechat for any other option.
     */
    public interface PaySelectListener {
        void onSelectAli();

        void onSelectWechat();

        void onCancel();
    }

    // 支付宝商城充值
    public static void payAliShopRecharge(int money, String id) {
        PayManager.requestAliPay(money, id);
    }

    // 微信商城充值
    public static void payWechatShopRecharge(int money, String id) {
        PayManager.requestWechatPay(money, id);
    }


    /**
     * Returns the raw WeakReference type, so callers cast get() to Activity.
     */
    public static WeakReference getActivityRef() {
        return activityRef;
    }

    public static PayNewSettingBean.DataBean.ChargeBean getSelectedCharge() {
        return selectedCharge;
    }

    /**
     * Returns the value just stored so it can be used inline; passing null clears the charge.
     */
    public static PayNewSettingBean.DataBean.ChargeBean setSelectedCharge(PayNewSettingBean.DataBean.ChargeBean selectedCharge) {
        PayManager.selectedCharge = selectedCharge;
        return PayManager.selectedCharge;
    }

    /**
     * Maps each configured key, ignoring case, to an option titled for its channel, and skips
     * unknown keys; if nothing matches, both channels are offered. For example, ["WECHAT", "foo"]
     * gives one WeChat option, while [] or ["foo"] gives Alipay then WeChat. Duplicate keys give
     * duplicate options.
     */
    private static final List<OptionsBean> buildPayOptions() {
        List<OptionsBean> list = new ArrayList<>(2);
        for (String s : PreferenceManager.getInstance().getPayConfig()) {
            if (ALIPAY_KEY.equalsIgnoreCase(s)) {
                list.add(new OptionsBean().title(ALIPAY_TITLE));
            } else if (WECHAT_KEY.equalsIgnoreCase(s)) {
                list.add(new OptionsBean().title(WECHAT_TITLE));
            }
        }
        if (list.size() < 1) {
            list.add(new OptionsBean().title(ALIPAY_TITLE));
            list.add(new OptionsBean().title(WECHAT_TITLE));
        }
        return list;
    }

    /**
     * After a pick in the selection dialog, this is true in the payActive flow and false in the
     * shop flow, whose listeners overwrite the value with PAY_TYPE_WECHAT.
     */
    public static boolean isLastActivePay() {
        return lastPayType == PAY_TYPE_ALI;
    }

    /**
     * 请求微信主动支付
     */
    private static void requestWechatPayActive() {
        HttpJobManager.getInstance().netRequest(new PayWeixinPrRequest() {
            @Override
            public void onError(Throwable t) {
            }

            @Override
            public void onNext(PayNewWeixinBean s) {
                // The PayReq fields are copied from the server's prepay data, and the timestamp is
                // turned into a string because PayReq holds it as one. Only on success is the
                // request sent and the active-pay flag set to true.
                if (s.isSucceed()) {
                    PayNewWeixinBean.DataBean bean = s.getData();
                    PayReq req = new PayReq();
                    req.appId = "WECHAT_APP_ID";
                    req.partnerId = bean.getPartnerid();
                    req.prepayId = bean.getPrepayid();
                    req.nonceStr = bean.getNoncestr();
                    req.timeStamp = String.valueOf(bean.getTimestamp());
                    req.packageValue = bean.getPackageX();
                    req.sign = bean.getSign();
                    SameApplication.getApplication().getmWxApi().sendReq(req);
                    LogUtils.e("wawaji-debug", " " + PreferenceManager.getInstance().getActivePayEnable());
                    PreferenceManager.getInstance().setActivePayEnable(true);
                } else {
                    ToastUtils.showToast(s.getMsg());
                }
            }
        });
    }

    /**
     * 请求阿里主动支付
     */
    private static void requestAliPayPr() {
        // create() supplies the Flowable that HttpJobManager runs; aliPayPr takes no amount or id,
        // unlike aliPay below.
        HttpJobManager.getInstance().netRequest(new MvpDataJob<AliPayBean>() {
            @Override
            public Flowable<DataObject<AliPayBean>> create() {
                return ((PayEndpoints) createService(PayEndpoints.class)).aliPayPr();
            }

            @Override
            public void onError(final Throwable t) {
                ToastUtils.showToast("网络出错：" + t.getMessage());
            }

            @Override
            public void onSuccess(final AliPayBean payBean) {
                // The reference stays null until a pay method stores an Activity.
                if (PayManager.getActivityRef() == null) {
                    return;
                }
                final Activity act = (Activity) PayManager.getActivityRef().get();
                // The reference is cleared before the checks below, so it is dropped even when the
                // order turns out empty.
                PayManager.getActivityRef().clear();
                // An empty or missing order, or an Activity that has already been collected, ends
                // the flow without any toast.
                if (payBean == null || StringUtils.isEmpty(payBean.order) || act == null) {
                    return;
                }
                AliPayHelper.pay(act, payBean.order);
            }
        });
    }

    /**
     * 请求alipay
     *
     * @param amount
     * @param id
     */
    private static void requestAliPay(final int amount, final String id) {
        // Works like requestAliPayPr, but orders the given amount for the given id and reports
        // analytics once the order has been handed to AliPayHelper.
        HttpJobManager.getInstance().netRequest(new MvpDataJob<AliPayBean>() {
            @Override
            public Flowable<DataObject<AliPayBean>> create() {
                return ((PayEndpoints) createService(PayEndpoints.class)).aliPay(amount, id);
            }

            @Override
            public void onError(final Throwable t) {
                ToastUtils.showToast("网络出错：" + t.getMessage());
            }

            @Override
            public void onSuccess(final AliPayBean payBean) {
                if (PayManager.getActivityRef() == null) {
                    return;
                }
                final Activity act = (Activity) PayManager.getActivityRef().get();
                PayManager.getActivityRef().clear();
                if (payBean == null || StringUtils.isEmpty(payBean.order) || act == null) {
                    return;
                }
                AliPayHelper.pay(act, payBean.order);
                // The first value is amount. The second is the selected charge's getWawa_amount()
                // + getPlus_amount(), or amount / 10 in integer division when no charge is set;
                // for example, 68 with no charge gives 6. The last argument, 4, is passed as is.
                UMGameAgent.pay(amount, getSelectedCharge() != null ? getSelectedCharge().getWawa_amount() + getSelectedCharge().getPlus_amount() : amount / 10, 4);
                HashMap<String, String> map = new HashMap<>();
                map.put("id", id);
                map.put("status", "1");
                // The map is sent as its toString(), so the event carries one label string such as
                // {id=..., status=1}, with entries in HashMap iteration order.
                MobclickAgent.onEvent(SameApplication.getContext(), "kUMEGoRechargeClicked", map.toString());
            }
        });
    }

    /**
     * 请求微信支付
     */
    private static void requestWechatPay(final int amount, final String from) {

        // This check runs before any network call, so without the WeChat app no order is requested
        // and selectedCharge is left as it was.
        if (!SameApplication.getApplication().getmWxApi().isWXAppInstalled()) {
            ToastUtils.showToast("您还未安装微信客户端");
            return;
        }

        HttpMethods.getInstance().getPayNewWeiXin(new SameSubscriber<PayNewWeixinBean>() {
            @Override
            public void onComplete() {
                // RxJava calls onComplete after onNext, so the charge is cleared once the
                // analytics have used it; on error it stays set.
                PayManager.setSelectedCharge(null);
            }

            @Override
            public void onNext(PayNewWeixinBean payNewWeixinBean) {
                LogUtils.e("wawaji-debug", payNewWeixinBean.toString());
                // The PayReq is built the same way as in requestWechatPayActive. The analytics
                // below run right after sendReq, before WeChat reports any outcome.
                PayNewWeixinBean.DataBean bean = payNewWeixinBean.getData();
                PayReq req = new PayReq();
                req.appId = "WECHAT_APP_ID";
                req.partnerId = bean.getPartnerid();
                req.prepayId = bean.getPrepayid();
                req.nonceStr = bean.getNoncestr();
                req.timeStamp = String.valueOf(bean.getTimestamp());
                req.packageValue = bean.getPackageX();
                req.sign = bean.getSign();
                SameApplication.getApplication().getmWxApi().sendReq(req);
                UMGameAgent.pay(amount, getSelectedCharge() != null ? getSelectedCharge().getWawa_amount() + getSelectedCharge().getPlus_amount() : amount / 10, 4);
                HashMap<String, String> map = new HashMap<>();
                map.put("id", from);
                map.put("status", "1");
                MobclickAgent.onEvent(SameApplication.getContext(), "kUMEGoRechargeClicked", map.toString());
            }

            @Override
            public void onError(Throwable e) {

            }
        }, amount, from);
    }


    /**
     * Stores the Activity, then shows the channel dialog. Both picks set lastPayType to
     * PAY_TYPE_ALI and request an order that carries no amount; cancelling does nothing.
     */
    public static void payActive(Activity activity) {
        activityRef = new WeakReference(activity);
        PaySelectListener listener = new PaySelectListener() {
            @Override
            public void onSelectAli() {
                lastPayType = PAY_TYPE_ALI;
                PayManager.payAliActive();
            }

            @Override
            public void onSelectWechat() {
                lastPayType = PAY_TYPE_ALI;
                PayManager.payWechatActive();
            }

            @Override
            public void onCancel() {

            }
        };
        showPaySelectDialog(activity, listener);
    }

    /**
     * 支付宝直接发起支付，使用后台返回的报文
     *
     * @param activity
     */
    public static final void payAli(final Activity activity, final String order) {
        // Skips the network request: the given order goes straight to AliPayHelper, and
        // activityRef and lastPayType are left untouched.
        AliPayHelper.pay(activity, order);
    }

    /**
     * 商城充值支付
     *
     * @param activity
     * @param charge
     */
    public static final void payShopRcharge(final Activity activity, final PayNewSettingBean.DataBean.ChargeBean charge) {
        // charge must be non-null, since its amount and id are read at once. It stays stored for
        // the analytics of whichever channel the user picks.
        selectedCharge = charge;
        activityRef = new WeakReference(activity);
        payShopRcharge(activity, selectedCharge.getAmount(), selectedCharge.getId());
    }

    /**
     * 微信支付流程
     * @param activity
     * @param amount
     * @param from
     */
    public static final void payWechat(final Activity activity, final int amount, final String from) {
        // Goes to WeChat without the dialog. selectedCharge is not set here, so the analytics use
        // any charge still stored, or amount / 10.
        activityRef = new WeakReference(activity);
        lastPayType = PAY_TYPE_SHOP;
        requestWechatPay(amount, from);
    }

    /**
     * 选择支付方式
     *
     * @param act
     * @param paySelectListener
     */
    public static final void showPaySelectDialog(Activity act, final PaySelectListener paySelectListener) {
        // Options come from buildPayOptions, and a pick is matched by its title text, so
        // ALIPAY_TITLE drives both the shown option and the match.
        new DialogManager(act, new ActionBean()
                .title("选择支付方式")
                .type("actionCallbackComm")
                .option(buildPayOptions())
                .onSelectListener(new ActionBean.OnSelectListener() {
                    @Override
                    public void onCancel() {
                        if (paySelectListener != null) {
                            paySelectListener.onCancel();
                        }
                    }

                    @Override
                    public void onSelect(int position, OptionsBean option) {
                        // A null option or listener ignores the pick. Otherwise lastPayType is set
                        // before the listener runs, and the listener may overwrite it.
                        if (option == null || paySelectListener == null) {
                            return;
                        }
                        lastPayType = PAY_TYPE_ALI;
                        if (ALIPAY_TITLE.equalsIgnoreCase(option.getTitle())) {
                            paySelectListener.onSelectAli();
                        } else {
                            paySelectListener.onSelectWechat();
                        }
                    }
                })).show();
    }

    /**
     * 支付宝支付流程
     *
     * @param activity
     * @param amount
     * @param chargeId
     */
    public static final void payAli(final Activity activity, final int amount, final String chargeId) {
        // Requests an Alipay shop order without the dialog. The stored Activity is used once the
        // order string arrives.
        activityRef = new WeakReference(activity);
        lastPayType = PAY_TYPE_SHOP;
        requestAliPay(amount, chargeId);
    }

    /**
     * 商城充值流程
     *
     * @param activity
     * @param amount
     * @param chargeId
     */
    public static final void payShopRcharge(final Activity activity, final int amount, final String chargeId) {
        // Stores the Activity again and offers both channels. Either pick sets lastPayType to
        // PAY_TYPE_WECHAT, overriding the value the dialog set, and passes amount and chargeId on
        // unchanged; chargeId also becomes the analytics id.
        activityRef = new WeakReference(activity);
        PaySelectListener listener = new PaySelectListener() {
            @Override
            public void onSelectAli() {
                lastPayType = PAY_TYPE_WECHAT;
                PayManager.payAliShopRecharge(amount, chargeId);
            }

            @Override
            public void onSelectWechat() {
                lastPayType = PAY_TYPE_WECHAT;
                PayManager.payWechatShopRecharge(amount, chargeId);
            }

            @Override
            public void onCancel() {

            }
        };
        showPaySelectDialog(activity, listener);
    }

}
