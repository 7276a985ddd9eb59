/*
 * Hides the soft keyboard for the window that owns the given view, using the input method service
 * from the application context.
 */
package app.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.qualavan.wawaji.home.SameApplication;

/**
 * 输入法工具类
 */
public class InputMethodUtils {
    /**
     * 关闭输入法,若输入法打开着
     */
    public static void closeInputMethod(View view) {
        try {
            InputMethodManager imm =
                    (InputMethodManager) SameApplication.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The no-argument isActive() reports whether any view is active in the input method;
            // when none is, or the view is null, nothing happens, and any exception is printed
            // rather than thrown.
            boolean isOpen = imm.isActive();
            if (isOpen) {
                if (view != null) {
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
