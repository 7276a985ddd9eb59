/*
 * A base image loader whose created views are plain ImageViews, so subclasses only need to supply
 * displayImage.
 */
package com.qualavan.wawaji.comm.manager.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {
    /** 创建 ImageView */
    @Override public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
