/*
 * Walks the same start as StartTest's helpers, stopping at each screen to print its visible texts
 * and render it to a PNG. show first lets printTexts walk the view tree, then measures and lays
 * out the root at a fixed 480 by 800, draws it into a bitmap and writes it under target/tour.
 * NATIVE graphics mode makes Robolectric draw real pixels, so the screenshots show the screens
 * instead of coming out blank.
 */
package com.qualavan.wawaji;

import static com.qualavan.wawaji.AppTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.qualavan.wawaji.home.activity.MainActivity;
import com.qualavan.wawaji.home.activity.SigninActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command (not part of the test run): starts the stand-in server, launches the app from its
 * launcher activity and walks to the main screen, printing what each screen shows and saving a screenshot of it
 * under target/tour/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTour {

    @Test
    public void tour() throws Exception {
        // Prints the server's url and the account the tour signs in with.
        System.out.println("stand-in server: " + AppTestSupport.server().url() + " (player@example.com / secret)");
        DialogFragment rules = StartTest.showRules();
        // The rules are a dialog, so the dialog's own window is drawn, not the splash's.
        show("1-splash-rules", rules.getDialog().getWindow().getDecorView());
        SigninActivity signin = StartTest.openEmailSignIn(rules);
        ((EditText) signin.findViewById(R.id.signin_email)).setText("player@example.com");
        ((EditText) signin.findViewById(R.id.signin_passwd)).setText("secret");
        // The fields are filled before the screenshot so that it shows them; signIn then sets the
        // same values again.
        show("2-sign-in", root(signin));
        StartTest.signIn(signin, "player@example.com", "secret");
        waitFor("the main screen started", () -> shadowOf(signin).peekNextStartedActivity() != null);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(signin).getNextStartedActivity()).setup().get();
        waitFor("the tab bar shown", () -> main.findViewById(R.id.home_main_fragment_tabbars).getVisibility() == View.VISIBLE);
        // Gives late answers a second to arrive, then runs the UI updates they posted, so the
        // screenshot shows the loaded main screen.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        show("3-main", root(main));
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static void show(String name, View root) throws Exception {
        System.out.println("== " + name);
        printTexts(root);
        // EXACTLY specs force the root to 480 by 800 whatever size its window has; a view that was
        // never measured and laid out would draw nothing.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/tour/" + name + ".png");
        // mkdirs creates target/tour for the first screenshot and changes nothing once it exists.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file.getPath());
    }

    private static void printTexts(View view) {
        // A view that is invisible or gone hides its whole subtree, so none of its texts print.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, and children are walked depth-first, so texts print in the
        // order of the view tree.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
