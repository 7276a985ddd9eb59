/*
 * Drives the doll screens of the app in Robolectric against the in-process server of
 * AppTestSupport: the My dolls tabs, shipping requests, game records and details, exchanging a
 * doll for coins, appeals, courier traces and another player's dolls. Each test signs in a new
 * player and seeds finished games into the server's shared State with played. It reaches a screen
 * either by following an app link through CommonInvokerActivity (follow, then route) or by
 * building the activity from the next intent a screen started. Answers arrive on other threads, so
 * checks wait with waitFor, and row lays a list out so that its item views exist.
 */
package com.qualavan.wawaji;

import static com.qualavan.wawaji.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualavan.wawaji.home.activity.CommonInvokerActivity;
import com.qualavan.wawaji.home.activity.MainActivity;
import com.qualavan.wawaji.modules.mydoll.activity.GameDetailNewActivity;
import com.qualavan.wawaji.modules.mydoll.activity.MyDollNewActivity;
import com.qualavan.wawaji.modules.mydoll.widget.LogisticsInfoBottomDialog;
import com.qualavan.wawaji.my.activity.AppealActivty;
import com.qualavan.wawaji.my.activity.MyDollActivity;
import com.qualavan.wawaji.my.activity.RequestSentOutGoodsActivty;
import com.qualavan.wawaji.my.activity.ScratchRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.DollsRoutes;
import standin.State;

@RunWith(RobolectricTestRunner.class)
public class DollsTest {

    /** A game the player played, as the game room adds it to the server's state when the game ends. */
    static State.GameSession played(State.User user, long roomId, boolean caught) throws Exception {
        // server() starts the server on first use and points the app's server setting at it; its
        // state is shared by every test of the run.
        State state = AppTestSupport.server().state;
        // The lock is the one AppTestSupport takes around the same state, so the games list is not
        // read or grown while this adds to it.
        synchronized (state) {
            State.GameSession game = new State.GameSession();
            // The new id is one above the largest stored id: with games 3 and 7 stored, the loop
            // leaves 7 and the increment gives 8, so ids stay distinct across tests.
            for (State.GameSession other : state.games) {
                game.id = Math.max(game.id, other.id);
            }
            game.id++;
            game.userId = user.id;
            game.roomId = roomId;
            game.caught = caught;
            // Only the server's state holds the game; the app sees it on its next request, which
            // is why callers add games before opening a screen.
            state.games.add(game);
            return game;
        }
    }

