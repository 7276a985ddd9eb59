/*
 * Robolectric tests of the My area: logging out from settings, a settings switch that persists,
 * removing followed brands and favourite rooms, the My tab's coupon count and doll list, the
 * points mall page, and opening a notification. Each test signs a player in through
 * AppTestSupport, changes server state directly (State, FindRoutes, PayRoutes, MyRoutes), builds
 * screens, clicks through them and then uses waitFor to wait for the asynchronous answers. Its
 * assertions then check both the UI and the server's records. The static helpers build on one
 * another: idle drains the main looper, clickInLatestDialog presses a dialog button and then
 * idles, and openMyTab and open reach the My tab and follow its links through the router. Lists
 * must be measured and laid out before findViewHolderForAdapterPosition can return their rows.
 */
package com.qualavan.wawaji;

import static com.qualavan.wawaji.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.qualavan.wawaji.comm.manager.PreferenceManager;
import com.qualavan.wawaji.home.activity.CommonInvokerActivity;
import com.qualavan.wawaji.home.activity.MainActivity;
import com.qualavan.wawaji.home.activity.SigninActivity;
import com.qualavan.wawaji.home.fragment.MyFragment;
import com.qualavan.wawaji.modules.mydoll.activity.MyDollNewActivity;
import com.qualavan.wawaji.my.activity.CollectionActivity;
import com.qualavan.wawaji.my.activity.PointsMallActivity;
import com.qualavan.wawaji.my.activity.SettingActivity;
import com.qualavan.wawaji.my.activity.SettingNotificationActivity;
import com.qualavan.wawaji.view.CommFuctionEntryBar;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Scanner;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.storage.NotificationDatabase;
import standin.FindRoutes;
import standin.MyRoutes;
import standin.PayRoutes;
import standin.State;

@RunWith(RobolectricTestRunner.class)
public class MyTest {

    /**
     * Runs every task now queued on the main looper, so work posted by a click or a callback has
     * taken effect before the next step reads the UI.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a button of the dialog shown last. */
    static void clickInLatestDialog(int button) {
        // The dialog shown last must be the one holding the button; if the id is not in it,
        // findViewById returns null and performClick throws.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(button).performClick();
        idle();
    }

    /** The answer code of a signed-in call with this token. */
    static int codeWithToken(String token) throws Exception {
        // POSTs to the user-info endpoint of the server AppTestSupport runs, with the token sent
        // unchanged as the Authorization header, so the answer shows whether the server still
        // accepts that token.
        HttpURLConnection http = (HttpURLConnection) new URL(AppTestSupport.server().url() + "api/v1/user/info").openConnection();
        http.setRequestMethod("POST");
        http.setRequestProperty("Authorization", token);
        try (Scanner in = new Scanner(http.getInputStream(), StandardCharsets.UTF_8.name())) {
            // The "\\A" delimiter matches only at the start of input, so next() returns the whole
            // body as one token.
            String body = in.useDelimiter("\\A").next();
            // (?s) lets the dots cross newlines, and the greedy leading .* makes the last "code":N
            // win; for example {"code":0,"data":{}} yields 0. If nothing matches, replaceAll
            // returns the body unchanged and parseInt throws NumberFormatException.
            return Integer.parseInt(body.replaceAll("(?s).*\"code\":(\\d+).*", "$1"));
        }
    }

