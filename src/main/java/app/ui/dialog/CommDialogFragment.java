/*
 * Hosts a dialog built from a layout id, whose views are wired by a callback the caller supplies.
 * Callers create an instance through a newInstance overload or the Builder, which set the layout
 * id, sizing mode, cancelability and listeners on the fragment before it is shown. When the
 * fragment manager creates the view, onCreateView inflates the layout and hands the root view to
 * the create listener. The listener attaches click handlers and content, and onStart then sizes
 * the window and clears its background. The layout id lives in each instance's arguments and in a
 * static field that inflation reads, and onCreate copies the argument back into that field first.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.util.ScreenUtils;

public class CommDialogFragment extends DialogFragment {
    /**
     * Root of the inflated layout, returned by getRootView; it is null until onCreateView runs.
     */
    private View rootView;
    // Shared by all instances; set right before an instance is created
    private static int layoutId;
    private DialogFactory dialogFactory;
    /**
     * Runs once per view creation with the inflated root; when it is null, onCreate also dismisses
     * a dialog recreated from saved state.
     */
    private CommDialogFragmentListener createListener;
    private OnCancelListener cancelListener;
    /**
     * When true, onStart stretches the window to the screen size; otherwise it uses a fixed width.
     */
    private boolean fullScreen;

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the shared layout id from this instance's own arguments, so inflation uses this
        // dialog's layout even if another instance changed the static field in between.
        Bundle args = getArguments();
        if (args != null && args.containsKey("layoutId")) {
            layoutId = args.getInt("layoutId");
        }
        // The listeners are not saved, so a dialog that the system recreates would have buttons
        // that do nothing; it is dismissed, and the screen that showed it shows it again.
        if (savedInstanceState != null && createListener == null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(layoutId, container);
        if (createListener != null) {
            // The listener runs before the view is returned, so the views it finds are inflated
            // but not yet attached to the dialog window.
            createListener.onCreate(rootView, this);
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment shows no dialog; the window sizing is skipped then.
        if (getDialog() != null) {
            if (fullScreen) {
                getDialog().getWindow()
                        .setLayout(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
            } else {
                // Fixed width of 360 as converted by ScreenUtils.dip2px, with the height following
                // the content.
                getDialog().getWindow()
                        .setLayout((int) ScreenUtils.dip2px(360), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            // A fully transparent background lets the layout draw its own shape instead of the
            // default window frame.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
    }

    /**
     * Creates an instance around a DialogFactory; it sets no layout arguments, so onCreate leaves
     * the shared layout id as it was.
     */
    public static CommDialogFragment newInstance(DialogFactory callDialog, boolean cancelable,
                                                 OnCancelListener cancelListener, boolean fullScreen) {
        CommDialogFragment mActivity = new CommDialogFragment();
        mActivity.setCancelable(cancelable);
        mActivity.cancelListener = cancelListener;
        mActivity.dialogFactory = callDialog;
        mActivity.fullScreen = fullScreen;
        return mActivity;
    }

    /**
     * The shorter overloads chain down to the four-argument form, defaulting fullScreen to false
     * and the cancel listener to null.
     */
    public static CommDialogFragment newInstance(DialogFactory callDialog, boolean cancelable,
                                                 OnCancelListener cancelListener) {
        return newInstance(callDialog, cancelable, cancelListener, false);
    }

    public static CommDialogFragment newInstance(DialogFactory callDialog, boolean cancelable) {
        return newInstance(callDialog, cancelable, null);
    }

    /**
     * Layout-based factory used by the dialog helpers: it writes the id to both the static field
     * and the arguments bundle. setCancelable is not called, so the dialog keeps the
     * DialogFragment default of being cancelable.
     */
    public static CommDialogFragment newInstance(int layoutId, boolean fullScreen,
                                                 CommDialogFragmentListener onCreateListener) {
        CommDialogFragment.layoutId = layoutId;
        CommDialogFragment mActivity = new CommDialogFragment();
        Bundle args = new Bundle();
        args.putInt("layoutId", layoutId);
        mActivity.setArguments(args);
        mActivity.fullScreen = fullScreen;
        mActivity.createListener = onCreateListener;
        return mActivity;
    }

    public interface DialogFactory {
        public Dialog getDialog(Context context);

    }

    /**
     * Receives the inflated root and the fragment, so handlers can find views and dismiss the
     * dialog.
     */
    public interface CommDialogFragmentListener {
        void onCreate(View dialogView, CommDialogFragment fragment);
    }

    public View getRootView() {
        return rootView;
    }

    public interface OnCancelListener {
        void onCancel();
    }

    /**
     * The fragment is made up front and each setter writes straight into it, so build returns that
     * same object every time it is called.
     */
    public static class Builder {
        private final CommDialogFragment dialog;

        /**
         * Same layout handling as the layout-based newInstance: the static field plus the
         * arguments bundle.
         */
        public Builder(int layoutId) {
            CommDialogFragment.layoutId = layoutId;
            dialog = new CommDialogFragment();
            Bundle args = new Bundle();
            args.putInt("layoutId", layoutId);
            dialog.setArguments(args);
        }

        public Builder(DialogFactory callDialog) {
            dialog = new CommDialogFragment();
            dialog.dialogFactory = callDialog;
        }

        public CommDialogFragment build() {
            return dialog;
        }

        public Builder cancelListener(OnCancelListener cancelListener) {
            dialog.cancelListener = cancelListener;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder createListener(CommDialogFragmentListener onCreateListener) {
            dialog.createListener = onCreateListener;
            return this;
        }

        public Builder fullScreen(boolean fullScreen) {
            dialog.fullScreen = fullScreen;
            return this;
        }
    }
}
