package app.home.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Asks a user without a mobile number to bind one. Shown at most once per process; show() also
 * tells the start-up dialog chain whether the prompt is on screen, so the chain waits behind it.
 */
public class BindPhoneDialog {

    public static final BindPhoneDialog instance = new BindPhoneDialog();

    private static final String TAG = "BindPhoneDialog";

    private boolean shown;

    /** Returns true if the prompt was shown now or is still on screen. */
    public boolean show(FragmentManager fragmentManager) {
        if (fragmentManager.findFragmentByTag(TAG) != null) {
            return true;
        }
        if (shown || fragmentManager.isStateSaved()) {
            return false;
        }
        shown = true;
        new PromptFragment().show(fragmentManager, TAG);
        return true;
    }

    public static class PromptFragment extends DialogFragment {

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(getActivity())
                    .setTitle("绑定手机号")
                    .setMessage("为了账号安全，请绑定手机号")
                    .setPositiveButton("知道了", null)
                    .create();
        }
    }
}