    @Test
    public void loggingOutInSettingsReturnsToSignInAndTheOldTokenIsRefused() throws Exception {
        State.User player = AppTestSupport.signedInPlayer();
        String oldToken = player.token;
        // Before logout the server answers code 0 for the token, so the final check shows a change
        // caused by the logout.
        assertEquals(0, codeWithToken(oldToken));
        // The main screen is started so that the logout has a screen to finish and to start
        // sign-in from.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        idle();

        settings.findViewById(R.id.settings_logout).performClick();
        clickInLatestDialog(R.id.comm_dialog_right_btn);
        Intent[] next = new Intent[1];
        // Every started intent is drained on each try, and only one aimed at SigninActivity is
        // kept. waitFor repeats this until such an intent appears.
        waitFor("the sign-in screen started", () -> { // the main screen may first ask for permissions
            for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
                if (SigninActivity.class.getName().equals(started.getComponent().getClassName())) {
                    next[0] = started;
                }
            }
            return next[0] != null;
        });
        // The sign-in intent must carry logout=true. The main screen must be finishing, the login
        // flag must be cleared and no token may be stored. The server then answers the old token
        // with code 2 instead of 0.
        assertTrue(next[0].getBooleanExtra("logout", false));
        assertTrue(main.isFinishing());
        assertFalse(MainActivity.isLoginFlag());
        assertNull(PreferenceManager.getInstance().token());
        assertEquals(2, codeWithToken(oldToken));
    }

    @Test
    public void aSettingsSwitchKeepsItsStateWhenTheScreenIsOpenedAgain() throws Exception {
        AppTestSupport.signedInPlayer();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Switch vibrate = switchOf(settings.findViewById(R.id.settings_vibrate));
        boolean was = vibrate.isChecked();
        vibrate.performClick();
        // Finishing the first screen before the reset leaves only the stored value to carry the
        // toggled state.
        settings.finish();

        AppTestSupport.resetApp(); // the settings are read again from storage
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Both the new screen's switch and PreferenceManager must show the flipped value, so the
        // click wrote the setting to storage.
        assertEquals(!was, switchOf(again.findViewById(R.id.settings_vibrate)).isChecked());
        assertEquals(!was, PreferenceManager.getInstance().getSettingVibrate());
    }

    /**
     * Only direct children of the bar are searched, and the first Switch found is returned. A
     * Switch nested deeper is not found and raises the AssertionError.
     */
    static Switch switchOf(CommFuctionEntryBar bar) {
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof Switch) {
                return (Switch) bar.getChildAt(i);
            }
        }
        throw new AssertionError("no switch in the bar");
    }

    @Test
    public void unfollowingAFavouriteBrandOrRemovingAFavouriteRoomTakesItOffTheServer() throws Exception {
        State.User player = AppTestSupport.signedInPlayer();
        State state = AppTestSupport.server().state;
        // The favourites are written straight into the server's user: the products of the first
        // two rooms, and a follow of the first brand's tag.
        player.favoriteProducts.add(state.rooms.get(0).product_id);
        player.favoriteProducts.add(state.rooms.get(1).product_id);
        FindRoutes.FOLLOWED_TAGS.put(player.id, new LinkedHashSet<>(Arrays.asList(FindRoutes.BRANDS.get(0).tagId)));

        CollectionActivity collection = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        androidx.viewpager.widget.ViewPager pager = collection.findViewById(R.id.collect_vp);
        // Page 0 of the pager holds the followed brands and page 1 the favourite rooms, and both
        // lists use the same view id.
        RecyclerView brands = ((ViewGroup) pager.getChildAt(0)).findViewById(R.id.collection_brand_recycler_view);
        waitFor("the followed brand listed", () -> brands.getAdapter().getItemCount() == 1);
        // Without a measure and a layout the RecyclerView binds no rows, and
        // findViewHolderForAdapterPosition returns null.
        brands.measure(0, 0);
        brands.layout(0, 0, 1080, 1920);
        brands.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.collect_brand_status_txt).performClick();
        // The status text of the row sends the unfollow, which is checked in the server's
        // FOLLOWED_TAGS map and not in the UI.
        waitFor("the brand unfollowed", () -> FindRoutes.FOLLOWED_TAGS.get(player.id).isEmpty());

        pager.setCurrentItem(1);
        // Idling after the page change lets the second page's fragment start its load.
        idle();
        RecyclerView list = ((ViewGroup) pager.getChildAt(1)).findViewById(R.id.collection_brand_recycler_view);
        waitFor("the two favourites listed", () -> list.getAdapter().getItemCount() == 2);
        collection.getTitleBar().getMenuView().performClick(); // edit
        idle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Removes the first row, the first room's product, and confirms it with the dialog's
        // single button.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.collection_del_iv).performClick();
        clickInLatestDialog(R.id.comm_dialog_one_btn);

        waitFor("the favourite removed", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, player.favoriteProducts.size());
        // Exactly the second room's product must remain on the server.
        assertTrue(player.favoriteProducts.contains(state.rooms.get(1).product_id));
    }

    /** The My tab of the main screen once the server's bag arrived, and its top row: My dolls, wallet, coupons. */
    static MyFragment openMyTab() throws Exception {
        // Builds the main screen on tab 4 through ShopTest.mainOnTab and takes the fragment in
        // main_content as the My tab.
        MyFragment my = (MyFragment) ShopTest.mainOnTab(4).get().getSupportFragmentManager().findFragmentById(R.id.main_content);
        // Three items mean the top row is filled, and the layout then lets callers reach its rows.
        waitFor("the bag", () -> my.topRecyclerView.getAdapter().getItemCount() == 3);
        my.topRecyclerView.measure(0, 0);
        my.topRecyclerView.layout(0, 0, 1080, 400);
        return my;
    }

    /** Follows the link a view of the My tab opens, through the router, to its screen. */
    static <T extends Activity> T open(MyFragment my, View entry, Class<T> screen) {
        // Intents the main screen started earlier are drained first, so the next one read is the
        // one this click starts.
        while (shadowOf(my.getActivity()).getNextStartedActivity() != null) {
            // set aside what the main screen started before (its permission request)
        }
        entry.performClick();
        // The intent started by the click is handed to DollsTest.route to reach the screen of the
        // requested type.
        return DollsTest.route(shadowOf(my.getActivity()).getNextStartedActivity(), screen);
    }

    @Test
    public void theMyTabCountsTheUsableCouponsAndItsMyDollsListsThePlayersDolls() throws Exception {
        State.User player = AppTestSupport.signedInPlayer();
        LocalDate today = LocalDate.now();
        // The first coupon runs from yesterday to six days ahead and the second ended two days
        // ago, so only one counts and the coupon cell shows "1".
        PayRoutes.addCoupon(AppTestSupport.server(), player, "Usable", 5, today.minusDays(1), today.plusDays(6));
        PayRoutes.addCoupon(AppTestSupport.server(), player, "Expired", 5, today.minusDays(9), today.minusDays(2));
        DollsTest.played(player, 101, true);
        MyFragment my = openMyTab();
        View coupons = my.topRecyclerView.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("1", ((TextView) coupons.findViewById(R.id.number_txt)).getText().toString());

        MyDollNewActivity dolls = open(my, my.topRecyclerView.findViewHolderForAdapterPosition(0).itemView, MyDollNewActivity.class);
        // DollsTest.tab may return null until the tab exists, so the null check comes before the
        // item count.
        waitFor("the doll listed", () -> DollsTest.tab(dolls, 0) != null && DollsTest.tab(dolls, 0).getAdapter().getItemCount() == 1);
    }

    @Test
    public void thePointsMallShowsThePlayersPoints() throws Exception {
        State.User player = AppTestSupport.signedInPlayer();
        // The points are set directly on the server's user.
        player.points = 240;
        MyFragment my = openMyTab();
        View mallEntry = ((ViewGroup) my.myPackageDynamicRowLayout.getChildAt(1)).getChildAt(2); // favourites, notifications, mall
        PointsMallActivity mall = open(my, mallEntry, PointsMallActivity.class);
        // The mall's web view is reached through mall.webView.getView() and cast to a platform
        // WebView so its shadow can report loads.
        android.webkit.WebView page = (android.webkit.WebView) mall.webView.getView();
        waitFor("the mall page", () -> shadowOf(page).getLastLoadedUrl() != null);
        // Fetches the page at the last loaded URL again and checks its content for 240, the points
        // set above.
        try (Scanner in = new Scanner(new URL(shadowOf(page).getLastLoadedUrl()).openStream(), "UTF-8")) {
            assertTrue(in.useDelimiter("\\A").next().contains("240"));
        }
    }

    @Test
    public void openingANotificationMarksItRead() throws Exception {
        State.User player = AppTestSupport.signedInPlayer();
        // The id returned in the notify answer is the key NotificationDatabase uses to track read
        // state.
        int id = (int) MyRoutes.notify(player.id, "Your doll was sent", "wawaji://app.vendor.example/package").get("id");

        SettingNotificationActivity screen = Robolectric.buildActivity(SettingNotificationActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.notification_recycler_view);
        waitFor("the notification listed", () -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        // Before the click the notification must not be marked read, so the later check shows the
        // click's effect.
        assertFalse(NotificationDatabase.getInstance().hasSingleNotificationReaded(id));
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        waitFor("marked read", () -> NotificationDatabase.getInstance().hasSingleNotificationReaded(id));
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Opening the notification also starts CommonInvokerActivity with the notification's link
        // as the intent data.
        assertEquals(CommonInvokerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wawaji://app.vendor.example/package", next.getDataString());
    }
}