    /** Opens the main screen of the signed-in player, then follows an app link through the router to its screen. */
    static <T extends Activity> T follow(String link, Class<T> screen) {
        // The signed-in player's main screen is set up first, so the routed screen is opened over
        // it.
        Robolectric.buildActivity(MainActivity.class).setup();
        return route(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), screen);
    }

    /** Hands an app link to the router and starts the screen that it opens. */
    static <T extends Activity> T route(Intent link, Class<T> screen) {
        // setup runs the router's creation, which reads the link and starts a screen; Robolectric
        // records that start instead of performing it.
        CommonInvokerActivity router = Robolectric.buildActivity(CommonInvokerActivity.class, link).setup().get();
        // getNextStartedActivity takes the recorded intent off the queue; with nothing started it
        // is null and the next line throws.
        Intent next = shadowOf(router).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The screen is built from the router's own intent, so it sees whichever extras the router
        // put in.
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void aWonDollShowsInMyDolls() throws Exception {
        State.User user = AppTestSupport.signedInPlayer();
        // Of the two games only the caught one should become a doll; the missed one must not be
        // listed.
        played(user, 101, true);
        played(user, 102, false);
        MyDollNewActivity dolls = follow("wowow://app.vendor.example/user", MyDollNewActivity.class);
        // Tab 0 is the full list of dolls; other tests use tab 2 and tab 3.
        RecyclerView all = tab(dolls, 0);
        waitFor("the doll listed", () -> all.getAdapter().getItemCount() == 1); // the missed game is no doll
        View doll = row(all, 0);
        assertEquals("Bear", ((TextView) doll.findViewById(R.id.session_nickname)).getText().toString());
        assertEquals("寄存中", ((TextView) doll.findViewById(R.id.order_status_txt)).getText().toString());
    }

    @Test
    public void myDollsThatTheSystemRebuiltStillRefreshTheShownListOnResume() throws Exception {
        State.User user = AppTestSupport.signedInPlayer();
        played(user, 101, true);
        MyDollNewActivity first = follow("wowow://app.vendor.example/user", MyDollNewActivity.class);
        // follow returns only the activity, so a second screen is built with the same intent
        // through a controller that can recreate it.
        ActivityController<MyDollNewActivity> controller = Robolectric.buildActivity(MyDollNewActivity.class, first.getIntent()).setup();
        // recreate destroys the activity and builds a new one, whose fragment manager restores the
        // pager's pages rather than the adapter making new ones.
        controller.recreate();
        // The tag has the form a FragmentPagerAdapter gives its pages, view id and position, so
        // the restored first page is found by it.
        String page = "android:switcher:" + R.id.view_pager + ":0"; // the pager's tag for its first page
        // The restored page gets its view only once the looper has run, so the test waits for both
        // the fragment and its view.
        waitFor("the shown page", () -> controller.get().getSupportFragmentManager().findFragmentByTag(page) != null
                && controller.get().getSupportFragmentManager().findFragmentByTag(page).getView() != null);
        RecyclerView shown = controller.get().getSupportFragmentManager().findFragmentByTag(page).getView()
                .findViewById(R.id.scratch_success_recycler_view);
        waitFor("the doll listed", () -> shown.getAdapter().getItemCount() == 1);
        AppTestSupport.settle(); // a later answer of the first loads would list one doll again
        // The second game is added only after settle, so a count of two can come only from a
        // reload on resume.
        played(user, 102, true);
        // Pausing and resuming the rebuilt screen must reload the list of the restored page, the
        // one held in shown.
        controller.pause().resume();
        waitFor("the new doll listed", () -> shown.getAdapter().getItemCount() == 2);
    }

    /** The doll list of a tab of My dolls. */
    static RecyclerView tab(MyDollNewActivity dolls, int status) {
        // Null until the pager has its adapter, which is why callers check for null inside
        // waitFor; status is the tab index, and the cast requires the pager to use
        // EggsPagerAdapter.
        return dolls.viewPager.getAdapter() == null ? null
                : ((app.prideria.adapter.EggsPagerAdapter) dolls.viewPager.getAdapter()).getItem(status).getView()
                .findViewById(R.id.scratch_success_recycler_view);
    }

    static View row(RecyclerView list, int position) {
        // A measure and layout of 480 by 1600 makes the layout manager bind rows; without it
        // findViewByPosition finds nothing, and a row beyond that height is null too.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void requestingShippingWithTheFreeFreightCardMovesTheDollToBeShipped() throws Exception {
        State.User user = AppTestSupport.signedInPlayer();
        played(user, 103, true);
        DollsRoutes.addAddress(user.id, "Ann Lee", "5550100", "1 Main St|Springfield");
        // One free freight card for this player, so the count shown is 1 and a successful request
        // leaves 0.
        DollsRoutes.FREE_FREIGHT_CARDS.put(user.id, 1);
        RequestSentOutGoodsActivty ship = follow("wowow://app.vendor.example/product-order-item?action=request-shipping",
                RequestSentOutGoodsActivty.class);
        // One stored doll gives two items in this list, and the doll's check box sits in row 1.
        waitFor("the stored doll listed", () -> ship.productorOrderRecyclerView.getAdapter() != null
                && ship.productorOrderRecyclerView.getAdapter().getItemCount() == 2);
        waitFor("the address shown", () -> "Ann Lee".equals(ship.userNickname.getText().toString()));
        ((CheckBox) row(ship.productorOrderRecyclerView, 1).findViewById(R.id.select_check_box)).performClick();
        // The card's check box is awaited as enabled after the doll is chosen, before it is
        // ticked.
        waitFor("the card offered", () -> ship.freeFreightCardCb.isEnabled());
        assertEquals("1", ship.freeFreightCardCountTv.getText().toString());
        ship.freeFreightCardCb.performClick();
        ship.payAndShippingTxt.performClick();
        // The screen finishing is the sign that the request succeeded.
        waitFor("the shipping requested", ship::isFinishing);
        assertEquals("已申请发货", AppTestSupport.toastText());
        // The server used the card: the count went from 1 to 0.
        assertEquals(0, (int) DollsRoutes.FREE_FREIGHT_CARDS.get(user.id));

        // The type parameter picks the starting tab; 281 checks it is tab 2, the dolls to be
        // shipped.
        MyDollNewActivity dolls = follow("wowow://app.vendor.example/user?type=2", MyDollNewActivity.class);
        waitFor("the doll among those to be shipped", () -> tab(dolls, 2) != null && tab(dolls, 2).getAdapter() != null
                && tab(dolls, 2).getAdapter().getItemCount() == 1);
        assertEquals(2, dolls.viewPager.getCurrentItem());
    }

    @Test
    public void askingToShipWithNoDollChosenSaysSo() throws Exception {
        State.User user = AppTestSupport.signedInPlayer();
        played(user, 104, true);
        DollsRoutes.addAddress(user.id, "Ann Lee", "5550100", "1 Main St|Springfield");
        RequestSentOutGoodsActivty ship = follow("wowow://app.vendor.example/product-order-item?action=request-shipping",
                RequestSentOutGoodsActivty.class);
        waitFor("the stored doll listed", () -> ship.productorOrderRecyclerView.getAdapter() != null);
        // No doll is ticked, so the toast is checked at once and the screen must stay open.
        ship.payAndShippingTxt.performClick();
        assertEquals("请选择要寄送的娃娃", AppTestSupport.toastText());
        assertTrue(!ship.isFinishing());
    }

    @Test
    public void aGamesDetailOpensFromTheRecords() throws Exception {
        State.User user = AppTestSupport.signedInPlayer();
        State.GameSession game = played(user, 105, false);
        MyDollNewActivity dolls = follow("wowow://app.vendor.example/user", MyDollNewActivity.class);
        // The title bar's menu opens the game records screen.
        dolls.getTitleBar().getMenuView().performClick();
        Intent next = shadowOf(dolls).getNextStartedActivity();
        ScratchRecordActivity records = Robolectric.buildActivity(ScratchRecordActivity.class, next).setup().get();
        RecyclerView list = records.findViewById(R.id.comm_recycler_view);
        waitFor("the game listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        row(list, 0).performClick();
        next = shadowOf(records).getNextStartedActivity();
        // The record row passes the game's id under "game_id"; 0 is the fallback if the extra is
        // missing.
        assertEquals(game.id, next.getIntExtra("game_id", 0));
        GameDetailNewActivity detail = Robolectric.buildActivity(GameDetailNewActivity.class, next).setup().get();
        // The detail loads from the server, so the test waits for the nickname field to fill.
        waitFor("the game shown", () -> "Duck".equals(detail.sessionNickname.getText().toString()));
        assertEquals("没有抓到娃娃", detail.sessionStatus.getText().toString());
    }

    @Test
    public void aWonDollExchangedForCoinsFromItsDetailPaysTheCoinsAndCannotBeShippedAnyMore() throws Exception {
        State.User user = AppTestSupport.signedInPlayer();
        State.GameSession game = played(user, 102, true);
        // The user object is the one the server's state changes, so its coins can be compared
        // after the exchange.
        long coins = user.coins;
        GameDetailNewActivity detail = follow("wowow://app.vendor.example/session/" + game.id, GameDetailNewActivity.class);
        RecyclerView actions = detail.gameDetailActionRecyclerView;
        // A stored doll offers three actions; after the exchange only one remains.
        waitFor("the doll's actions", () -> actions.getAdapter().getItemCount() == 3);
        assertEquals("寄存中", detail.currentStatusTxt.getText().toString());
        row(actions, 1).performClick(); // exchange for coins
        // The exchange asks for confirmation; the dialog's right button confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.comm_dialog_right_btn).performClick();
        waitFor("the detail reloaded", () -> actions.getAdapter().getItemCount() == 1);
        assertEquals("已兑币", detail.currentStatusTxt.getText().toString());
        // The exchange pays 20 coins: a player with 100 coins ends with 120.
        assertEquals(coins + 20, user.coins);
    }

    @Test
    public void anAppealNeedsAReasonAndIsThenSubmitted() throws Exception {
        State.User user = AppTestSupport.signedInPlayer();
        State.GameSession game = played(user, 106, false);
        AppealActivty appeal = follow("wowow://app.vendor.example/appeal", AppealActivty.class);
        // The appeal screen offers the player's latest game, here the one just played.
        waitFor("the last game offered", () -> appeal.reasonRecyclerView.getAdapter() != null);
        assertEquals(String.valueOf(game.id), appeal.gameNumber.getText().toString());
        // Submitting with no reason chosen only shows a toast and sends nothing.
        appeal.appealSubmitTxt.performClick();
        assertEquals("请选择申诉原因", AppTestSupport.toastText());

        row(appeal.reasonRecyclerView, 1).performClick();
        // The reason's text is read from the row so it can be compared with what the server
        // recorded.
        String reason = ((TextView) row(appeal.reasonRecyclerView, 1).findViewById(R.id.appeal_reason_txt)).getText().toString();
        // Runs the work the selection posted before submitting.
        shadowOf(Looper.getMainLooper()).idle();
        appeal.appealSubmitTxt.performClick();
        waitFor("the appeal submitted", () -> "申诉已提交".equals(AppTestSupport.toastText()));
        // After a successful submit the submit area is hidden.
        assertEquals(View.GONE, appeal.appealSubmitLayout.getVisibility());
        // The server keeps the given reason under the game's id.
        assertEquals(reason, DollsRoutes.APPEAL_REASONS_GIVEN.get(game.id));
    }

    @Test
    public void aDollShippedFromItsDetailShowsTheCouriersTraceOnceSentOut() throws Exception {
        State.User user = AppTestSupport.signedInPlayer();
        State.GameSession game = played(user, 107, true);
        DollsRoutes.addAddress(user.id, "Ann Lee", "5550100", "1 Main St|Springfield");
        DollsRoutes.FREE_FREIGHT_CARDS.put(user.id, 1);
        GameDetailNewActivity detail = follow("wowow://app.vendor.example/session/" + game.id, GameDetailNewActivity.class);
        waitFor("the doll's actions", () -> detail.gameDetailActionRecyclerView.getAdapter().getItemCount() == 3);
        row(detail.gameDetailActionRecyclerView, 0).performClick(); // ship it
        // The detail's ship action opens the shipping screen with this doll chosen, so only the
        // card needs awaiting.
        RequestSentOutGoodsActivty ship = Robolectric.buildActivity(RequestSentOutGoodsActivty.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        waitFor("the doll chosen and the card offered", () -> ship.freeFreightCardCb.isEnabled());
        ship.freeFreightCardCb.performClick();
        ship.payAndShippingTxt.performClick();
        waitFor("the shipping requested", ship::isFinishing);

        // Marks the game as sent out in the server, so it moves to the tab of dolls on their way.
        DollsRoutes.sendOut(game.id);
        MyDollNewActivity dolls = follow("wowow://app.vendor.example/user?type=3", MyDollNewActivity.class);
        waitFor("the doll on its way", () -> tab(dolls, 3) != null && tab(dolls, 3).getAdapter() != null
                && tab(dolls, 3).getAdapter().getItemCount() == 1);
        // The row's logistics area opens a bottom dialog with the courier and its trace.
        row(tab(dolls, 3), 0).findViewById(R.id.id_logistics_info_container).performClick();
        LogisticsInfoBottomDialog logistics = (LogisticsInfoBottomDialog) ShadowDialog.getLatestDialog();
        assertEquals("Stand-in Express", logistics.logisticsCompanyTv.getText().toString());
        // The courier's trace, as the server gives it, has two entries.
        assertEquals(2, logistics.recyclerView.getAdapter().getItemCount());

        // Dismissed before the row is tapped, so the next started activity is the detail.
        logistics.dismiss();
        row(tab(dolls, 3), 0).performClick();
        GameDetailNewActivity shipped = Robolectric.buildActivity(GameDetailNewActivity.class,
                shadowOf(dolls).getNextStartedActivity()).setup().get();
        // The detail of a sent doll shows the delivery status and the address it ships to.
        waitFor("the order shown", () -> "配送中".equals(shipped.sendGoodsStatus.getText().toString()));
        assertEquals("Ann Lee", shipped.userNickname.getText().toString());
    }

    @Test
    public void anotherPlayersLinkShowsTheirDolls() throws Exception {
        State.User other = AppTestSupport.signedInPlayer();
        played(other, 108, true);
        // A second player signs in after the first, so the link shows a player other than the
        // current one.
        AppTestSupport.signedInPlayer();
        MyDollActivity dolls = follow("wowow://app.vendor.example/user/" + other.id, MyDollActivity.class);
        waitFor("their name", () -> dolls.nameText.getText().toString().startsWith(other.nickname));
        waitFor("their doll", () -> dolls.scratchSuccessRecyclerView.getAdapter().getItemCount() >= 2); // header and doll
        // The menu that leads to one's own records is hidden on someone else's page.
        assertEquals(View.GONE, dolls.titleBar.getMenuView().getVisibility());
    }
}
