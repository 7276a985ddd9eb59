/*
 * Tests the home tab of the main screen against the in-process server. Each test first adds tags
 * and rooms to the server's state, then openHomeTab signs in, starts the lobby socket and waits
 * for the tag pager. select and page turn to a tag's page; shown lays a room list out at a fixed
 * size and reads each card's name and status; serverRooms builds the same lines from the server's
 * state so the two can be compared directly. tap drains the queue of started activities before
 * clicking, so the intent it returns is the one that click started.
 */
package com.qualavan.wawaji;

import static com.qualavan.wawaji.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.qualavan.wawaji.comm.manager.GameManager;
import com.qualavan.wawaji.find.fragment.HomeRankingListFragment;
import com.qualavan.wawaji.home.activity.CommonInvokerActivity;
import com.qualavan.wawaji.home.activity.MainActivity;
import com.qualavan.wawaji.home.fragment.ScratchWawaFragment;
import com.qualavan.wawaji.modules.scratchgame.ScratchDollsGameRoomActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.init.AppInitializer;
import standin.HomeRoutes;
import standin.StandInServer;
import standin.State;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final StandInServer server;
    private MainActivity main;
    private ScratchWawaFragment home;

    public HomeTest() throws Exception {
        // Each test instance reads the shared server once, and its state is the one the app's
        // requests reach.
        server = AppTestSupport.server();
    }

    /** Signed in, the lobby socket started as the splash does, then the main screen: its first tab is home. */
    private void openHomeTab() throws Exception {
        AppTestSupport.signedInPlayer();
        // The lobby socket is started before the main screen, in the same order the splash uses.
        GameManager.getInstance().start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the home tab", () -> main.getSupportFragmentManager().findFragmentById(R.id.main_content) instanceof ScratchWawaFragment);
        home = (ScratchWawaFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_content);
        // The adapter appears only once the tags have arrived, so tag titles are readable after
        // this wait.
        waitFor("the tags", () -> home.viewPager.getAdapter() != null);
    }

    /** Selects the page of a tag, as a tap on its name does, and returns that page's room list. */
    private RecyclerView page(String tagName) throws Exception {
        return select(tagName).getView().findViewById(R.id.home_recycler_view);
    }

    private Fragment select(String tagName) {
        // -1 marks "not found" for the assert below; if two titles match, the last one wins.
        int index = -1;
        for (int i = 0; i < home.viewPager.getAdapter().getCount(); i++) {
            if (tagName.equals(home.viewPager.getAdapter().getPageTitle(i).toString())) {
                index = i;
            }
        }
        assertTrue("no tab " + tagName, index >= 0);
        home.viewPager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        // After setCurrentItem and the idle, the adapter hands back the fragment for that
        // position, whose view page then searches.
        return (Fragment) home.viewPager.getAdapter().instantiateItem(home.viewPager, index);
    }

    private static SmartRefreshLayout refreshLayout(RecyclerView list) {
        // The list's direct parent must be the refresh layout; the cast fails otherwise.
        return (SmartRefreshLayout) list.getParent();
    }

    /** The room cards the list shows (laid out tall enough for all of them): name and status text. */
    private static List<String> shown(RecyclerView list) {
        // Measured 1080 wide and 60000 tall so that every card the adapter holds becomes a
        // laid-out child; at a screen-sized height only the visible cards would be children and
        // lists would look short.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(60000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 60000);
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.room_card_name);
            // Children without a name view, such as the header at position 0, are skipped.
            if (name != null) {
                TextView status = list.getChildAt(i).findViewById(R.id.room_card_status);
                // The status joins the name only when it is shown, so the index entry yields its
                // name alone, "Daily check-in".
                cards.add(name.getText() + (status.isShown() ? " " + status.getText() : ""));
            }
        }
        return cards;
    }

    private static View card(RecyclerView list, String name) {
        // Called only for its layout side effect, so that every card is a child before the search.
        shown(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.room_card_name);
            if (text != null && name.equals(text.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no card " + name);
    }

    /** Taps a view and returns the screen it starts (the main screen's own start-up requests set aside). */
    private Intent tap(View view) {
        // The loop has no body; it only takes started activities off the queue until it is empty.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // set aside what started before (the main screen's permission request)
        }
        view.performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    private static State.Tag addTag(String name) throws Exception {
        State state = AppTestSupport.server().state;
        synchronized (state) {
            State.Tag tag = new State.Tag();
            // The new id is one above the last tag's, which requires a non-empty list whose last
            // entry has the highest id; the id also ends the name, so "Mine" becomes something
            // like "Mine7" and stays unique.
            tag.id = state.tags.get(state.tags.size() - 1).id + 1;
            tag.name = name + tag.id;
            // Any type other than 0 makes serverRooms filter this tag's rooms by tagId.
            tag.type = 1;
            state.tags.add(tag);
            return tag;
        }
    }

    private static State.Room addRoom(State.Tag tag, String name) throws Exception {
        State state = AppTestSupport.server().state;
        synchronized (state) {
            State.Room room = new State.Room();
            // Same id rule as addTag; the name becomes, for example, "Alpha 12", and every added
            // room costs 20.
            room.id = state.rooms.get(state.rooms.size() - 1).id + 1;
            room.name = name + " " + room.id;
            room.price_in_fen = 20;
            room.tagId = tag.id;
            state.rooms.add(room);
            return room;
        }
    }

    /** What the server holds for a tag, in its order, as many as one page holds: a room's name and status. */
    private List<String> serverRooms(State.Tag tag, int count) {
        List<String> names = new ArrayList<>();
        synchronized (server.state) {
            for (State.Room room : server.state.rooms) {
                // A type-0 tag takes every room and any other type only rooms with its id; count
                // caps the list at one page, for example 40.
                if ((tag.type == 0 || room.tagId == tag.id) && names.size() < count) {
                    names.add(room.name + " " + statusText(room.state));
                }
            }
        }
        return names;
    }

    /** The home page's tag: the first one, which lists every room. */
    private State.Tag homePageTag() {
        return server.state.tags.get(0);
    }

    private static String statusText(int state) {
        // States 0 and 1 each have their own text; every other state, such as 2, shares the third.
        return state == 0 ? "空闲中" : state == 1 ? "游戏中" : "维护中";
    }

    @Test
    public void theHomeTabShowsTheServersTagsAndATagsRoomsAndARoomTapOpensItsGameRoom() throws Exception {
        State.Tag tag = addTag("Mine");
        State.Room alpha = addRoom(tag, "Alpha");
        addRoom(tag, "Beta");
        openHomeTab();
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < home.viewPager.getAdapter().getCount(); i++) {
            tabs.add(home.viewPager.getAdapter().getPageTitle(i).toString());
        }
        List<String> tags = new ArrayList<>();
        String ranking = null;
        for (State.Tag t : server.state.tags) {
            tags.add(t.name);
            // Keeps the name of the last type-3 tag; that tag's page is expected to be the ranking
            // fragment.
            ranking = t.type == 3 ? t.name : ranking;
        }
        // The tab titles must match the server's tag names in the server's order.
        assertEquals(tags, tabs);
        home.viewPager.setCurrentItem(tabs.indexOf(ranking)); // the ranking tag's page is the catch ranking
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.viewPager.getAdapter().instantiateItem(home.viewPager, tabs.indexOf(ranking)) instanceof HomeRankingListFragment);

        // The home page (the first tag) shows every room, with the server's index entry at its place.
        RecyclerView all = page(homePageTag().name);
        waitFor("the home page's rooms", () -> !shown(all).isEmpty());
        List<String> expected = serverRooms(homePageTag(), 40);
        // The index entry sits second, after the first room: rooms A, B, C are expected as A,
        // Daily check-in, B, C.
        expected.add(1, "Daily check-in");
        assertEquals(expected, shown(all));

        RecyclerView mine = page(tag.name);
        waitFor("the tag's rooms", () -> !shown(mine).isEmpty());
        assertEquals(serverRooms(tag, 40), shown(mine));

        // A card tap starts the game room with the id as a string and the price as a long, which
        // is the form openRoom in the game tests imitates.
        Intent room = tap(card(mine, alpha.name));
        assertEquals(ScratchDollsGameRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(String.valueOf(alpha.id), room.getStringExtra("room_id"));
        assertEquals(alpha.price_in_fen, room.getLongExtra("room_price", -1));
    }

    @Test
    public void theBannerAFunctionAndAnIndexEntryOpenTheirLinksThroughTheRouter() throws Exception {
        openHomeTab();
        RecyclerView all = page(homePageTag().name);
        waitFor("the home page's rooms", () -> !shown(all).isEmpty());
        // The first child of the home list is its header, holding the banner and the function row.
        View header = all.getChildAt(0);

        // The banner's first child is the pager whose current page is tapped.
        ViewPager banner = (ViewPager) ((ViewGroup) header.findViewById(R.id.banner)).getChildAt(0);
        waitFor("the banner's pages", () -> banner.getChildAt(banner.getCurrentItem()) != null);
        assertRouted(tap(banner.getChildAt(banner.getCurrentItem())), "wowow://app.vendor.example/recharge");

        RecyclerView functions = (RecyclerView) ((ViewGroup) header.findViewById(R.id.viewpager)).getChildAt(0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < functions.getChildCount(); i++) {
            names.add(((TextView) functions.getChildAt(i).findViewById(R.id.home_function_name_txt)).getText().toString());
        }
        assertEquals(Arrays.asList("Rank", "Tasks"), names); // the iOS-only entry is left out
        assertRouted(tap(functions.getChildAt(1)), "wowow://app.vendor.example/task");

        Thread.sleep(350); // a room card ignores a tap within the double-tap time of the one before
        assertRouted(tap(card(all, "Daily check-in")), "wowow://app.vendor.example/signIn");
    }

    private static void assertRouted(Intent next, String url) {
        // Every link goes through the router activity, with the link itself as the intent's data.
        assertEquals(CommonInvokerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(url, next.getDataString());
    }

    @Test
    public void aMiniProgramLinkWithoutATypeIsHandedOnByTheRouter() throws Exception {
        AppTestSupport.signedInPlayer();
        AppInitializer.legalInit(RuntimeEnvironment.getApplication(), true); // the rules accepted: WeChat registered
        // The main screen must exist first; its controller is not kept because only the router is
        // checked.
        Robolectric.buildActivity(MainActivity.class).setup(); // signed in: the router handles links itself
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wowow://app.vendor.example/wx-miniProgram?userName=gh_claw&path=pages/index"));
        CommonInvokerActivity router = Robolectric.buildActivity(CommonInvokerActivity.class, link).setup().get();
        // A finishing router shows that the link was handed on rather than handled inside the app.
        assertTrue(router.isFinishing()); // handed to WeChat, which opens it
    }

    @Test
    public void aRoomStatusPushedOnTheLobbySocketChangesTheShownStatus() throws Exception {
        State.Tag tag = addTag("Live");
        State.Room alpha = addRoom(tag, "Alpha");
        State.Room beta = addRoom(tag, "Beta");
        openHomeTab();
        RecyclerView list = page(tag.name);
        waitFor("the tag's rooms", () -> !shown(list).isEmpty());
        assertEquals(Arrays.asList(alpha.name + " 空闲中", beta.name + " 空闲中"), shown(list));

        // Another player starts a game in Beta. The app moves its lobby socket to its zone's address when the
        // first page arrives, so the server pushes until the new connection has heard it.
        waitFor("the pushed status shown", () -> {
            // The push is sent again on every poll until the list shows it, because pushes sent
            // before the socket moves are lost.
            HomeRoutes.setRoomState(server, beta.id, 1, 1001);
            return shown(list).get(1).equals(beta.name + " 游戏中");
        });
        // Alpha goes to state 2, and the list should show the shared maintenance text.
        HomeRoutes.setRoomState(server, alpha.id, 2, 0);
        waitFor("the other room's status shown", () -> shown(list).get(0).equals(alpha.name + " 维护中"));
        // A push for one room must leave the other card as it was.
        assertEquals(beta.name + " 游戏中", shown(list).get(1));
    }

    @Test
    public void loadMoreAppendsTheServersNextPageAndPullToRefreshStartsAgainFromTheFirst() throws Exception {
        State.Tag tag = addTag("Many");
        // Rooms are added until the home tag holds at least 45, more than one page of 40, so a
        // second page exists.
        while (serverRooms(homePageTag(), 1000).size() < 45) {
            addRoom(tag, "Doll");
        }
        openHomeTab();
        RecyclerView all = page(homePageTag().name);
        waitFor("the first page", () -> !shown(all).isEmpty());
        assertEquals(41, shown(all).size()); // 40 rooms and the index entry

        // autoLoadmore returns true when it actually starts a load.
        assertTrue(refreshLayout(all).autoLoadmore());
        waitFor("the next page", () -> shown(all).size() > 41);
        // Two pages' worth, capped at 80, with the index entry again second.
        List<String> expected = serverRooms(homePageTag(), 80);
        expected.add(1, "Daily check-in");
        assertEquals(expected, shown(all));

        assertTrue(refreshLayout(all).autoRefresh());
        // Refreshing replaces the list rather than adding to it, so the count drops back to one
        // page plus the index entry.
        waitFor("the first page again", () -> shown(all).size() == 41);
        expected = serverRooms(homePageTag(), 40);
        expected.add(1, "Daily check-in");
        assertEquals(expected, shown(all));
        // The refresh header must be hidden again once the refresh is done.
        assertFalse(refreshLayout(all).findViewById(R.id.comm_refresh_header).isShown());
    }

    @Test
    public void aTagOfATypeTheAppDoesNotKnowGetsAPageOfItsOwn() throws Exception {
        State.Tag later = addTag("Later");
        // A type no page kind is written for; the test only asks that its page is created and
        // added.
        later.type = 9;
        openHomeTab();
        assertTrue(select(later.name).isAdded());
    }

    @Test
    public void aTagWithoutRoomsOrAFailedRequestShowsAnEmptyPage() throws Exception {
        State.Tag empty = addTag("Empty");
        State.Tag gone = addTag("Gone");
        openHomeTab();
        RecyclerView list = page(empty.name);
        View refreshing = refreshLayout(list).findViewById(R.id.comm_refresh_header);
        assertTrue(refreshLayout(list).autoRefresh());
        // The header's visibility is the only sign that the refresh has finished.
        waitFor("the refresh done", () -> !refreshing.isShown());
        assertEquals(0, list.getAdapter().getItemCount());
        // autoLoadmore refuses to start when the empty page left nothing more to load.
        assertFalse(refreshLayout(list).autoLoadmore()); // nothing more to load

        synchronized (server.state) {
            // Removed after the app has fetched the tags, so the tab still exists but its room
            // request fails on the server.
            server.state.tags.remove(gone);
        }
        RecyclerView failed = page(gone.name);
        // The server's error message reaches the player as a toast, and the page stays empty.
        waitFor("the server's message", () -> "No such tag".equals(AppTestSupport.toastText()));
        assertEquals(0, failed.getAdapter().getItemCount());
        assertTrue(shown(failed).isEmpty());
    }
}
