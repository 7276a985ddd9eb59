/*
 * Wrappers that put a fragment into an activity's container view in a single transaction, either
 * adding it beside existing fragments or replacing them.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtils {
    public static void addFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                          @NonNull Fragment fragment, int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        // commit() throws if it runs after the activity has saved its state.
        transaction.commit();
    }

    public static void replaceFragmentToActivity(@NonNull FragmentManager fragmentManager,
                                                 @NonNull Fragment fragment, int frameId) {
        // Allowing state loss avoids that exception, but the replacement is lost if the activity
        // is later restored.
        fragmentManager.beginTransaction().replace(frameId, fragment)
                .commitAllowingStateLoss();
    }
}
