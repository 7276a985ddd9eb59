package com.qualavan.wawaji;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.hyphenate.chat.ChatClient;
import com.qualavan.wawaji.comm.manager.GameManager;
import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.home.activity.MainActivity;
import com.qualavan.wawaji.newmode.EmailLoginBean;

import java.io.IOException;

import org.robolectric.shadows.ShadowToast;
import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.analytics.AppConfig;
import app.home.dialog.BindPhoneDialog;
import app.ui.dialog.GlobalState;
import app.util.ViewUtils;
import butterknife.internal.DebouncingOnClickListener;
import standin.State;
import standin.StandInServer;

/** Shared by the tests: one stand-in server for the run, a clean app for each test, and waiting on the app. */
public class AppTestSupport {
    private static StandInServer server;
    private static int userCount;

    /** The stand-in server, started once; the app's server setting points at it. */
    public static StandInServer server() throws IOException {
        if (server == null) {
            server = StandInServer.start(0);
        }
        AppConfig.currentServerUrl = server.url();
        AppConfig.currentDtUrl = server.url();
        return server;
    }

    /** Forgets the app's process-wide state of the test before, as a new process would (TestSameApplication). */
    public static void resetApp() throws Exception {
        server();
        setStatic(PreferenceManager.class, "instance", null);
        setStatic(UserManager.class, "emailLoginBean", null);
        setStatic(MainActivity.class, "loginFlag", false);
        setStatic(GlobalState.class, "ruleShown", false);
        setStatic(ViewUtils.class, "lastClickTime", 0L);
        setStatic(ChatClient.class, "currentUser", null); // the customer-service sign-in, kept in the app's storage
        setStatic(DebouncingOnClickListener.class, "enabled", true); // its re-enabling post died with the last test's looper
        for (String flag : new String[] {"needed", "shown"}) {
            Field field = BindPhoneDialog.class.getDeclaredField(flag);
            field.setAccessible(true);
            field.set(BindPhoneDialog.instance, false);
        }
        GameManager.getInstance().stop();
        Field observers = GameManager.class.getDeclaredField("observers");
        observers.setAccessible(true);
        ((List<?>) observers.get(GameManager.getInstance())).clear();
    }

    /** A new player of the stand-in server, signed in through the app's own session store, rules accepted. */
    public static State.User signedInPlayer() throws Exception {
        State.User user;
        synchronized (server.state) {
            user = server.state.addUser("player" + (++userCount) + "@test.example", "secret", "Tester" + userCount);
            server.state.signIn(user);
            user.isNew = 0;
        }
        PreferenceManager.getInstance().setNeedShowRule(false);
        PreferenceManager.getInstance().setUserAgreementVersion(1); // the stand-in's agreement version
        PreferenceManager.getInstance().setToken(user.token);
        PreferenceManager.getInstance().setSocketTcp(server.state.socketTcp);
        String json = "{\"code\":0,\"data\":{\"token\":\"" + user.token + "\",\"tcp\":\"" + server.state.socketTcp
                + "\",\"zoneId\":1,\"user\":{\"id\":" + user.id + ",\"nickname\":\"" + user.nickname + "\"}}}";
        UserManager.saveUserProfile(new Gson().fromJson(json, EmailLoginBean.class));
        return user;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** Runs the main looper until neither the server nor the app's requests have worked for a while: all answers are in. */
    public static void settle() throws Exception {
        StandInServer server = server();
        long[] lastWork = {System.currentTimeMillis()};
        waitFor("the app's last answers", () -> {
            if (server.busy() || requesting()) {
                lastWork[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - lastWork[0] > 100;
        });
    }

    /** Whether a request of the app is at work: RxJava's io threads run them, and post their answers and toasts. */
    public static boolean requesting() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("RxCachedThreadScheduler") && thread.getState() == Thread.State.RUNNABLE) {
                return true;
            }
        }
        return false;
    }

    /** The text of the latest toast: the app's own toasts show it in a custom view. */
    public static String toastText() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView text = toast.getView() == null ? null : toast.getView().findViewById(R.id.comm_tip_msg_tv);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
