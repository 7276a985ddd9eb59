/*
 * Turns a ShareBean into one of four dialog styles and routes each option click to a follow-up
 * action. show() picks the style from the bean's type: a list sheet, an alert with up to three
 * buttons, a custom-choice dialog, or a share sheet. Clicked option URLs are handled in one of
 * three ways. Some are handled on the spot, by copying text to the clipboard or asking the media
 * scanner to index a saved image. Others go to ShareManager with the page tag and channel, or open
 * through CommonInvokerActivity. The context, bean, tag, channel and copy text are fixed at
 * construction and read later by the click listeners.
 */
package com.qualavan.wawaji.manager;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.qualavan.wawaji.analytics.EventTracker;
import com.qualavan.wawaji.controller.CommonInvokerActivity;
import com.qualavan.wawaji.controller.SameApplication;
import com.qualavan.wawaji.newmode.ShareBean;
import com.qualavan.wawaji.utils.FileUtils;
import com.qualavan.wawaji.utils.LogUtils;
import com.qualavan.wawaji.utils.StringUtils;
import com.qualavan.wawaji.utils.ToastUtils;
import com.qualavan.wawaji.utils.ClickUtils;
import com.qualavan.wawaji.view.ActionDialog;
import com.qualavan.wawaji.view.AppStartDialog;
import com.qualavan.wawaji.view.ListDialog;
import com.qualavan.wawaji.view.ShareDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DialogManager {
    private ShareBean shareBean;
    private Context context;
    /**
     * Text that the share sheet's copy option puts on the clipboard. Only the first constructor
     * sets it, so with the other constructors it stays null and that option copies nothing.
     */
    private String copyText;
    private ProgressDialog progressDialog;
    private String shareTag;
    /**
     * Passed to ShareManager along with the tag. Only the four-argument constructor sets it; the
     * other two leave it null.
     */
    private String shareChannel;


    public DialogManager(Context context, String copyText, ShareBean shareBean, String tag) {
        this.context = context;
        this.shareBean = shareBean;
        this.shareTag = tag;
        this.copyText = copyText;

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("正在分享");
    }

    public DialogManager(Context applicationContext, ShareBean shareBean, String mCurrentPageTag) {
        this.context = applicationContext;
        this.shareBean = shareBean;
        this.shareTag = mCurrentPageTag;
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("正在分享");
    }

    public DialogManager(Context context, ShareBean shareBean, String tag, String channel) {
        this.context = context;
        this.shareBean = shareBean;
        this.shareTag = tag;

        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("正在分享");

        this.shareChannel = channel;
    }

    /**
     * Dispatches on the bean's type string. A null bean, or any type other than the five listed,
     * shows nothing. Both "choices" and "alert" use the same alert dialog.
     */
    public void show() {
        if (shareBean != null) {
            if ("actionSheet".equals(shareBean.getType())) {
                showActionSheet();
            } else if ("choices".equals(shareBean.getType()) || "alert".equals(shareBean.getType())) {
                showAlert();
            } else if ("customchoices".equals(shareBean.getType())) {
                showCustomChoices();
            } else if ("shareActionSheet".equals(shareBean.getType())) {
                showShareSheet();
            }
        }
    }

    /**
     * The click position here indexes the full options list, unlike showActionSheet, which drops
     * cancel options before showing them.
     */
    private void showShareSheet() {
        ShareDialog dialog = new ShareDialog(context,shareBean);
        dialog.show();
        dialog.setOnListDialogItemClickListener(new ShareDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                final String url = shareBean.getOptions().get(position).getUrl();
                // A blank or null URL makes the click do nothing.
                if (StringUtils.isNotBlank(url)) {
                    if (StringUtils.isNotBlank(url)) {
                        // URLs that contain the copy path are handled on the spot: the stored
                        // copyText goes to the clipboard. When copyText is blank, nothing is
                        // copied and no toast appears.
                        if (url.contains("claw.qualavan.com/copy")) {
                            Uri data = Uri.parse(url);
                            ClipboardManager cm = (ClipboardManager) SameApplication.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                            if (StringUtils.isNotBlank(copyText)) {
                                // 将文本内容放到系统剪贴板里。
                                cm.setPrimaryClip(ClipData.newPlainText("Label", copyText));
                                ToastUtils.showToast("复制成功");
                            }
                        } else if (url.contains("claw.qualavan.com/saveImage")) {
                            // This option does not write the image. It expects
                            // QuestionShareCode.jpg to already be in the save directory and only
                            // asks the media scanner to index it. A missing file is reported to
                            // the user as a likely storage permission problem.
                            File file = new File(FileUtils.getSaveVideoDirectory() + "QuestionShareCode.jpg");
                            if (file.exists()) {
                                Uri uri = Uri.fromFile(file);
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,uri);
                                context.sendBroadcast(intent);
                                ToastUtils.showToast("保存图片成功");
                            } else {
                                ToastUtils.showToast("保存图片失败,请到设置里检查存储权限");
                            }
                        } else {
                            // Any other URL is treated as a share request and handed to
                            // ShareManager with the page tag and channel.
                            new ShareManager(context, url, shareTag, shareChannel).startShare();
                        }
                    }
                }
            }
        });

    }

    /**
     * The dialog's title, text and content type come from the bean's body. Each button takes its
     * background from the option's type and its label from the option's title.
     */
    private void showCustomChoices() {
        final List<ShareBean.OptionsBean> options = shareBean.getOptions();
        final ActionDialog dialog = new ActionDialog(context, shareBean.getBody().getTitle(), shareBean.getBody().getText(), shareBean.getBody().getContent_type());
        dialog.show();
        dialog.getCloseImg().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The dialog is given the full option count, but the switch below wires only indexes 0 to
        // 2. With four options, for example, the fourth gets no text, background or listener.
        dialog.setButtonCount(options.size());
        int i = 0;
        for (ShareBean.OptionsBean bean : options) {
            final String url = bean.getUrl();
            switch (i) {
                case 0:
                    dialog.setOneBtnBackground(bean.getType());
                    dialog.setOneButtonText(bean.getTitle());
                    dialog.setOneListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openUrl(dialog, url);
                        }
                    });
                    break;
                case 1:
                    dialog.setTwoBtnBackground(bean.getType());
                    dialog.setTwoButtonText(bean.getTitle());
                    dialog.setTwoListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openUrl(dialog, url);
                        }
                    });
                    break;
                case 2:
                    dialog.setThreeBtnBackground(bean.getType());
                    dialog.setThreeButtonText(bean.getTitle());
                    dialog.setThreeListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            openUrl(dialog, url);
                        }
                    });
                    break;
                default:
                    break;
            }
            // i tracks the option's position in the list, because the enhanced for loop does not
            // expose an index.
            ++i;
        }
    }

    /**
     * Shared click handler for the custom-choice buttons. When ClickUtils.isFastDoubleClick(1000L)
     * reports a fast repeat click, nothing happens and the dialog stays open. Otherwise a
     * non-blank URL is opened as the data of CommonInvokerActivity, and the dialog is dismissed
     * whether or not a URL was given.
     */
    private void openUrl(DialogInterface dialog, String url) {
        if (!ClickUtils.isFastDoubleClick(1000L)) {
            if (StringUtils.isNotBlank(url)) {
                Intent intent2 = new Intent(context, CommonInvokerActivity.class);
                Uri uri2 = Uri.parse(url);
                intent2.setData(uri2);
                context.startActivity(intent2);
            }
            dialog.dismiss();
        }
    }

    /**
     * Options typed "cancel" are left out of the displayed list, and the click position indexes
     * only the displayed options.
     */
    private void showActionSheet() {
        ListDialog dialog = new ListDialog(context, shareBean.getBody().getTitle());
        final List<ShareBean.OptionsBean> options = shareBean.getOptions();
        // list holds the labels shown and shownOptions holds the matching options at the same
        // indexes. For options [share, cancel, copy], the sheet shows [share, copy] and position 1
        // resolves to the copy option.
        List<String> list = new ArrayList<>();
        final List<ShareBean.OptionsBean> shownOptions = new ArrayList<>();
        for (ShareBean.OptionsBean option : options) {
            if (!"cancel".equals(option.getType())) {
                list.add(option.getTitle());
                shownOptions.add(option);
            }
        }
        dialog.setDataList(list);
        dialog.setOnListDialogItemClickListener(new ListDialog.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                final String url = shownOptions.get(position).getUrl();

                if (StringUtils.isNotBlank(url)) {
                    if (StringUtils.isNotBlank(url)) {
                        if (url.contains("claw.qualavan.com/copy")) {
                            Uri data = Uri.parse(url);
                            // Unlike the share sheet, the copied text here comes from the URL's
                            // code query parameter, not from copyText. A missing or blank code
                            // copies nothing and records no event.
                            String code = data.getQueryParameter("code");
                            ClipboardManager cm = (ClipboardManager) SameApplication.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                            if (StringUtils.isNotBlank(code)) {
                                // 将文本内容放到系统剪贴板里。
                                cm.setPrimaryClip(ClipData.newPlainText("Label", code));
                                ToastUtils.showToast("复制成功");
                                // The invite copy event is recorded only after the clipboard
                                // write.
                                EventTracker.wawaShareEvent("InvitePageView","user_copy",1);
                            }
                        } else {
                            // Any URL without the copy path is passed to ShareManager as a share
                            // request.
                            new ShareManager(context, url, shareTag, shareChannel).startShare();
                        }
                    }
                }

            }
        });
        // Shown after the data and listener are set, the reverse of the order used in
        // showShareSheet.
        dialog.show();
    }

    /**
     * Each of the first three options becomes a button. A click opens that option's non-blank URL
     * in CommonInvokerActivity and then dismisses the dialog. Unlike openUrl, these handlers have
     * no repeat-click guard.
     */
    private void showAlert() {
        AppStartDialog dialog = new AppStartDialog(context, shareBean.getBody().getTitle(), shareBean.getBody().getText(), false);
        dialog.show();
        final List<ShareBean.OptionsBean> options = shareBean.getOptions();
        // The button count is set only when the options list is present.
        dialog.setCancelable(false);
        if (options != null) {
            dialog.setButtonCount(options.size());
            // Options beyond the third are counted by setButtonCount but get no text or listener.
            for (int i = 0; i < options.size(); i++) {
                final ShareBean.OptionsBean bean = options.get(i);
                final String url = bean.getUrl();
                if (i == 0) {
                    dialog.setOneButtonText(bean.getTitle());
                    dialog.setOneListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            LogUtils.e("wawaji-debug", "1");
                            if (StringUtils.isNotBlank(url)) {
                                Intent intent2 = new Intent(context, CommonInvokerActivity.class);
                                Uri uri2 = Uri.parse(url);
                                intent2.setData(uri2);
                                context.startActivity(intent2);
                            }
                            dialog.dismiss();
                        }
                    });
                } else if (i == 1) {
                    dialog.setTwoButtonText(bean.getTitle());
                    dialog.setTwoListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            LogUtils.e("wawaji-debug", "2");
                            if (StringUtils.isNotBlank(url)) {
                                Intent intent2 = new Intent(context, CommonInvokerActivity.class);
                                Uri uri2 = Uri.parse(url);
                                intent2.setData(uri2);
                                context.startActivity(intent2);
                            }
                            dialog.dismiss();
                        }
                    });
                } else if (i == 2) {
                    dialog.setThreeButtonText(bean.getTitle());
                    dialog.setThreeListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            LogUtils.e("wawaji-debug", "3");
                            if (StringUtils.isNotBlank(url)) {
                                Intent intent2 = new Intent(context, CommonInvokerActivity.class);
                                Uri uri2 = Uri.parse(url);
                                intent2.setData(uri2);
                                context.startActivity(intent2);
                            }
                            dialog.dismiss();
                        }
                    });
                }
            }
        }
    }

}
