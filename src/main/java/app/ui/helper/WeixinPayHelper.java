/*
 * Fetches WeChat pay parameters and hands them to the WeChat SDK to start payment. On a successful
 * response the fields are copied into a PayReq, sent through the application's WeChat API object,
 * and the active-pay preference is set to true. On a failed response the server message is toasted
 * and the given layout is hidden.
 */
package app.ui.helper;

import android.view.View;
import android.widget.RelativeLayout;

import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.newmode.PayNewWeixinBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

import app.mvp.job.HttpJobManager;
import app.net.request.PayWeixinPrRequest;
import app.util.LogUtils;
import app.util.ToastUtils;

public class WeixinPayHelper {

    /**
     * 请求支付数据并发起微信支付
     * @param rl_promotion 请求失败时隐藏的布局
     */
    public static void payActive(final RelativeLayout rl_promotion){
        HttpJobManager.getInstance().netRequest(new PayWeixinPrRequest() {
            @Override
            public void onNext(PayNewWeixinBean payNewWeixinBean) {
                if (payNewWeixinBean.isSucceed()){
                    PayNewWeixinBean.DataBean data = payNewWeixinBean.getData();
                    PayReq request = new PayReq();
                    request.appId = "YOUR_WECHAT_APP_ID";
                    request.partnerId = data.getPartnerid();
                    request.prepayId = data.getPrepayid();
                    request.nonceStr = data.getNoncestr();
                    // PayReq takes the timestamp as a String, so the number is converted; for
                    // example, 42 becomes "42".
                    request.timeStamp = String.valueOf(data.getTimestamp());
                    request.packageValue = data.getPackageX();
                    request.sign = data.getSign();
                    SameApplication.getApplication().getmWxApi().sendReq(request);
                    // Logs the preference's old value, then sets it to true after the request has
                    // been handed to the SDK.
                    LogUtils.e("wawaji-debug", " "+ PreferenceManager.getInstance().getActivePayEnable());
                    PreferenceManager.getInstance().setActivePayEnable(true);
                }else {
                    ToastUtils.showToast(payNewWeixinBean.getMsg());
                    rl_promotion.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }
}
