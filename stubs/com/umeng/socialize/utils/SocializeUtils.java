// Stand-in for the Umeng share SDK (not served by any registry): records shares; no platform is installed, so nothing is shared or signed in.
package com.umeng.socialize.utils;

import android.app.Dialog;

/** Shows or closes a dialog, ignoring a null dialog or a window that is already gone. */
public class SocializeUtils {

    public static void safeShowDialog(Dialog dialog) {
        try {
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (RuntimeException ignored) {
        }
    }

    public static void safeCloseDialog(Dialog dialog) {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (RuntimeException ignored) {
        }
    }
}
