/*
 * Lets the user redeem a code for a gift package. The submit button sends the typed code to the
 * server, and when a result arrives it shows a CommonDialog built from that result. The dialog's
 * title and description come from the response, and its buttons come from the response's action
 * list. A "cancel" action fills the left button, which dismisses the dialog, and a "default"
 * action fills the right button, which opens the action's URL in whatever app handles it.
 */
package com.qualavan.wawaji.controller;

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
import com.qualavan.wawaji.base.BaseActivity2;
import com.qualavan.wawaji.manager.HttpMethods;
import com.qualavan.wawaji.newmode.ApplyGiftPackageBean;
import com.qualavan.wawaji.utils.ClickUtils;
import com.qualavan.wawaji.utils.StringUtils;
import com.qualavan.wawaji.utils.ToastUtils;
import com.qualavan.wawaji.view.CommonDialog;
import com.qualavan.wawaji.view.SameTitleBarView;

import rx.Subscriber;

public class SettingApplyGiftPackageActivity extends BaseActivity2 {
    @BindView(R.id.title_bar)
    SameTitleBarView titleBar;
    @BindView(R.id.gift_package_edit)
    EditText giftPackageEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_apply_gift_package);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.input_invitation_code_submit)
    public void inputInvitationCodeSubmitClick() {
        String code = giftPackageEdit.getText().toString();
        // Nothing is sent for blank input, and a toast asks for the code instead.
        if (StringUtils.isNotBlank(code)) {
            HttpMethods.getInstance().geApplyGiftPackage(code, new Subscriber<ApplyGiftPackageBean>() {
                // Only onNext reacts, so completion and errors show nothing to the user.
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(ApplyGiftPackageBean applyGiftPackageBean) {
                    showGiftPackageDialog(applyGiftPackageBean.getData());
                }
            });
        } else {
            ToastUtils.showToast("请输入邀请码");
        }
    }

    private void showGiftPackageDialog(ApplyGiftPackageBean.DataBean result) {
        // The dialog content is the gift-package layout, and its description TextView is looked up
        // through getCustomView only after show().
        CommonDialog dialog = new CommonDialog(this, result.getTitle(), R.layout.view_gift_package_dialog, false);
        dialog.show();
        TextView textView = (TextView) dialog.getCustomView().findViewById(R.id.gift_package_desc_txt);
        textView.setText(result.getDesc());
        dialog.setRightButtonPositive(true);
        // The back key cannot dismiss the dialog, so it closes only through a button listener that
        // calls dismiss.
        dialog.setCancelable(false);

        // Actions of any type other than "cancel" or "default" are skipped, so a button with no
        // matching action gets no text or listener from this loop.
        for (ApplyGiftPackageBean.DataBean.ActionsBean action : result.getActions()) {
            if (action.getType().equals("cancel")) {
                dialog.setLeftButtonText(action.getTitle());
                dialog.setLeftListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which){
                        // Taps for which ClickUtils.isFastDoubleClick(1000L) returns true are
                        // ignored, so rapid repeats do nothing.
                        if (ClickUtils.isFastDoubleClick(1000L)) {
                            return;
                        }
                        dialog.dismiss();

                    }
                });
            } else if (action.getType().equals("default")) {
                dialog.setRightButtonText(action.getTitle());
                dialog.setRightListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (ClickUtils.isFastDoubleClick(1000L)) {
                            return;
                        }
                        // action is the enhanced-for variable, so each listener keeps the action
                        // it was created for. A blank URL leaves the dialog open and does nothing.
                        // Otherwise an ACTION_VIEW intent opens the link, for example an http URL
                        // in a browser, and then the dialog is dismissed.
                        String url = action.getUrl();
                        if (StringUtils.isNotBlank(url)) {
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    }
                });
            }
        }
    }
}
