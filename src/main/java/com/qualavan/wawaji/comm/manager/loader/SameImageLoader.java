/*
 * A Glide-backed loader that sends every display call through app.util.ImageLoader or ImageUtils.
 * The static overloads use the application context, so callers need no Context of their own.
 */
package com.qualavan.wawaji.comm.manager.loader;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.qualavan.wawaji.home.SameApplication;


import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Function: 图片加载方法
 */
public class SameImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // DiskCacheStrategy.ALL stores both the original image data and the transformed results on
        // disk.
        app.util.ImageLoader.load(context,path,imageView,new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
    }

    public static void displayImage(String path, ImageView imageView) {
        app.util.ImageLoader.load(SameApplication.getApplication(),path,imageView,new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
    }

    public static void displayImage(String path, int width, int height, ImageView imageView) {
        app.util.ImageUtils.displayImage(path, width, height, imageView);
    }

    public static void displayImage(File file, ImageView imageView) {
        // A local file is loaded as a file URI, and unlike the other overloads this call passes no
        // request options.
        app.util.ImageLoader.load(SameApplication.getApplication(), Uri.fromFile(file),imageView,null);
    }

}
