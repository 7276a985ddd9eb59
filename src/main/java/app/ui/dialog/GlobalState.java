/*
 * Shows the first-launch privacy agreement dialog and an update-terms dialog, and opens the
 * agreement pages in CommWebActivity. show checks the stored preference first and builds a dialog
 * only while the preference still asks for one. Accepting clears that preference, reports true and
 * calls AppInitializer.legalInit. showUpdate is skipped once either dialog has been shown in this
 * process, which the static ruleShown flag tracks. Both dialogs are non-cancelable, so the
 * callback receives an answer only through the two buttons.
 */
package app.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.comm.base.CommWebActivity;
import com.qualavan.wawaji.comm.manager.PreferenceManager;

import app.init.AppInitializer;

public class GlobalState {

    /**
     * 隐私协议弹窗是否已经弹窗过
     */
    public static boolean ruleShown = false;

    /**
     * True while the app runs; BaseApplication.exit clears it.
     */
    public static boolean running = true;

    /**
     * Receives true when the user accepts or no dialog is needed, and false when the user
     * declines.
     */
    public interface PrivacyCallback {
        void onResult(boolean result);
    }
    /**
     * Opens the privacy page in CommWebActivity, passing the page address and a localized title as
     * intent extras.
     */
    public static void privacyOnClick(Context context) {
        Intent intent = new Intent(context, CommWebActivity.class);
        intent.putExtra("web_url", "https://blog.site.example/?page_id=751");
        intent.putExtra("web_title", context.getString(R.string.user_privacy));
        context.startActivity(intent);
    }

    public static void show(FragmentActivity activity, PrivacyCallback callback) {
        //非第一次进入app，不弹窗隐私弹窗

        if (!PreferenceManager.getInstance().needShowRule()) {
            // Answers synchronously with true when the preference says the dialog is no longer
            // needed.
            callback.onResult(true);
            return;
        }

        new CommDialogFragment.Builder(R.layout.dialog_ruls).createListener(new CommDialogFragment.
                CommDialogFragmentListener() {

            @Override
            public void onCreate(View view, CommDialogFragment fragment) {

                view.findViewById(R.id.dialog_rule_tv_info).setOnClickListener((View v) -> {
                    userProtocolOnClick(v.getContext());
                });
                view.findViewById(R.id.dialog_privacy_tv_info).setOnClickListener((View v) -> {
                    privacyOnClick(v.getContext());
                });
                // Accept dismisses the dialog, stores that the dialog is no longer needed, reports
                // true, then runs legalInit with the application. The preference is written before
                // the callback runs, so a callback that checks it again already sees false.
                view.findViewById(R.id.comm_dialog_right_btn).setOnClickListener((View v) -> {
                    fragment.dismiss();
                    //更新缓存是否需要弹窗
                    PreferenceManager.getInstance().setNeedShowRule(false);
                    callback.onResult(true);
                    AppInitializer.legalInit(activity.getApplication(), true);

                });
                // Decline leaves the preference untouched, so the next call to show displays the
                // dialog again.
                view.findViewById(R.id.comm_dialog_left_btn).setOnClickListener((View v) -> {
                    fragment.dismiss();
                    callback.onResult(false);
                });
            }
        }).fullScreen(false).cancelable(false).build().show(activity.getSupportFragmentManager(), "rule");
        // Set as soon as the dialog is queued, not on accept, so a later showUpdate in the same
        // process answers true without a dialog even if the user declined.
        ruleShown = true;
    }

    public static void showUpdate(FragmentActivity activity, PrivacyCallback callback) {
        // Example: after show displays the privacy dialog on a first launch, a call here in the
        // same process reports true at once.
        if (ruleShown) {
            callback.onResult(true);
            return;
        }
        CommDialogFragment.CommDialogFragmentListener commDialogFragmentListener = new CommDialogFragment.CommDialogFragmentListener() {

            @Override
            public void onCreate(View view, CommDialogFragment fragment) {
                // The terms page loads inside the dialog's own WebView rather than opening a
                // separate screen.
                WebView webView = view.findViewById(R.id.dialog_rule_content_tv);
                webView.loadUrl("https://blog.site.example/?page_id=18");
                view.findViewById(R.id.comm_dialog_right_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fragment.dismiss();
                        callback.onResult(true);
                    }
                });
                view.findViewById(R.id.comm_dialog_left_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fragment.dismiss();
                        callback.onResult(false);
                    }
                });
            }
        };
        CommDialogFragment dialogFragment = new CommDialogFragment.Builder(R.layout.update_dialog_ruls)
                .createListener(commDialogFragmentListener).fullScreen(false).cancelable(false)
                .build();
        dialogFragment.show(activity.getSupportFragmentManager(), "rule");
        // Marks the dialog as shown, so later calls in this process skip straight to the callback.
        ruleShown = true;
    }
    /**
     * 打开用户协议
     */
    public static void userProtocolOnClick(Context context) {
        Intent intent = new Intent(context, CommWebActivity.class);
        intent.putExtra("web_url", "https://blog.site.example/?page_id=18");
        intent.putExtra("web_title", context.getString(R.string.user_Protocol));
        context.startActivity(intent);
    }

}
