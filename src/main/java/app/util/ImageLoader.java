/*
 * Static entry points that load images with Glide into an ImageView or a bitmap target. Depending
 * on the overload, no options are applied, the caller's options are applied, the launcher icon is
 * used as placeholder and error image, or GIFs use a resource-only disk cache. The three-argument
 * load delegates to the four-argument one with null options.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.qualavan.wawaji.R;

public class ImageLoader {
    public static void load(Context context, Object path, ImageView imageView) {
        load(context, path, imageView, null);
    }

    public static void loadBitmapWithHolder(Context context, String path, SimpleTarget<Bitmap> target) {
        Glide.with(context)
                .asBitmap()
                .load(path).apply(new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher)).into(target);
    }

    public static void loadGif(Context context, String path, ImageView imageView) {
        // RESOURCE writes only the decoded result to the disk cache, not the original download.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context)
                .asGif()
                .load(path).apply(options).into(imageView);
    }

    public static void loadUrlWithHolder(Context context, String path, ImageView imageView) {
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher).placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher);
        Glide.with(context).load(path).apply(options).into(imageView);
    }

    public static void load(Context context, Object path, ImageView imageView, @Nullable RequestOptions options) {

        // Null options skip apply, so Glide's default request options are used.
        if (null == options) {
            Glide.with(context).load(path).into(imageView);
        } else {
            Glide.with(context).load(path).apply(options).into(imageView);
        }

    }
}
