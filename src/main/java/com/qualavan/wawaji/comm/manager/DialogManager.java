/*
 * Turns a server-described action into an on-screen dialog and carries out whichever option the
 * user picks. show() reads the action's type and hands off to one builder: a plain list, an action
 * sheet, a custom web-view choice dialog, a three-button alert, or a share sheet. Option clicks
 * then go to a caller-supplied select listener, to handleOption, to ShareManager, or to
 * CommonInvokerActivity with the option's URL. Constructor arguments and setProductId fill shared
 * fields (type, replaceUrl, invitationCode, sharePictureUrl, fragmentManager, product details),
 * and the handlers read these later, so they must be set before show() is called.
 */
package com.qualavan.wawaji.comm.manager;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;
import com.qualavan.wawaji.home.activity.CommonInvokerActivity;
import com.qualavan.wawaji.newmode.ActionBean;
import com.qualavan.wawaji.newmode.AppKeysBean;
import com.qualavan.wawaji.newmode.OptionsBean;
import com.qualavan.wawaji.newmode.ShareActionBean;
import com.qualavan.wawaji.utils.json.JSONFormatExcetion;

import app.util.ActivityJumper;
import app.util.AndroidUtils;
import app.util.AnalyticsUtils;
import app.util.FileUtils;
import app.util.LogUtils;
import app.util.QrCodeUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.ViewUtils;
import app.util.json.JsonUtils;
import app.dialog.ListDialog;
import app.dialog.ShareDialog;
import app.dialog.ThreeButtonDialog;
import app.dialog.WebViewDialog;
import app.ui.dialog.CommDialogFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One instance wraps a single action. The constructors differ only in which optional fields they
 * fill, and any field a constructor skips stays null, false or zero.
 */
public class DialogManager {

    private Context context;
    /**
     * The action to render: its type selects the dialog, and its options and body supply the
     * buttons and text.
     */
    private ActionBean actionBean;
    /**
     * Share context passed on to ShareManager and used to pick the saved image's name; it can
     * differ from the action's own type, which show() reads instead.
     */
    private String type;
    private ProgressDialog progressDialog;
    private String replaceUrl;
    /**
     * Only the constructor taking (Context, String, ActionBean, String) sets this, so copy options
     * reached through any other overload copy nothing.
     */
    private String invitationCode;
    private boolean outOfRoom = false;
    private String wawaName;
    private int productId;
    /**
     * Holds the current share sheet so showShareSheet can close a previous one before opening
     * another.
     */
    private ShareDialog productDialog;
    private String roomId;
    private String sharePictureUrl;
    /**
     * Needed only for the face-to-face QR dialog; without it that dialog is built but never shown.
     */
    private FragmentManager fragmentManager;

    /**
     * ShareActionBean is assignable to the ActionBean field, so a ShareActionBean argument selects
     * this overload over the ActionBean one, and this path leaves type null.
     */
    public DialogManager(Context context, ShareActionBean shareBean, FragmentManager fragmentManager) {
        this.context = context;
        this.actionBean = shareBean;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("正在分享");
        this.fragmentManager = fragmentManager;
    }

    public DialogManager(Context context, ActionBean actionBean) {
        this.context = context;
        this.actionBean = actionBean;
    }

    public DialogManager(Context context, ActionBean actionBean, String type) {
        this.context = context;
        this.actionBean = actionBean;
        this.type = type;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("正在分享");
    }

    /**
     * Unlike the other overloads, this one copies type from the action itself, so a null action
     * throws here.
     */
    public DialogManager(Context context, ActionBean sharebean, FragmentManager fragmentManager) {
        this.context = context;
        this.actionBean = sharebean;
        this.type = sharebean.getType();
        this.fragmentManager = fragmentManager;
    }

    /**
     * The only overload that stores an invitation code, which the copy options in handleOption and
     * showShareSheetNew put on the clipboard.
     */
    public DialogManager(Context context, String invitationCode, ActionBean actionBean, String type) {
        this.context = context;
        this.actionBean = actionBean;
        this.type = type;
        this.invitationCode = invitationCode;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("正在分享");
    }


    public DialogManager(Context context, ActionBean actionBean, String type, String replaceUrl) {
        this.context = context;
        this.actionBean = actionBean;
        this.type = type;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("正在分享");
        this.replaceUrl = replaceUrl;
    }


    public DialogManager(Context context, ActionBean actionBean, String type, String replaceUrl, String sharePictureUrl) {
        this.context = context;
        this.actionBean = actionBean;
        this.type = type;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("正在分享");
        this.replaceUrl = replaceUrl;
        this.sharePictureUrl = sharePictureUrl;
    }

