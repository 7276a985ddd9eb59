/*
 * A Serializable contract for loading an image from any path object into a view and for creating
 * that view.
 */
package com.qualavan.wawaji.comm.manager.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    /**使用图片加载框架加载imageview*/
    void displayImage(Context context, Object path, T imageView);
    /**创建 ImageView */
    T createImageView(Context context);
}
