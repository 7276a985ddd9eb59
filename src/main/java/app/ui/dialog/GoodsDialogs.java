/*
 * Shows goods-related dialogs through CommDialogFragment's layout-based factory, both full screen.
 * activeDialog shows an explanation page in a bridge web view, with a recharge button that starts
 * the PayManager flow. showGoodsBuySuccessDialog shows a cover image and a buy row that forwards
 * its click to the caller. All the wiring happens in the create listener, which runs when the
 * fragment inflates its layout after show.
 */
package app.ui.dialog;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.facebook.drawee.view.SimpleDraweeView;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.utils.jsbrige.BridgeWebView;

import app.pay.PayManager;
import app.util.StringUtils;

public class GoodsDialogs {
    public static void activeDialog(final Activity activity, final FragmentManager fragmentManager, final String url) {
        // The true argument makes the dialog full screen; the closure keeps the activity for the
        // pay call.
        CommDialogFragment dialogFragment = CommDialogFragment.newInstance(R.layout.dialog_active_explain, true, new CommDialogFragment.CommDialogFragmentListener() {
            @Override
            public void onCreate(View dialogView, final CommDialogFragment fragment) {
                dialogView.findViewById(R.id.comm_dialog_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fragment.dismiss();
                    }
                });
                dialogView.findViewById(R.id.recharge_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Payment is started with the host activity first, and only then is the
                        // dialog dismissed.
                        PayManager.payActive(activity);
                        fragment.dismiss();
                    }
                });
                // A null or blank url leaves the web view empty instead of loading it.
                if (StringUtils.isNotBlank(url)) {
                    ((BridgeWebView) dialogView.findViewById(R.id.content_webview)).loadUrl(url);
                }
            }
        });
        dialogFragment.show(fragmentManager, "CommDialogUtil");
    }

    /**
     * 商品购买成功
     */
    public static void showGoodsBuySuccessDialog(final FragmentManager fragmentManager, final String coverUrl, final View.OnClickListener listener) {
        CommDialogFragment.newInstance(R.layout.dialog_buy_success, true, new CommDialogFragment.CommDialogFragmentListener() {
            @Override
            public void onCreate(View dialogView, final CommDialogFragment fragment) {
                // 关闭
                dialogView.findViewById(R.id.comm_dialog_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fragment.dismiss();
                    }
                });
                // 购买
                dialogView.findViewById(R.id.dialog_buy_ll).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog closes before the caller's listener runs; with a null
                        // listener, the tap only closes it.
                        fragment.dismiss();
                        if (listener != null) {
                            listener.onClick(v);
                        }
                    }
                });
                // 封面
                SimpleDraweeView simpleDraweeView = dialogView.findViewById(R.id.dialog_sdv_cover);
                // Passes the cover address to the drawee view, which fetches and shows the image.
                simpleDraweeView.setImageURI(coverUrl);
            }
        }).show(fragmentManager, "CommDialogUtil");
    }


}
