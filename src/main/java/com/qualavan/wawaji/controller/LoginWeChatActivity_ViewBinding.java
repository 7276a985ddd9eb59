/*
 * Binds LoginWeChatActivity's button field and routes the button's clicks to loginWeChatBtnClick,
 * undoing both on unbind.
 */
package com.qualavan.wawaji.controller;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;

public class LoginWeChatActivity_ViewBinding implements Unbinder {
    private LoginWeChatActivity target;

    /**
     * Kept apart from the activity's field so that unbind can still detach the listener after the
     * target reference has been cleared.
     */
    private View loginWeChatBtnView;

    @UiThread
    public LoginWeChatActivity_ViewBinding(LoginWeChatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginWeChatActivity_ViewBinding(final LoginWeChatActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.login_we_chat_btn, "field 'loginWeChatBtn' and method 'loginWeChatBtnClick'");
        target.loginWeChatBtn = Utils.castView(view, R.id.login_we_chat_btn, "field 'loginWeChatBtn'", Button.class);
        loginWeChatBtnView = view;
        // The listener captures the final target and calls the activity's handler directly. Its
        // debouncing base class ignores further clicks until a re-enable posted to the main thread
        // has run.
        view.setOnClickListener( new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.loginWeChatBtnClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginWeChatActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginWeChatBtn = null;

        // Removing the listener releases the reference to the activity that it captured through
        // the final target.
        loginWeChatBtnView.setOnClickListener(null);
        loginWeChatBtnView = null;
    }
}