    public DialogManager(Context context, ActionBean actionBean, String type, FragmentManager fragmentManager, String sharePictureUrl) {
        this.context = context;
        this.actionBean = actionBean;
        this.type = type;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("正在分享");
        this.fragmentManager = fragmentManager;
        this.sharePictureUrl = sharePictureUrl;
    }

    /**
     * 面对面客人金币二维码
     */
    private void showFaceToFaceDialog(final String QRCodeUrl) {
        // Builds a dialog fragment whose content is filled in its onCreate callback: share text
        // from the stored app keys, a QR bitmap of the given URL drawn 210dp square, and a close
        // button.
        final DialogFragment commDialogFragment = CommDialogFragment.newInstance(R.layout.dialog_face_to_face, false, new CommDialogFragment.CommDialogFragmentListener() {

            @Override
            public void onCreate(View contentView, final CommDialogFragment commDialogFragment) {
                try {
                    // App keys are stored as a JSON string; when it fails to parse or lacks the
                    // share config, the layout's own text stays in place.
                    AppKeysBean appKeysBean = JsonUtils.fromJsonString(PreferenceManager
                            .getInstance().getAppKeys(), AppKeysBean.class);
                    if (appKeysBean != null && appKeysBean.getData()!=null && appKeysBean.getData().getShareProfitConfig() != null) {
                        ((TextView) contentView.findViewById(R.id.comm_tips_message)).setText(appKeysBean.getData().getShareProfitConfig().getQrcodeShareMsg());//设置文字;
                    }
                } catch (JSONFormatExcetion e) {
                    e.printStackTrace();
                }

                ((ImageView) contentView.findViewById(R.id.qrcode_img)).setImageBitmap(QrCodeUtils.createQRImage(QRCodeUrl, AndroidUtils.dpToPx(210.0F), AndroidUtils.dpToPx(210.0F)));

                contentView.findViewById(R.id.comm_dialog_close)
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                commDialogFragment.dismiss();
                            }
                        });
            }
        });

        // Without a FragmentManager the dialog is dropped with no message; only the constructors
        // that take a FragmentManager make this branch reachable.
        if (fragmentManager != null) {
            commDialogFragment.show(fragmentManager, "FaceToFaceDialog");
        }
    }

    /**
     * Used for both callback and plain list actions. The body is optional here: a missing body
     * gives the list an empty title, where the alert and custom-choice dialogs would fail.
     */
    private void showListDialog() {
        if (actionBean == null) return;

        ListDialog listDialog;
        String text = "";
        if (actionBean.getBody() == null) {
            text = "";
        } else {
            text = actionBean.getBody().getTitle();
        }
        listDialog = new ListDialog(context, text);
        final List<OptionsBean> options = actionBean.getOptions();
        List<String> picList = new ArrayList<>();
        // Cancel entries are left out of the shown list; the click position indexes the shown
        // options, so each label matches its option.
        final List<OptionsBean> shownOptions = new ArrayList<>();
        // A null options list throws here, before any dialog appears.
        for (OptionsBean bean : options) {
            //cancel之类的按钮不展示
            if ("cancel".equals(bean.getType())) continue;

            shownOptions.add(bean);
            picList.add(bean.getViewTitle());
        }
        listDialog.setDataList(picList);
        listDialog.setOnListDialogItemClickListener(new ListDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The list is closed before any handler runs, so a handler that opens a new dialog
                // does not stack on top of it.
                dismissDialog(listDialog);

                // show() routes only the exact "actionCallbackComm" and "actionSheetComm" types
                // here, so the callback branch runs only for the first type and only when a
                // listener is set; all other clicks go to handleOption. With options [share,
                // cancel, copy], the shown list is [share, copy], and position 1 selects copy.
                if ("actionCallbackComm".equalsIgnoreCase(actionBean.getType())
                        && actionBean.getOnSelectListener() != null) {
                    actionBean.getOnSelectListener().onSelect(position, shownOptions.get(position));
                } else {
                    handleOption(shownOptions.get(position));
                }

            }
        });
        listDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Backing out of the list notifies the caller only for callback actions; other
                // types simply close.
                if ("actionCallbackComm".equalsIgnoreCase(actionBean.getType())) {
                    if (actionBean.getOnSelectListener() != null) {
                        actionBean.getOnSelectListener().onCancel();
                    }
                }
            }
        });
        listDialog.show();
    }


    /**
     * Works like showListDialog but acts on each option's url rather than its optionUrl. It reads
     * actionBean with no null check, relying on show() having rejected a null action.
     */
    private void showActionSheet() {
        ListDialog listDialog;
        String text = "";
        if (actionBean.getBody() == null) {
            text = "";
        } else {
            text = actionBean.getBody().getTitle();
        }
        listDialog = new ListDialog(context, text);
        /**
         * 数据
         */
        final List<OptionsBean> options = actionBean.getOptions();
        List<String> picList = new ArrayList<>();
        final List<OptionsBean> shownOptions = new ArrayList<>();
        for (OptionsBean bean : options) {
            //cancel之类的按钮不展示
            if ("cancel".equals(bean.getType())) continue;

            shownOptions.add(bean);
            picList.add(bean.getViewTitle());
        }
        listDialog.setDataList(picList);
        listDialog.setOnListDialogItemClickListener(new ListDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A blank url makes the click do nothing, and this listener never closes the list
                // itself.
                String url = shownOptions.get(position).getUrl();
                if (StringUtils.isNotBlank(url)) {
                    if (StringUtils.isNotBlank(url)) {
                        // Copy links carry their text in the code query parameter: a link ending
                        // in ?code=AB12 puts AB12 on the clipboard, while a link without code
                        // copies nothing and shows no toast.
                        if (url.contains("app.vendor.example/copy")) {
                            Uri shareUri = Uri.parse(url);
                            String code = shareUri.getQueryParameter("code");
                            ClipboardManager clipboard = (ClipboardManager) SameApplication.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                            if (StringUtils.isNotBlank(code)) {
                                // 将文本内容放到系统剪贴板里。
                                clipboard.setPrimaryClip(ClipData.newPlainText("Label", code));
                                ToastUtils.showToast("复制成功");
                            }
                        } else {
                            // Any other URL is shared using this manager's type and replaceUrl.
                            new ShareManager(context, url, type, replaceUrl).startShare();
                        }

                    }

                }
            }
        });
        listDialog.show();
    }


    /**
     * Needs a non-null body, whose title, text and content type feed the web-view dialog. The
     * dialog is shown before its buttons are set up.
     */
    private void showCustomChoices() {
        final List<OptionsBean> options = actionBean.getOptions();
        final WebViewDialog dialog = new WebViewDialog(context, actionBean.getBody().getTitle(), actionBean.getBody().getText(), actionBean.getBody().getContent_type());
        dialog.show();
        dialog.getCloseImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The button count follows the option count, but the switch below wires only options 0 to
        // 2, so a fourth option gets no text or listener.
        dialog.setButtonCount(options.size());
        for (int i = 0; i < options.size(); i++) {
            final OptionsBean bean = options.get(i);
            final String url = bean.getUrl();
            switch (i) {
                case 0:
                    // The option's type picks the button background, and its title (not viewTitle
                    // as in the alert) sets the label.
                    dialog.setOneBtnBackground(bean.getType());
                    dialog.setOneButtonText(bean.getTitle());
                    dialog.setOneListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openCommonInvoker(dialog, url);

                        }
                    });
                    break;
                case 1:
                    dialog.setTwoBtnBackground(bean.getType());
                    dialog.setTwoButtonText(bean.getTitle());
                    dialog.setTwoListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openCommonInvoker(dialog, url);
                        }
                    });
                    break;
                case 2:
                    dialog.setThreeBtnBackground(bean.getType());
                    dialog.setThreeButtonText(bean.getTitle());
                    dialog.setThreeListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openCommonInvoker(dialog, url);
                        }
                    });
                    break;

            }
        }

    }

    /**
     * Shared click handler for custom choices: it opens CommonInvokerActivity with the URL as
     * intent data, then closes the dialog.
     */
    private void openCommonInvoker(DialogInterface dialog, String url) {
        // A second click within 1000 ms is ignored entirely and leaves the dialog open.
        if (ViewUtils.isFastDoubleClick(1000L)) return;

        if (StringUtils.isNotBlank(url)) {
            Intent intent = new Intent(context, CommonInvokerActivity.class);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        }
        // Closes the dialog even when the URL is blank, so an option without a URL acts as a plain
        // dismiss.
        dialog.dismiss();
    }

    /**
     * Accepts null and skips dialogs already closed, so callers may pass the productDialog field
     * before any sheet has been created.
     */
    private void dismissDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void dismissProductDialog() {
        dismissDialog(productDialog);
    }

    /**
     * 处理选项
     */
    private void handleOption(OptionsBean optionsBean) {
        if (optionsBean == null) return;

        // Handling depends on substring matches against optionUrl, tested in order: copy, save
        // image, face-to-face, share, then a generic jump for anything else. The first marker that
        // matches wins.
        String optionUrl = optionsBean.getOptionUrl();
        if (StringUtils.isNotBlank(optionUrl)) {
            if (optionUrl.contains("app.vendor.example/copy")) {
                ClipboardManager clipboard = (ClipboardManager) SameApplication.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                // The text copied is the stored invitationCode, not anything from the URL; with no
                // code stored, the click has no visible effect.
                if (StringUtils.isNotBlank(invitationCode)) {
                    // 将文本内容放到系统剪贴板里。
                    clipboard.setPrimaryClip(ClipData.newPlainText("Label", invitationCode));
                    ToastUtils.showToast("复制成功");
                }
            } else if (optionUrl.contains("app.vendor.example/saveImage")) {

                // Nothing is written here: the image must already exist in the save directory, and
                // this step only asks the media scanner to index it. The name depends on type, so
                // "competition_share_code" selects competition_share_code.jpg, and every other
                // type, including null, selects QuestionShareCode.jpg.
                File file;
                if (!StringUtils.isBlank(type) && type.equals("competition_share_code")) {
                    file = new File(FileUtils.getSaveVideoDirectory() + "competition_share_code.jpg");
                } else {
                    file = new File(FileUtils.getSaveVideoDirectory() + "QuestionShareCode.jpg");
                }

                if (file.exists()) {
                    Uri uri = Uri.fromFile(file);
                    context.sendBroadcast(new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    ToastUtils.showToast("保存图片成功");
                } else {
                    ToastUtils.showToast("保存图片失败,请到设置里检查存储权限");

                }
            } else if (optionUrl.contains("app.vendor.example/faceToFace")) {
                // The url query parameter is only logged; the QR code shows the option's own QR
                // code URL.
                Uri faceToFaceUrl = Uri.parse(optionUrl);
                LogUtils.e("wawaji-debug", "faceToFaceUrl " + faceToFaceUrl.getQueryParameter("url"));
                showFaceToFaceDialog(optionsBean.getQRCodeUrl());
                //打开面对面充币
                AnalyticsUtils.YouMengOnEvent("kUMEShareProfitQRCodeShow");
            } else if (optionUrl.contains("app.vendor.example/share")) {
                // Share options pass the whole option to ShareManager, unlike the action sheet,
                // which passes a URL.
                new ShareManager(context,  optionsBean).startShare();
            } else {
                // URLs that match no marker are handed to ActivityJumper.
                ActivityJumper.from(context).jump(optionUrl);
            }
        }
    }

    /**
     * Product details from setProductId go into the sheet, so that call has to happen before
     * show().
     */
    private void showShareSheet() {

        // Closing any earlier sheet first keeps at most one sheet held in productDialog.
        dismissProductDialog();
        productDialog = new ShareDialog(context, actionBean, false);
        productDialog.setProductId(outOfRoom, wawaName, roomId, productId);
        productDialog.show();
        productDialog.setOnListDialogItemClickListener(new ShareDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                dismissProductDialog();
                // The sheet closes before the option runs, and the position is looked up directly
                // in the action's option list.
                handleOption(actionBean.getOptions().get(position));
            }
        });
    }

    @Deprecated
    private void showShareSheetNew() {
        // This local sheet shadows the productDialog field, so dismissProductDialog and
        // showShareSheet never close it.
        final ShareDialog productDialog = new ShareDialog(context, actionBean, true);
        productDialog.setProductId(outOfRoom, wawaName, roomId, productId);
        productDialog.show();
        productDialog.setOnListDialogItemClickListener(new ShareDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Works on the option's url, not optionUrl, and repeats handleOption's copy, save
                // and face-to-face branches inline. Non-blank URLs that match none of them are
                // shared together with sharePictureUrl.
                String url = actionBean.getOptions().get(position).getUrl();
                if (StringUtils.isNotBlank(url)) {
                    if (StringUtils.isNotBlank(url)) {

                        if (url.contains("app.vendor.example/copy")) {
                            Uri shareUri = Uri.parse(url);
                            ClipboardManager clipboard = (ClipboardManager) SameApplication.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                            if (StringUtils.isNotBlank(invitationCode)) {
                                // 将文本内容放到系统剪贴板里。
                                clipboard.setPrimaryClip(ClipData.newPlainText("Label", invitationCode));
                                ToastUtils.showToast("复制成功");
                            }
                        } else if (url.contains("app.vendor.example/saveImage")) {

                            File file;
                            if (!StringUtils.isBlank(type) && type.equals("competition_share_code")) {
                                file = new File(FileUtils.getSaveVideoDirectory() + "competition_share_code.jpg");
                            } else {
                                file = new File(FileUtils.getSaveVideoDirectory() + "QuestionShareCode.jpg");
                            }

                            if (file.exists()) {
                                Uri uri = Uri.fromFile(file);
                                context.sendBroadcast(new Intent(
                                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                                ToastUtils.showToast("保存图片成功");
                            } else {
                                ToastUtils.showToast("保存图片失败,请到设置里检查存储权限");

                            }
                        } else if (url.contains("app.vendor.example/faceToFace")) {
                            Uri faceToFaceUrl = Uri.parse(url);
                            LogUtils.e("wawaji-debug", "faceToFaceUrl " + faceToFaceUrl.getQueryParameter("url"));
                            // Only the face-to-face branch closes the sheet, replacing it with the
                            // QR dialog; the other branches leave it open.
                            dismissDialog(productDialog);
                            showFaceToFaceDialog(actionBean.getOptions().get(position).getQRCodeUrl());
                            //打开面对面充币
                            AnalyticsUtils.YouMengOnEvent("kUMEShareProfitQRCodeShow");
                        } else {
                            new ShareManager(context, url, type, replaceUrl, sharePictureUrl).startShare();
                        }
                    }

                }
            }
        });
    }


    /**
     * Needs a non-null body. It serves both "choices" and "alert" actions, with up to three
     * buttons labelled by viewTitle.
     */
    private void showAlertDialog() {
        final ThreeButtonDialog dialog = new ThreeButtonDialog(context, actionBean.getBody().getTitle(), actionBean.getBody().getText(), false);
        dialog.show();
        final List<OptionsBean> options = actionBean.getOptions();
        dialog.setButtonCount(options.size());
        // Not cancelable, so back presses do not close it and the user must pick a button.
        dialog.setCancelable(false);
        for (int i = 0; i < options.size(); i++) {
            final OptionsBean bean = options.get(i);
            final String url = bean.getUrl();
            // Each button opens CommonInvokerActivity with its option's URL when one is present,
            // and always closes the dialog; unlike openCommonInvoker, there is no double-click
            // guard. Options past the third are ignored.
            if (i == 0) {
                dialog.setOneButtonText(bean.getViewTitle());
                dialog.setOneListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtils.e("wawaji-debug", "1");
                        if (StringUtils.isNotBlank(url)) {
                            Intent intent = new Intent(context, CommonInvokerActivity.class);
                            intent.setData(Uri.parse(url));
                            context.startActivity(intent);
                        }
                        dialog.dismiss();

                    }
                });
            } else if (i == 1) {
                dialog.setTwoButtonText(bean.getViewTitle());
                dialog.setTwoListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtils.e("wawaji-debug", "2");
                        if (StringUtils.isNotBlank(url)) {
                            Intent intent = new Intent(context, CommonInvokerActivity.class);
                            intent.setData(Uri.parse(url));
                            context.startActivity(intent);
                        }
                        dialog.dismiss();

                    }
                });
            } else if (i == 2) {
                dialog.setThreeButtonText(bean.getViewTitle());
                dialog.setThreeListener(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        LogUtils.e("wawaji-debug", "3");
                        if (StringUtils.isNotBlank(url)) {
                            Intent intent = new Intent(context, CommonInvokerActivity.class);
                            intent.setData(Uri.parse(url));
                            context.startActivity(intent);
                        }
                        dialog.dismiss();
                    }
                });
            }
        }
    }


    /**
     * Stores the product and room details that the share sheets read when they are created.
     */
    public void setProductId(boolean outOfRoom, String wawaName, String roomId, int productId) {
        this.outOfRoom = outOfRoom;
        this.wawaName = wawaName;
        this.roomId = roomId;
        this.productId = productId;
    }

    /**
     * Shows nothing for a null action or an unrecognised type.
     */
    public void show() {
        if (actionBean == null) return;

        // The local type is the action's own type and shadows the type field given to the
        // constructor.
        String type = actionBean.getType();
        // Matching here is case-sensitive, even though showListDialog compares with
        // equalsIgnoreCase.
        if ("actionCallbackComm".equals(type)) {
            showListDialog();
        } else if ("actionSheetComm".equals(type)) {
            showListDialog();
        } else if ("actionSheet".equals(type)) {
            showActionSheet();
        } else if ("choices".equals(type) || "alert".equals(type)) {
            showAlertDialog();
        } else if ("customchoices".equals(type)) {
            showCustomChoices();
        } else if ("shareActionSheet".equals(type)) {
            showShareSheet();
        } else if ("shareActionSheetNew".equals(type)) {
            showShareSheetNew();
        }
    }
}
