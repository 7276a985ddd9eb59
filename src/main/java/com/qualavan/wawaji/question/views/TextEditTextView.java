/*
 * Sees key events before the input method handles them and passes back-key releases to one
 * optional listener.
 */
package com.qualavan.wawaji.question.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * EditText that reports the back key pressed while the soft keyboard is open, so the input bar
 * can be hidden together with the keyboard.
 */
@SuppressLint("AppCompatCustomView")
public class TextEditTextView extends EditText {

    /**
     * Holds one listener at most; setting a new one replaces the old, and null turns reporting
     * off.
     */
    private KeyPreImeListener keyPreImeListener;

    public TextEditTextView(Context context) {
        super(context);
    }

    public TextEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeyPreImeListener(KeyPreImeListener listener) {
        keyPreImeListener = listener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the ACTION_UP half fires, so one press notifies once instead of twice.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && keyPreImeListener != null) {
            keyPreImeListener.onKeyPreIme();
        }
        // The event always continues to the default handling, so the keyboard still closes and the
        // listener cannot consume it.
        return super.onKeyPreIme(keyCode, event);
    }

    public interface KeyPreImeListener {
        void onKeyPreIme();
    }
}
