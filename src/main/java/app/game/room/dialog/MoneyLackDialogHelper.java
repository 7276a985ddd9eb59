/*
 * Builds and shows a web-view dialog for a low balance, from the extra_action_for_ballance_new
 * data inside server app keys. Each option can fill one of up to three buttons, and each button
 * opens its URL through CommonInvokerActivity. When the user has never recharged and
 * first-recharge text exists, a first-recharge third button is added. MobclickAgent analytics
 * events record dialog views and clicks on the invite and recharge options.
 */
package app.game.room.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.home.activity.CommonInvokerActivity;
import com.qualavan.wawaji.newmode.AppKeysBean;
import com.qualavan.wawaji.newmode.ExtraActionForBallanceBean;
import com.umeng.analytics.MobclickAgent;

import app.dialog.WebViewDialog;
import app.util.StringUtils;
import app.util.ViewUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 余额不足弹框帮助类
 */
public class MoneyLackDialogHelper {

    /**
     * Source of the body text, the option list and the first-recharge alert text; it may be null,
     * which showInviteDialog handles by returning early.
     */
    private AppKeysBean appKeysBean;
    private Context context;

    public MoneyLackDialogHelper(AppKeysBean appKeys, Context context) {
        appKeysBean = appKeys;
        this.context = context;
    }

    /**
     * A fast second tap within 1000 ms returns without dismissing. Otherwise a blank URL only
     * dismisses. A non-blank URL logs matching analytics events, launches CommonInvokerActivity
     * with the URL as its data, and then dismisses. The event label is the map's toString(), for
     * example "{from=moneyLackAlert}".
     */
    private void openOptionUrl(DialogInterface dlg, String url) {
        if (ViewUtils.isFastDoubleClick(1000)) return;
        if (StringUtils.isNotBlank(url)) {
            if (url.contains("app.example/apply_invite_code")) {
                //埋点抓取分析
                HashMap<String, String> map = new HashMap<>();
                map.put("from", "moneyLackAlert");
                MobclickAgent.onEvent(SameApplication.getContext(), "kUMEInviteFriendClicked", map.toString());
            }
            if (url.contains("app.example/weixin_recharge")) {//充值
                HashMap<String, String> mapRecharge = new HashMap<>();
                mapRecharge.put("from", "moneyLackAlert");
                MobclickAgent.onEvent(SameApplication.getContext(), "kUMERechargeClicked", mapRecharge.toString());
            }
            Intent intent = new Intent(context, CommonInvokerActivity.class);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        }
        dlg.dismiss();
    }


    public void showInviteDialog() {
        // Checks the old and the new field before reading getExtra_action_for_ballance_new.
        if (null == appKeysBean || null == appKeysBean.getData()
                || null == appKeysBean.getData().getExtra_action_for_ballance()
                || null == appKeysBean.getData().getExtra_action_for_ballance_new()) {
            return;
        }
        ExtraActionForBallanceBean extra_action_for_ballance_new = appKeysBean.getData().getExtra_action_for_ballance_new();
        List<ExtraActionForBallanceBean.OptionsBean> optionList = extra_action_for_ballance_new.getOptions();
        ExtraActionForBallanceBean.BodyBean bodyBean = extra_action_for_ballance_new.getBody();
        // The dialog is shown before its buttons are configured; button count, text and listeners
        // are set on the already-visible dialog.
        final WebViewDialog webViewDialog = new WebViewDialog(context, bodyBean.getTitle(), bodyBean.getText(), bodyBean.getContent_type());
        webViewDialog.show();
        //埋点抓取分析---------查看数量
        MobclickAgent.onEvent(SameApplication.getContext(), "kUMEMoneyLackView");
        webViewDialog.getCloseImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webViewDialog.dismiss();
            }
        });

        // All three conditions must hold: at least one option, non-empty alert text, and no
        // recorded recharges. For example, two options and a new user give three buttons. Options
        // fill buttons one and two, and the third shows the first-recharge text, with no listener
        // set in this method.
        if (optionList.size() > 0
                && !TextUtils.isEmpty(appKeysBean.getData().getFirstRechargeAlert())
                && UserManager.getCurUserChargeCount() <= 0) {//首次充值的文案且有options
            // The extra button is always the third one, which the loop overwrites with its own
            // background, text and listener if a third option exists.
            webViewDialog.setButtonCount(optionList.size() + 1);
            ExtraActionForBallanceBean.OptionsBean firstRechargeOptionBean = new ExtraActionForBallanceBean.OptionsBean();
            firstRechargeOptionBean.setTitle(SameApplication.getApplication().getString(R.string.game_room_first_charge_tips_content));
            webViewDialog.setThreeBtnBackground("trans");
            webViewDialog.setThreeBtnLeftDrawable(R.mipmap.game_room_first_charge_icon);
            webViewDialog.setThreeButtonText(appKeysBean.getData().getFirstRechargeAlert());
        } else {//根据后台接口options长度显示文案
            webViewDialog.setButtonCount(optionList.size());
        }
        // Index maps each option to a button slot in list order; options after the third match no
        // case and are skipped.
        int index = 0;
        for (ExtraActionForBallanceBean.OptionsBean bean : optionList) {
            // Captured per iteration so each listener opens its own option's URL.
            final String url = bean.getUrl();
            switch (index) {
                case 0:
                    webViewDialog.setOneBtnBackground(bean.getType());
                    webViewDialog.setOneButtonText(bean.getTitle());
                    webViewDialog.setOneListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dlg, int which) {
                            openOptionUrl(dlg, url);
                        }
                    });
                    break;
                case 1:
                    webViewDialog.setTwoBtnBackground(bean.getType());
                    webViewDialog.setTwoButtonText(bean.getTitle());
                    webViewDialog.setTwoListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dlg, int which) {
                            openOptionUrl(dlg, url);
                        }
                    });
                    break;
                case 2:
                    webViewDialog.setThreeBtnBackground(bean.getType());
                    webViewDialog.setThreeButtonText(bean.getTitle());
                    webViewDialog.setThreeListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dlg, int which) {
                            openOptionUrl(dlg, url);
                        }
                    });
                    break;
            }
            index++;
        }
    }

}
