// Stand-in for the Umeng share SDK (not served by any registry): records shares; no platform is installed, so nothing is shared or signed in.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * One share. share() adds it to SHARED (tests read platform, text and media there) and answers
 * the callback as for a platform that is not installed: onStart, then onError.
 */
public class ShareAction {

    public static final List<ShareAction> SHARED = new ArrayList<ShareAction>();

    private final List<Object> media = new ArrayList<Object>();
    private String text;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    /**
     * The activity is ignored here, while the SDK's ShareAction keeps it to open the platform's
     * share screen.
     */
    public ShareAction(Activity activity) {
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(com.umeng.socialize.media.UMImage image) {
        media.add(image);
        return this;
    }

    public ShareAction withMedia(com.umeng.socialize.media.UMWeb web) {
        media.add(web);
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        SHARED.add(this);
        if (callback != null) {
            callback.onStart(platform);
            callback.onError(platform, new Throwable(platform + " is not installed"));
        }
    }

    public String getText() {
        return text;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public List<Object> getMedia() {
        return media;
    }
}
