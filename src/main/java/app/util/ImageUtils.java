/*
 * Image display helpers built on Glide, always bound to the application context, so requests
 * follow the application's lifecycle rather than a screen's. Most overloads skip blank URLs
 * silently, while the placeholder overload passes even a blank url to Glide so the error image
 * shows. Callback overloads report start, loaded bitmap and failure through ImageLoadCallback. Two
 * of them drop null drawables or bitmaps, while the sized-target one passes them through. Also
 * decodes Base64 image strings and works out display sizes from size tokens in file names.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;

public class ImageUtils {

    /**
     * 加载普通图片
     */
    public static void displayImage(String url, ImageView view) {
        if (StringUtils.isNotBlank(url)) {
            Glide.with(SameApplication.getApplication()).load(url).into(view);
        }
    }

    /**
     * 加载圆形图片
     */
    public static void displayRoundImage(String avatar, ImageView imageView) {
        if (StringUtils.isNotBlank(avatar)) {
            BaseRequestOptions<RequestOptions> options = new RequestOptions();
            options.transform(new CircleCropTransformation());

            Glide.with(SameApplication.getApplication()).load(avatar).apply(options).into(imageView);
        }
    }

    public static void displayRoundImage(int res, ImageView imageView) {
        // Resource ids are positive, so zero or a negative value counts as no image and nothing is
        // loaded.
        if (res > 0) {
            BaseRequestOptions<RequestOptions> options = new RequestOptions();
            options.transform(new CircleCropTransformation());
            Glide.with(SameApplication.getApplication()).load(res).apply(options).into(imageView);
        }
    }

    /**
     * 在地址后拼接宽高参数后加载
     */
    public static void displayImage(String url, int width, int height, ImageView view) {
        if (StringUtils.isNotBlank(url)) {
            // The size is appended as a query string: url a.jpg with 200 and 100 becomes
            // a.jpg?imageView2/1/w/200/h/100.
            url = new StringBuilder(url).append("?imageView2/1/w/")
                                        .append(width)
                                        .append("/h/")
                                        .append(height)
                                        .toString();
            Glide.with(SameApplication.getApplication()).load(url).into(view);
        }
    }

    /**
     * Shows placeholder while loading and when the url is blank or fails.
     */
    public static void displayImage(String url, ImageView view, int placeholder) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(placeholder);
        Glide.with(SameApplication.getApplication()).load(url).apply(options).into(view);
    }

    /**
     * Decodes a Base64 image (a "data:...;base64," prefix is skipped); null if it fails.
     */
    public static Bitmap stringToBitmap(String string) {
        try {
            // indexOf gives -1 when there is no comma, so substring(0) keeps the whole string;
            // "data:image/png;base64,AAAA" becomes "AAAA". A null string throws inside the try and
            // also yields null.
            byte[] bytes = Base64.decode(string.substring(string.indexOf(',') + 1), Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            LogUtils.e("wawaji-debug", "stringToBitmap " + e.toString());
            return null;
        }
    }

    public static void displayImage(Drawable url, ImageView view) {
        if (url != null) {
            Glide.with(SameApplication.getApplication()).load(url).into(view);
        }
    }

    public static void displayImage(int url, ImageView view) {
        // Unlike displayRoundImage(int, ImageView), the id is not checked before loading.
        Glide.with(SameApplication.getApplication()).load(url).into(view);
    }

    public static void displayImage(String url, final ImageLoadCallback callback) {

        if (StringUtils.isNotBlank(url)) {

            // Glide drives the target: start receives the placeholder when loading begins, finish
            // the decoded bitmap, failed the error drawable; null drawables and bitmaps are not
            // passed on.
            SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadStarted(Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    if (null != callback && null != placeholder) {
                        callback.start(placeholder);
                    }}
                @Override
                public void onLoadFailed(Drawable drawable) {
                    if (null != callback && null != drawable) {
                        callback.failed(drawable);
                    }
                }

                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    if (null != callback && null != bitmap) {
                        callback.finish(bitmap);
                    }
                }
            };
            // With the launcher icon as placeholder and error image, start and failed get a
            // non-null drawable whenever Glide supplies one.
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_launcher).error(R.mipmap.ic_launcher);
            Glide.with(SameApplication.getApplication())
               .asBitmap()
               .load(url)
               .apply(options)
               .into(target);// 得到bitmap

        }
    }

    public static void displayImage(String url, int width, int height, final ImageLoadCallback callback) {
        if (StringUtils.isNotBlank(url)) {
            // Passing width and height to the target asks Glide to decode for that size instead of
            // the original. No placeholder or error image is set here and there is no null check,
            // so failed can receive null.
            SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>(width, height) {
                @Override
                public void onLoadStarted(Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    if (null != callback && null != placeholder) {
                        callback.start(placeholder);
                    }
                }

                @Override
                public void onLoadFailed(Drawable drawable) {
                    if (null != callback) {
                        callback.failed(drawable);
                    }
                }

                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    if (null != callback) {
                        callback.finish(bitmap);
                    }
                }
            };
            RequestOptions options = new RequestOptions();

            Glide.with(SameApplication.getApplication()).asBitmap().load(url).into(target);
        }
    }

    /**
     * Follows the same callback rules as the url-first overload, but the size goes into the url
     * query instead of the target, and loading runs through ImageLoader.loadBitmapWithHolder with
     * its launcher icon placeholder.
     */
    public static void displayImage(int width, int height, String url, final ImageLoadCallback callback) {

        if (StringUtils.isNotBlank(url)) {

            SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    super.onLoadStarted(placeholder);
                    if (null != callback && null != placeholder) {
                        callback.start(placeholder);
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable drawable) {
                    if (null != callback && null != drawable) {
                        callback.failed(drawable);
                    }
                }

                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    if (null != callback && null != bitmap) {
                        callback.finish(bitmap);
                    }
                }
            };

            String newUrl = new StringBuilder(url).append("?imageView2/1/w/")
                                                  .append(width)
                                                  .append("/h/")
                                                  .append(height)
                                                  .toString();
            ImageLoader.loadBitmapWithHolder(SameApplication.getApplication(), newUrl, target);
        }

    }

    /**
     * Width is the screen width minus 20dp, and height keeps the ratio from a name split by "_"
     * into three parts whose second is "w<width>" and third "h<height>" with an optional
     * extension. For example, x_w800_h600.jpg with width 1020 gives height 600/800*1020 = 765. Any
     * other shape, a parse error or a null name gives a square.
     */
    public static int[] parseSize(String sizeInfo) {
        int[] size = new int[2];
        int w = DensityUtils.getScreenWidth(SameApplication.getApplication()) - DensityUtils.dp2px(20);
        int h;
        try {
            String[] all = sizeInfo.split("_");
            if (all.length == 3) { //原图
                int srcWidth = Integer.parseInt(all[1].replace("w", ""));
                // The extensions are stripped before the letter h, leaving only the digits for
                // parsing.
                h = Integer.parseInt(all[2].replace(".jpeg", "")
                                           .replace(".jpg", "")
                                           .replace(".png", "")
                                           .replace("h", ""));
                size[0] = w;
                // Dividing as float before multiplying keeps the fraction; the product is then
                // truncated to int.
                size[1] = (int) ((h / ((float) srcWidth)) * w);
            } else {
                size[0] = w;
                size[1] = w;
            }
        } catch (Exception e) {
            LogUtils.e("wawaji-debug", "e " + e.toString());
            size[0] = w;
            size[1] = w;
        }
        return size;
    }

    /**
     * Receives the stages of a bitmap load; which null values reach it depends on the displayImage
     * overload used.
     */
    public interface ImageLoadCallback {

        public void start(Drawable drawable);

        public void finish(Bitmap bmp);

        public void failed(Drawable bmp);
    }
}
