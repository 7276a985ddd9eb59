/*
 * Lets the user submit a gift package code and, when the server accepts it, shows a dialog built
 * from the reply. The submit handler sends non-blank input to the server. A successful reply with
 * data goes to showGiftPackage, which fills a custom dialog and wires its buttons from the reply's
 * action list. ButterKnife.bind in onCreate fills both fields and must run before any click.
 */
package com.qualavan.wawaji.my.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.manager.HttpMethods;
import com.qualavan.wawaji.comm.manager.http.SameSubscriber;
import com.qualavan.wawaji.newmode.ApplyGiftPackageBean;
import com.qualavan.wawaji.view.SameTitleBarView;

import app.base.BaseTitleActivity;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.ViewUtils;
import app.dialog.CommonDialog2;

public class SettingApplyGiftPackageActivity extends BaseTitleActivity {

    @BindView(R.id.gift_package_edit)
    public EditText giftPackageEdit;
    @BindView(R.id.title_bar)
    public SameTitleBarView titleBar;

    @OnClick(R.id.input_gift_package_submit)
    public void inputInvitationCodeSubmitClick() {
        String giftPackage = giftPackageEdit.getText().toString();
        // Blank or whitespace-only input never reaches the server; a fixed prompt toast is shown
        // instead.
        if (StringUtils.isNotBlank(giftPackage)) {
            HttpMethods.getInstance()
                    .geApplyGiftPackage(giftPackage, new SameSubscriber<ApplyGiftPackageBean>() {
                        @Override public void onError(Throwable e) {

                        }

                        @Override public void onNext(ApplyGiftPackageBean applyGiftPackageBean) {
                            // The server's message is shown for every reply, success or not; only
                            // a successful reply that carries data opens the dialog.
                            ToastUtils.showToast(applyGiftPackageBean.getMsg());
                            if (applyGiftPackageBean.isSucceed()
                                    && applyGiftPackageBean.getData() != null) {
                                showGiftPackage(applyGiftPackageBean.getData());
                            }
                        }

                        @Override public void onComplete() {

                        }
                    });
        }else{
            ToastUtils.showToast("请输入邀请码");
        }
    }

    private void showGiftPackage(ApplyGiftPackageBean.DataBean dataBean) {
        // The title comes from the reply, and the description view is looked up inside the custom
        // layout passed here.
        CommonDialog2 dialog = new CommonDialog2(this,dataBean.getTitle(),R.layout.view_gift_package_dialog,false);
        dialog.show();
        TextView giftPackageDescView = dialog.getCustomView().findViewById(R.id.gift_package_desc_txt);
        giftPackageDescView.setText(dataBean.getDesc());
        dialog.setRightButtonPositive(true);
        dialog.setCancelable(false);
        // Each action sets up at most one button, chosen by its type. "cancel" labels the left
        // button and makes it dismiss; "default" labels the right button and makes it open the
        // action's URL. Any other type is skipped, and a later action of the same type replaces
        // the earlier label and listener.
        for (ApplyGiftPackageBean.DataBean.ActionsBean action : dataBean.getActions()) {
            if(action.getType().equals("cancel")){
                dialog.setLeftButtonText(action.getTitle());
                dialog.setLeftListener(new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialogInterface, int which) {
                        // Taps within 1000 ms of the previous one are ignored, so a double tap
                        // cannot act twice.
                        if (ViewUtils.isFastDoubleClick(1000L)) {
                            return;
                        }
                        dialogInterface.dismiss();
                    }
                });
            }else if(action.getType().equals("default")){
                dialog.setRightButtonText(action.getTitle());
                dialog.setRightListener(new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialogInterface, int which) {
                        if (ViewUtils.isFastDoubleClick(1000L)) {
                            return;
                        }
                        String actionUrl = action.getUrl();
                        // With a blank URL the tap does nothing and the dialog stays open;
                        // otherwise the URL is opened with an ACTION_VIEW intent and the dialog is
                        // dismissed.
                        if(StringUtils.isNotBlank(actionUrl)){
                            Uri uri = Uri.parse(actionUrl);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                            dialogInterface.dismiss();
                        }
                    }
                });
            }
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_apply_gift_package);
        ButterKnife.bind(this);
        setBarTitle(getString(R.string.gift_package_title));
    }
}
