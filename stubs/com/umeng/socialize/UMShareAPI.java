// Stand-in for the Umeng share SDK (not served by any registry): records shares; no platform is installed, so nothing is shared or signed in.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;

/** Sign-in entry point: no platform app is installed, so authorization always fails. */
public class UMShareAPI {

    /** Umeng's common SDK looks for this field to tell a share SDK of the 7.1+ line, the one it works with. */
    private static boolean isZyb;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Answers as the SDK does when the platform app is missing: onStart, then onError. */
    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onStart(platform);
            listener.onError(platform, 0, new Throwable(platform + " is not installed"));
        }
    }

    /** No authorization is ever stored, so removing it succeeds at once (onComplete, empty data). */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener != null) {
            listener.onComplete(platform, 1, Collections.<String, String>emptyMap());
        }
    }

    /**
     * Does nothing here, while the SDK's UMShareAPI takes the activity's results to deliver
     * platform share and sign-in callbacks.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void release() {
    }
}
