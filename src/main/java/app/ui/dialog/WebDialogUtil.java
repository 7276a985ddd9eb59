/*
 * Shows a full-screen dialog with a close button, an optional title and a bridge web view that
 * loads the given url. A blank title or url leaves the layout's own text or an empty page, since
 * each is applied only when StringUtils.isNotBlank passes.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.utils.jsbrige.BridgeWebView;

import app.util.StringUtils;

public class WebDialogUtil {

    public static void commWebDialog(final FragmentManager fragmentManager, final String url, final String title) {
        // The true flag makes the dialog full screen; the tag CommWebDialogFragment lets the
        // fragment manager find it later.
        CommDialogFragment dialogFragment = CommDialogFragment.newInstance(R.layout.dialog_comm_web, true, new CommDialogFragment.CommDialogFragmentListener() {
            @Override
            public void onCreate(View dialogView, final CommDialogFragment fragment) {
                dialogView.findViewById(R.id.comm_dialog_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fragment.dismiss();
                    }
                });
                if (StringUtils.isNotBlank(title)) {
                    ((TextView) dialogView.findViewById(R.id.comm_title_txt)).setText(title);
                }
                if (StringUtils.isNotBlank(url)) {
                    ((BridgeWebView) dialogView.findViewById(R.id.comm_content_webview)).loadUrl(url);
                }

            }
        });
        dialogFragment.show(fragmentManager, "CommWebDialogFragment");
    }

}
