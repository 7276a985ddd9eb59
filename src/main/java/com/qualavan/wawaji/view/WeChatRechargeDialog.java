/*
 * Shows a centered dialog that lists WeChat recharge options, and when one is tapped it requests a
 * payment order from the server and passes that order to the WeChat SDK. onCreate inflates the
 * layout, wires the list and the cancel text, and then sizes the window. The adapter calls back
 * onItemClickListener with the chosen option. The dialog dismisses itself before the request is
 * sent, so the network callbacks run after it has closed and only log or send the order.
 */
package com.qualavan.wawaji.view;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.my.adapter.WeChatRechargeAdapter;
import com.qualavan.wawaji.newmode.PaySettingBean;
import com.qualavan.wawaji.newmode.PayWeiXinBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

import app.util.LogUtils;
import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class WeChatRechargeDialog extends Dialog implements WeChatRechargeAdapter.RechargeClickListener {
    private WeChatRechargeAdapter rechargeAdapter;
    @BindView(R.id.comm_dialog_title)
    public TextView commDialogTitle;
    @BindView(R.id.recharge_recycler_view)
    public RecyclerView rechargeRecyclerView;
    @BindView(R.id.comm_dialog_root)
    public FrameLayout commDialogRoot;
    @BindView(R.id.cancel_txt)
    public TextView cancelTxt;
    /**
     * The constructor replaces this empty default with the caller's list by reference, and the
     * adapter is built from that same list.
     */
    private List<PaySettingBean.DataBean> payOptions = new ArrayList<>();
    private Context context;

    public WeChatRechargeDialog(@NonNull Context context, List<PaySettingBean.DataBean> weixinBeanList) {
        super(context, R.style.CommDialogStyle);
        this.context = context;
        payOptions = weixinBeanList;
    }


    /**
     * Copies the current window attributes so that only the width and gravity change. The width is
     * 0.9 times the screen height in landscape and 0.9 times the screen width otherwise, so a
     * value of 1080 gives (int) 972.0 = 972 px.
     */
    private void applyWindowLayout() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

            params.width = (int) (ScreenUtils.getScreenHeight() * 0.9);

        } else {
            params.width = (int) (ScreenUtils.getScreenWidth() * 0.9);


        }


        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
    }

    /**
     * Looks the views up directly in the inflated view and attaches the adapter with this dialog
     * as its click listener. A tap outside the dialog or on the cancel text dismisses it.
     */
    private void initViews(View view) {
        setCanceledOnTouchOutside(true);
        cancelTxt = view.findViewById(R.id.cancel_txt);
        rechargeRecyclerView = view.findViewById(R.id.recharge_recycler_view);
        rechargeRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        rechargeAdapter = new WeChatRechargeAdapter(payOptions);
        rechargeRecyclerView.setAdapter(rechargeAdapter);
        rechargeAdapter.setOnItemClickListener(this);
        cancelTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating with a null parent means the root's layout attributes are not applied, and the
        // window width is set afterwards by applyWindowLayout.
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_we_chat_recharge, null);
        setContentView(inflate);
        initViews(inflate);
        applyWindowLayout();
    }


    /**
     * The adapter calls this for the tapped option, and that option's amount is the only value
     * sent with the pay request.
     */
    @Override
    public void onItemClickListener(PaySettingBean.DataBean weixinBean, View view) {
        //关闭当前弹框
        dismiss();
        // Requests a prepay order for the chosen amount, and onComplete deliberately does nothing.
        HttpMethods.getInstance().getPayWeiXin(new SameSubscriber<PayWeiXinBean>() {
            @Override
            public void onError(Throwable e) {
                LogUtils.e(e.toString());
            }


            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(PayWeiXinBean payWeiXinBean) {
                LogUtils.e(payWeiXinBean.toString());
                // getData() must be non-null, because every order field is read from it to fill
                // the PayReq.
                PayWeiXinBean.DataBean data = payWeiXinBean.getData();
                PayReq req = new PayReq();
                req.appId = "YOUR_WECHAT_APP_ID";
                req.partnerId = data.getPartnerid();
                req.prepayId = data.getPrepayid();
                req.nonceStr = data.getNoncestr();
                // PayReq holds the timestamp as text, so the number from the server is converted
                // with String.valueOf.
                req.timeStamp = String.valueOf(data.getTimestamp());
                req.packageValue = data.getPackageX();
                req.sign = data.getSign();
                // Hands the request to the application's shared WeChat API, and the payment result
                // does not come back through this method.
                SameApplication.getApplication().getmWxApi().sendReq(req);
            }
        }, weixinBean.getAmount());
    }
}
