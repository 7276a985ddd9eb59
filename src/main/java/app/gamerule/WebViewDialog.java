/*
 * Shows a web page inside a dialog built from the dialog_game_rule layout. show creates a
 * CommDialogFragment whose onCreate callback sets the title text, makes the close icon dismiss the
 * dialog, and loads the url into the layout's BridgeWebView. The fragment manager, url and title
 * are fixed at construction, so every call to show reuses them.
 */
package app.gamerule;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.utils.jsbrige.BridgeWebView;

import app.ui.dialog.CommDialogFragment;

public class WebViewDialog {

    private FragmentManager fragmentManager;

    private String url;

    private String title;

    public WebViewDialog(FragmentManager fragmentManager, String url, String title) {
        this.fragmentManager = fragmentManager;
        this.url = url;
        this.title = title;
    }

    public void show() {
        // The views are looked up inside the callback because that is where the dialog's inflated
        // parentView is handed over.
        CommDialogFragment.newInstance(R.layout.dialog_game_rule, true, new CommDialogFragment.CommDialogFragmentListener() {
            @Override
            public void onCreate(View parentView, final CommDialogFragment dialog) {
                ((TextView) parentView.findViewById(R.id.title_txt)).setText(title);
                parentView.findViewById(R.id.close_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                BridgeWebView webview = parentView.findViewById(R.id.content_webview);
                webview.loadUrl(url);
            }
        }).show(fragmentManager, "BottomDialog");
    }
}
