// Stand-in for the Umeng share SDK (not served by any registry): records shares; no platform is installed, so nothing is shared or signed in.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/** An image to share: a resource id, a URL, a file or a bitmap, kept as given. */
public class UMImage {

    private final Object source;
    private UMImage thumb;

    public UMImage(Context context, int resId) {
        source = resId;
    }

    public UMImage(Context context, String url) {
        source = url;
    }

    public UMImage(Context context, File file) {
        source = file;
    }

    public UMImage(Context context, Bitmap bitmap) {
        source = bitmap;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    public Object getSource() {
        return source;
    }

    public UMImage getThumb() {
        return thumb;
    }
}
