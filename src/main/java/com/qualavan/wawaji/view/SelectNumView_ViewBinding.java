/*
 * Attaches a SelectNumView's child views to its fields and sends clicks on the add and subtract
 * buttons to add() and sub(). unbind undoes this once by clearing the fields and listeners, and a
 * second call throws.
 */
package com.qualavan.wawaji.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualavan.wawaji.R;

public class SelectNumView_ViewBinding implements Unbinder {
    private SelectNumView target;

    /**
     * The button views are kept so that unbind can detach their click listeners after the target
     * reference is cleared.
     */
    private View addButtonView;
    private View subButtonView;

    @UiThread
    public SelectNumView_ViewBinding(SelectNumView target) {
        // The widget is its own source, so the ids are looked up among its inflated children.
        this(target, target);
    }

    @UiThread
    public SelectNumView_ViewBinding(final SelectNumView target, View source) {
        this.target = target;

        View view;
        // A missing id throws an IllegalStateException whose message quotes this description.
        view = Utils.findRequiredView(source, R.id.slt_iv_add, "field 'mBtnAdd' and method 'add'");
        target.mBtnAdd = Utils.castView(view, R.id.slt_iv_add, "field 'mBtnAdd'", ImageView.class);
        addButtonView = view;
        // The debouncing listener ignores a click that arrives while an earlier one is still being
        // handled, so a double tap does not step twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add();
            }
        });
        view = Utils.findRequiredView(source, R.id.slt_iv_subtract, "field 'mBtnSub' and method 'sub'");
        target.mBtnSub = Utils.castView(view, R.id.slt_iv_subtract, "field 'mBtnSub'", ImageView.class);
        subButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sub();
            }
        });
        target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectNumView target = this.target;
        // target is read and nulled first, which makes a repeated unbind fail fast instead of
        // touching already cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnAdd = null;
        target.mBtnSub = null;
        target.mTvNum = null;

        addButtonView.setOnClickListener(null);
        addButtonView = null;
        subButtonView.setOnClickListener(null);
        subButtonView = null;
    }
}
