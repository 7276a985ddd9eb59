/*
 * Walks the app's first run under Robolectric: the splash shows a rules dialog after a second,
 * accepting it starts SigninActivity, and email sign-in against the test server starts
 * MainActivity. The helpers chain in that order (showRules, answerRules, openEmailSignIn, signIn),
 * each handing the next one its screen. Robolectric does not launch an activity that another one
 * starts, so each next screen is read from the shadow's started intent and built by hand. Other
 * tests cover a splash the system rebuilt, declining the rules, and sign-in errors.
 */
package com.qualavan.wawaji;

import static com.qualavan.wawaji.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.qualavan.wawaji.home.activity.MainActivity;
import com.qualavan.wawaji.home.activity.SigninActivity;
import com.qualavan.wawaji.home.fragment.FindFragment;
import com.qualavan.wawaji.home.fragment.MyFragment;
import com.qualavan.wawaji.home.fragment.QuestionFragment;
import com.qualavan.wawaji.home.fragment.ScratchWawaFragment;
import com.qualavan.wawaji.modules.arena.ui.ArenaGameListFragment;
import com.qualavan.wawaji.modules.shop.main.ShopFragment;
import com.qualavan.wawaji.modules.splash.NewSplashActivity;

import java.time.Duration;
import java.util.List;

import app.base.WebFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The launcher shows the rules after a second. */
    static DialogFragment showRules() {
        NewSplashActivity splash = Robolectric.buildActivity(NewSplashActivity.class).setup().get();
        // Moves the main looper's clock on one second, which runs the splash's delayed showing of
        // the rules.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The rules dialog is looked up by its fragment tag.
        return (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("rule");
    }

    /** Answers the rules with one of the dialog's buttons; gives the splash. */
    static NewSplashActivity answerRules(DialogFragment rules, int button) {
        // The splash is taken from the dialog, so callers holding only the dialog still get the
        // screen.
        NewSplashActivity splash = (NewSplashActivity) rules.getActivity();
        rules.getDialog().findViewById(button).performClick();
        // Runs the work the button posted, such as starting the next screen or finishing.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    static SigninActivity openEmailSignIn(DialogFragment rules) throws Exception {
        // getNextStartedActivity takes the intent off the shadow's queue, so it can be read only
        // once.
        Intent next = shadowOf(answerRules(rules, R.id.comm_dialog_right_btn)).getNextStartedActivity();
        assertEquals(SigninActivity.class.getName(), next.getComponent().getClassName());
        SigninActivity signin = Robolectric.buildActivity(SigninActivity.class, next).setup().get();
        View switchToEmail = signin.findViewById(R.id.select_login_type_tv);
        // The email option is waited on before it is tapped.
        waitFor("the email sign-in offered", () -> switchToEmail.getVisibility() == View.VISIBLE);
        switchToEmail.performClick();
        ((CheckBox) signin.findViewById(R.id.terms_and_policy_check_box)).setChecked(true);
        return signin;
    }

    static void signIn(SigninActivity signin, String email, String password) {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click a frame
        ((EditText) signin.findViewById(R.id.signin_email)).setText(email);
        ((EditText) signin.findViewById(R.id.signin_passwd)).setText(password);
        // The click sends the fields as they are; any check on them happens inside the screen.
        signin.findViewById(R.id.signin_button).performClick();
    }

    @Test
    public void acceptingTheRulesAndSigningInReachesTheMainScreenWhoseSevenBarsOpenTheirTabs() throws Exception {
        SigninActivity signin = openEmailSignIn(showRules());
        signIn(signin, "player@example.com", "secret");
        // peek leaves the intent queued, so the wait does not use it up before it is read below.
        waitFor("the main screen started", () -> shadowOf(signin).peekNextStartedActivity() != null);
        Intent next = shadowOf(signin).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Signing in also closes the sign-in screen.
        assertTrue(signin.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View tabBar = main.findViewById(R.id.home_main_fragment_tabbars);
        waitFor("the tab bar shown", () -> tabBar.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_bar_0).getVisibility());
        // A first tab is already placed in the content area before any bar is tapped.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_content) != null);
        // The seeded player has no mobile number: the bind prompt holds the start-up dialogs back.
        waitFor("the bind prompt", () -> main.getSupportFragmentManager().findFragmentByTag("BindPhoneDialog") != null);

        Class<?>[] tabs = {ScratchWawaFragment.class, FindFragment.class, QuestionFragment.class, ArenaGameListFragment.class,
                ShopFragment.class, MyFragment.class, WebFragment.class}; // the server's tab types 0, 1, 2, 3, 5, 4, 6
        // Goes from the last bar to the first, so the tab that was shown at start is reached last,
        // after switching away from it.
        for (int bar = tabs.length - 1; bar >= 0; bar--) {
            main.mMainBars[bar].performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Each tap must put that bar's own fragment class in the content area, checked after
            // idling.
            assertEquals(tabs[bar], main.getSupportFragmentManager().findFragmentById(R.id.main_content).getClass());
        }
    }

    @Test
    public void theRulesOfASplashThatTheSystemRebuiltAreAskedOnceAndStillAnswer() {
        ActivityController<NewSplashActivity> controller = Robolectric.buildActivity(NewSplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Destroys the splash and builds it again from saved state, as the system does.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<Fragment> shown = controller.get().getSupportFragmentManager().getFragments();
        // Exactly one fragment: the rules dialog that was restored, with no second one added by
        // the rebuilt splash.
        assertEquals(1, shown.size());
        // The restored dialog's accept button still starts the sign-in screen.
        Intent next = shadowOf(answerRules((DialogFragment) shown.get(0), R.id.comm_dialog_right_btn)).getNextStartedActivity();
        assertEquals(SigninActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void decliningTheRulesClosesTheApp() {
        NewSplashActivity splash = answerRules(showRules(), R.id.comm_dialog_left_btn);
        assertTrue(splash.isFinishing());
        // Declining starts no screen; it only finishes the splash.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aWrongPasswordOrAnEmptyFieldKeepsTheSignInScreenWithItsMessage() throws Exception {
        SigninActivity signin = openEmailSignIn(showRules());
        signIn(signin, "", "secret");
        // The empty-email message appears right away, with no wait, before any request goes out.
        assertEquals(signin.getString(R.string.email_null), AppTestSupport.toastText());

        Thread.sleep(1600); // the sign-in button ignores a second tap within 1.5 s
        signIn(signin, "player@example.com", "wrong");
        // This message comes from the server, so the test waits for it.
        waitFor("the server's message", () -> "Wrong email or password".equals(AppTestSupport.toastText()));
        // A wrong password starts no screen and leaves the sign-in screen open.
        assertNull(shadowOf(signin).getNextStartedActivity());
        assertTrue(!signin.isFinishing());
    }
}
