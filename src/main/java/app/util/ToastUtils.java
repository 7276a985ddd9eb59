/*
 * Shows custom-layout toasts in several forms. Some overloads build a new Toast on every call.
 * showToast(Context, ...) and showToastImageText instead reuse one cached Toast, created lazily
 * from the application context, so each call replaces the previous view; cancelToast cancels that
 * cached Toast. Several paths return early on empty text or a null context.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.qualavan.wawaji.R;
import com.qualavan.wawaji.home.SameApplication;

public class ToastUtils {

    public static Toast getToast(Context context) {
        return getOrCreateToast(context);
    }

    /**
     * A shared main-looper handler, which lets showToast(String) be called from any thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The single Toast returned by getOrCreateToast. Once set, it is never cleared, so contexts
     * passed later are ignored.
     */
    private static Toast cachedToast;

    private static Toast getOrCreateToast(Context context) {
        if (cachedToast != null) {
            return cachedToast;
        }
        // With no cached toast and no context there is nothing to build, so callers must handle
        // null.
        if (context == null) {
            return null;
        }
        return cachedToast = new Toast(context.getApplicationContext());
    }

    public static final void cancelToast() {
        // If no toast has been cached yet, this creates one only to cancel it.
        Toast toast = getOrCreateToast(SameApplication.getContext());
        if (toast != null) {
            toast.cancel();
        }
    }
    public static final void showToast(final String msg) {
        if(TextUtils.isEmpty(msg)){
            return;
        }

        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Inflation and showing both happen inside the posted Runnable, so the calling
                // thread does not matter.
                Context context = SameApplication.getContext();
                View view = LayoutInflater.from(context).inflate(R.layout.comm_tip_message_layout, null);
                TextView messageTv = view.findViewById(R.id.comm_tip_msg_tv);
                messageTv.setText(msg);
                Toast toast = new Toast(context);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER,0,0);
                toast.setView(view);
                toast.show();
            }
        });

    }

    @SuppressLint("NewApi")
    public static final void showToastImageText(String text, String url) {
        View view = LayoutInflater.from(SameApplication.getContext()).inflate(R.layout.view_image_text_toast, null);
        TextView tv = view.findViewById(R.id.toast_text);
        ImageView ivv = view.findViewById(R.id.toast_img);
        // If the layout lacks either view, the text and image are skipped but the toast is still
        // shown.
        if (tv != null && ivv != null) {
            // The given text is followed by a fixed suffix.
            tv.setText(text + "  抓到了娃娃");
            if (StringUtils.isNotBlank(url)) {
                ImageUtils.displayImage(url, ivv);
            }
        }
        try {
            Toast toast = getOrCreateToast(SameApplication.getContext());
            if (toast == null) {
                return;
            }
            // Offsets of 10 and 60 dp are converted to pixels and cast to int, which places the
            // toast near the top-left.
            toast.setGravity(Gravity.TOP | Gravity.LEFT, (int) ScreenUtils.dip2px(10f), (int) ScreenUtils.dip2px(60f));
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(view);
            LogUtils.e("wawaji-debug","show");
            toast.show();
        }catch (Exception e){
            LogUtils.e("wawaji-debug", " e  抓到娃娃  "+e.toString());
        }
    }

    public static void showToastWithSystem(String msg){
        Toast mToast = Toast.makeText(SameApplication.getContext(), msg, Toast.LENGTH_SHORT);
        mToast.show();
    }
    
    public static final void showToast(Context context, String txt) {
        // Uses LENGTH_LONG and an offset of 0, which the main overload turns into 50 dp.
        showToast(context, txt, Toast.LENGTH_LONG, 0);
    }
    
    public static final void showToast(Context context, int resId) {
        showToast(context, resId, Toast.LENGTH_LONG);
    }

    public static final void showToast(Context context, int resId, int duration) {
        if (context == null) {
            return;
        }
        String str = null;
        try {
            // A failed lookup leaves str null, and the next overload drops it as empty.
            str = context.getString(resId);
        } catch (Exception e) {
            e.printStackTrace();
        }

        showToast(context, str, duration, 0);
    }

    @SuppressLint("NewApi")
    public static final void showToast(final Context context, String text, final int duration,
                                       final int yOffsetDIP) {
        if (context == null) {
            return;
        }

        if (TextUtils.isEmpty(text)) {
            return;
        }

        // The view is inflated on the calling thread; only the showing step is posted to the main
        // looper.
        final View view = LayoutInflater.from(context.getApplicationContext()).inflate(
                R.layout.view_comm_toast, null);
        TextView tv = view.findViewById(R.id.toast_text);
        if (tv != null) {
            tv.setText(text);
        }

        // A new Handler on each call, on the same looper as the shared mainHandler field.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {

            @Override
            public void run() {
                Toast toast = getToast(context);
                if (toast == null) {
                    return;
                }
                // A non-zero yOffsetDIP is passed without conversion as the pixel offset; zero
                // becomes 50 dp scaled by screen density.
                toast.setGravity(Gravity.TOP, 0,
                        (int)(yOffsetDIP == 0 ? (50f * ScreenUtils.getScreenDensity()) : yOffsetDIP));
                toast.setDuration(duration);
                toast.setView(view);
                toast.show();
            }

        });
    }
    /**
     * Unlike showToast(String), this builds and shows the toast directly on the calling thread
     * instead of posting it.
     */
    public static final void showToast(String msg, int showTime){
        if(TextUtils.isEmpty(msg)){
            return;
        }

        Context context = SameApplication.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.comm_tip_message_layout, null);
        TextView messageTv = view.findViewById(R.id.comm_tip_msg_tv);
        messageTv.setText(msg);
        Toast toast = new Toast(context);
        toast.setDuration(showTime);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.setView(view);
        toast.show();


    }
}
