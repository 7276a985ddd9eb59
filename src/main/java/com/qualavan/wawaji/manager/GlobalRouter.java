/*
 * Opens any non-null URL with an ACTION_VIEW intent through the application context and reports
 * whether an activity was started for it.
 */
package com.qualavan.wawaji.manager;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.qualavan.wawaji.home.SameApplication;

public class GlobalRouter {

    /**
     * 处理外部链接
     *
     * @return true : link handled; false : 未知的链接，无法处理
     */
    public static boolean handle(String url) {
        boolean rtn = false;
        if (url != null) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                SameApplication.getContext().startActivity(intent);
                rtn = true;
            } catch (ActivityNotFoundException e) {
                // no activity can handle the link
            }
        }
        // Returns false for a null URL or when no activity matches. Other exceptions from
        // startActivity are not caught here.
        return rtn;
    }
}
