/*
 * Tracks two process-wide flags for the bind-phone prompt. needed becomes true once the user is
 * known to lack a number. shown becomes true once the dialog has been put on screen. Callers in
 * the start-up chain use the return value of showIfNeeded to decide whether to wait.
 */
package app.home.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Asks a user without a mobile number to bind one. Shown at most once per process; the start-up
 * dialog chain waits behind it while that user's prompt is pending or on screen.
 */
public class BindPhoneDialog {

    public static final BindPhoneDialog instance = new BindPhoneDialog();

    private static final String TAG = "BindPhoneDialog";

    /**
     * Set by show and never cleared, so it holds for the rest of the process.
     */
    private boolean needed;

    private boolean shown;

    /** For a user without a mobile number: shows the prompt unless it was shown already. */
    public void show(FragmentManager fragmentManager) {
        needed = true;
        showIfNeeded(fragmentManager);
    }

    /** Returns true while the prompt that the user needs is pending or on screen, showing it if it can. */
    public boolean showIfNeeded(FragmentManager fragmentManager) {
        // Example: while the tagged dialog is still attached, this returns true. If the prompt is
        // needed and not yet shown but the state is saved, it returns true without showing, so
        // callers wait and retry. Once the prompt has been shown and dismissed, it returns false.
        if (!needed || fragmentManager.findFragmentByTag(TAG) != null) {
            return needed;
        }
        // Showing a DialogFragment after the state is saved would throw, so the call is put off.
        if (shown || fragmentManager.isStateSaved()) {
            return !shown;
        }
        shown = true;
        // Tagged so that later calls can find the dialog while it is on screen.
        new PromptFragment().show(fragmentManager, TAG);
        return true;
    }

    public static class PromptFragment extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // A null listener on the single button means a tap just dismisses the dialog.
            return new AlertDialog.Builder(getActivity())
                    .setTitle("绑定手机号")
                    .setMessage("为了账号安全，请绑定手机号")
                    .setPositiveButton("知道了", null)
                    .create();
        }
    }
}
