/*
 * Tests the Discover tab and what it leads to: room search with completions, following brands, a
 * brand's rooms, filtering and sorting all dolls, the recharge ranking, and the catch ranking with
 * worship and rank rewards. Each test signs in a new player, opens screens in Robolectric, and
 * compares what the adapters hold with the server's State, read under the same lock the server
 * uses. Screens are chained with next, which builds the activity a screen just started. Tests that
 * need a known ranking place their own users above everyone added by earlier tests, and the one
 * that widens a shared brand puts its rooms back in a finally block.
 */
package com.qualavan.wawaji;

import static com.qualavan.wawaji.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qualavan.wawaji.find.activity.BrandDescriptionActivity;
import com.qualavan.wawaji.find.activity.RankingActivity;
import com.qualavan.wawaji.find.activity.RoomSelectListActivity;
import com.qualavan.wawaji.find.activity.SearchActivity;
import com.qualavan.wawaji.find.activity.SearchResultActivity;
import com.qualavan.wawaji.find.adapter.SearchAutoCompletionAdapter;
import com.qualavan.wawaji.find.adapter.SearchHotItemsAdapter;
import com.qualavan.wawaji.find.fragment.HomeRankingListFragment;
import com.qualavan.wawaji.home.activity.CommonInvokerActivity;
import com.qualavan.wawaji.home.activity.MainActivity;
import com.qualavan.wawaji.home.bean.RoomsBean;
import com.qualavan.wawaji.my.activity.MyDollActivity;
import com.qualavan.wawaji.newmode.RankingList;
import com.qualavan.wawaji.newmode.RankingRechargeQueryBean;
import com.qualavan.wawaji.newmode.SearchHotItemsBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.FindRoutes;
import standin.State;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class FindTest {

    /** The main screen of a signed-in player, on its Discover tab once the discovery page arrived. */
    static MainActivity openDiscoverTab() throws Exception {
        // The signed-in player comes from the test; the main screen loads its content from the
        // server.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tab bar shows only after the main screen finished loading, so the tab cannot be
        // tapped before.
        waitFor("the tab bar shown", () -> main.findViewById(R.id.home_main_fragment_tabbars).getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();
        // main_bar_1 is the Discover tab, whose page has the brand list.
        main.findViewById(R.id.main_bar_1).performClick();
        // The brand list is null until the Discover page is inflated, then empty until the
        // discovery answer is bound.
        waitFor("the discovery page", () -> main.findViewById(R.id.brand_recycler_view) != null
                && data(main.findViewById(R.id.brand_recycler_view)).size() > 0);
        return main;
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the recorded start off the queue and fails unless it targets the expected class.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    static List<?> data(RecyclerView list) {
        // Holds only for lists using a BaseQuickAdapter; getData gives the items the adapter
        // binds.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** The view of a list item, after laying the list out large enough to hold it. */
    static View item(RecyclerView list, int position) {
        // Runs pending posts first so the adapter's latest data is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // A 4000 by 4000 layout binds many rows at once; a position outside it has no view holder
        // and the call throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static List<String> roomNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object room : data(list)) {
            names.add(((RoomsBean) room).getName());
        }
        return names;
    }

    /**
     * Only the room name is lowercased, so word must be given in lower case; names keep the order
     * of the server's rooms list, the order the app is expected to show.
     */
    static List<String> serverRoomsNamed(String word) throws Exception {
        List<String> names = new ArrayList<>();
        StandInServer server = AppTestSupport.server();
        synchronized (server.state) {
            for (State.Room room : server.state.rooms) {
                if (room.name.toLowerCase().contains(word)) {
                    names.add(room.name);
                }
            }
        }
        return names;
    }

    static void search(EditText box) {
        // Masks off the IME flags to get the action, such as search, and sends it as if the
        // keyboard's action key were pressed.
        box.onEditorAction(box.getImeOptions() & EditorInfo.IME_MASK_ACTION);
    }

    @Test
    public void aSearchForAWordListsTheServersRoomsWithThatWordInTheirName() throws Exception {
        AppTestSupport.signedInPlayer();
        MainActivity main = openDiscoverTab();
        main.findViewById(R.id.search_layout).performClick();
        SearchActivity search = next(main, SearchActivity.class);
        List<String> expected = serverRoomsNamed("p");
        // At least two matches, so the comparison also checks the order.
        assertTrue(expected.size() > 1);

        EditText box = search.findViewById(R.id.search_input_edit);
        // Typing triggers a completion request; the list swaps to the completion adapter when it
        // arrives.
        box.setText("p");
        RecyclerView list = search.findViewById(R.id.search_recycler_view);
        waitFor("the completions", () -> list.getAdapter() instanceof SearchAutoCompletionAdapter);
        List<String> completions = new ArrayList<>();
        for (Object item : data(list)) {
            completions.add(((SearchHotItemsBean.DataBean.ListBean) item).getName());
        }
        assertEquals(expected, completions);

        // Pressing search opens the result screen and closes the search screen.
        search(box);
        SearchResultActivity result = next(search, SearchResultActivity.class);
        assertTrue(search.isFinishing());
        RecyclerView rooms = result.findViewById(R.id.room_select_recycler_view);
        waitFor("the rooms found", () -> !data(rooms).isEmpty());
        assertEquals(expected, roomNames(rooms));
    }

    @Test
    public void anEmptySearchAsksForNothingAndListsNoRooms() throws Exception {
        AppTestSupport.signedInPlayer();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.search_input_edit);
        RecyclerView list = search.findViewById(R.id.search_recycler_view);
        // The list is brought to completions first, so returning to hot items can be seen.
        box.setText("p");
        waitFor("the completions", () -> list.getAdapter() instanceof SearchAutoCompletionAdapter);
        // Only blanks count as empty input: the hot items come back and the clear button hides.
        box.setText("   ");
        waitFor("the hot items back", () -> list.getAdapter() instanceof SearchHotItemsAdapter && !data(list).isEmpty());
        // Waits long enough for a late completion answer for the old text to arrive and be run,
        // then checks it did not replace the hot items.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.getAdapter() instanceof SearchHotItemsAdapter);
        assertEquals(View.GONE, search.findViewById(R.id.search_close_iv).getVisibility());

        // The result screen is opened directly with the text under "search_content".
        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent().putExtra("search_content", "p")).setup().get();
        RecyclerView rooms = result.findViewById(R.id.room_select_recycler_view);
        waitFor("the rooms found", () -> !data(rooms).isEmpty());
        EditText resultBox = result.findViewById(R.id.search_input_edit);
        // A blank search must empty the list rather than search for all rooms.
        resultBox.setText("  ");
        search(resultBox);
        waitFor("the list emptied", () -> data(rooms).isEmpty());
        // With no data, the adapter shows its empty view at position 0, with its link to Discover.
        assertTrue(item(rooms, 0).findViewById(R.id.empty_jump_find_txt) != null);
    }

    @Test
    public void followingABrandAndComingBackShowsItFollowedAndUnfollowingUndoesIt() throws Exception {
        AppTestSupport.signedInPlayer();
        MainActivity main = openDiscoverTab();
        RecyclerView brands = main.findViewById(R.id.brand_recycler_view);
        item(brands, 0).performClick();
        BrandDescriptionActivity brand = next(main, BrandDescriptionActivity.class);
        TextView follow = brand.findViewById(R.id.focus_on_status_btn);
        TextView count = brand.findViewById(R.id.focus_on_count_txt);
        waitFor("the brand shown", () -> count.getText().length() > 0);
        assertEquals(brand.getString(R.string.brand_focus_on), follow.getText().toString());
        // The count text reads as the number, a space and a suffix, so the first word is the
        // follower count.
        int followers = Integer.parseInt(count.getText().toString().split(" ")[0]);

        follow.performClick();
        waitFor("followed", () -> brand.getString(R.string.brand_focus_on_already).equals(follow.getText().toString()));
        assertEquals((followers + 1) + " 人关注", count.getText().toString());
        // The screen is closed and reopened from the brand list, so the followed state must come
        // from the server.
        brand.finish();

        item(brands, 0).performClick();
        BrandDescriptionActivity again = next(main, BrandDescriptionActivity.class);
        TextView followAgain = again.findViewById(R.id.focus_on_status_btn);
        waitFor("shown as followed", () -> again.getString(R.string.brand_focus_on_already).equals(followAgain.getText().toString()));
        assertEquals((followers + 1) + " 人关注", ((TextView) again.findViewById(R.id.focus_on_count_txt)).getText().toString());

        // Unfollowing must bring the count back to its first value, checked on a third opening.
        followAgain.performClick();
        waitFor("unfollowed", () -> again.getString(R.string.brand_focus_on).equals(followAgain.getText().toString()));
        again.finish();
        item(brands, 0).performClick();
        BrandDescriptionActivity third = next(main, BrandDescriptionActivity.class);
        TextView count3 = third.findViewById(R.id.focus_on_count_txt);
        waitFor("the brand shown", () -> count3.getText().length() > 0);
        assertEquals(followers + " 人关注", count3.getText().toString());
        assertEquals(third.getString(R.string.brand_focus_on), ((TextView) third.findViewById(R.id.focus_on_status_btn)).getText().toString());
    }

    @Test
    public void theNinthCardOfABrandsRoomsOpensThatBrandsDescriptionAgain() throws Exception {
        AppTestSupport.signedInPlayer();
        MainActivity main = openDiscoverTab();
        item(main.findViewById(R.id.brand_recycler_view), 0).performClick();
        // peek leaves the intent queued, so next() below still builds the brand screen from it.
        int tagId = shadowOf(main).peekNextStartedActivity().getIntExtra("TagId", -1);
        State state = AppTestSupport.server().state;
        // get throws if no brand has the tag id the card passed.
        FindRoutes.Brand shown = FindRoutes.BRANDS.stream().filter(each -> each.tagId == tagId).findFirst().get();
        // A copy of the brand's own rooms, so they can be restored after the test.
        Set<Long> own = new HashSet<>(shown.roomIds);
        synchronized (state) {
            state.rooms.forEach(room -> shown.roomIds.add(room.id)); // more than nine, for this test alone
        }
        // FindRoutes.BRANDS is shared by every test, so the widened room list must be undone even
        // if the test fails.
        try {
            BrandDescriptionActivity brand = next(main, BrandDescriptionActivity.class);
            waitFor("the brand's rooms", () -> brand.findViewById(R.id.brand_desc_recycler_view) != null
                    && data(brand.findViewById(R.id.brand_desc_recycler_view)).size() > 8); // its page is added once the brand is in
            // Position 8 is the ninth card; it must open this brand's description again with the
            // same tag id.
            item(brand.findViewById(R.id.brand_desc_recycler_view), 8).performClick();
            Intent again = shadowOf(brand).getNextStartedActivity();
            assertEquals(BrandDescriptionActivity.class.getName(), again.getComponent().getClassName());
            assertEquals(tagId, again.getIntExtra("TagId", 0));
        } finally {
            synchronized (state) {
                // Keeps only ids from the brand's own set, dropping the rooms added above.
                shown.roomIds.retainAll(own);
            }
        }
    }

    @Test
    public void allDollsFilterByTheChosenBrandAndSortByPriceBothWays() throws Exception {
        AppTestSupport.signedInPlayer();
        MainActivity main = openDiscoverTab();
        main.findViewById(R.id.check_all_wawa_txt).performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        // The "all dolls" link goes through the router, like app links.
        CommonInvokerActivity invoker = Robolectric.buildActivity(CommonInvokerActivity.class, link).setup().get();
        RoomSelectListActivity all = next(invoker, RoomSelectListActivity.class);
        RecyclerView rooms = all.findViewById(R.id.room_select_recycler_view);
        int roomCount = AppTestSupport.server().state.rooms.size();
        // Unfiltered, the list holds every room of the server.
        waitFor("all rooms", () -> data(rooms).size() == roomCount);

        waitFor("the brand list", () -> {
            // The tap is repeated on each poll because it opens the popup only once the brands
            // arrived.
            all.findViewById(R.id.room_select_txt).performClick(); // does nothing until the brands arrived
            return brandPopup(all) != null && brandPopup(all).isShowing();
        });
        PopupWindow popup = brandPopup(all);
        // Row 0 of the popup is "all", so brand i sits in row i + 1: BRANDS.get(1) is row 2.
        FindRoutes.Brand brand = FindRoutes.BRANDS.get(1);
        RecyclerView brandRows = popup.getContentView().findViewById(R.id.room_select_pop_recycler_view);
        item(brandRows, 2).performClick(); // row 0 is "all"
        assertFalse(popup.isShowing());
        assertEquals(brand.name, ((TextView) all.findViewById(R.id.room_select_txt)).getText().toString());
        // After the choice the list holds only that brand's rooms, checked one by one below.
        waitFor("the brand's rooms", () -> data(rooms).size() == brand.roomIds.size());
        for (Object room : data(rooms)) {
            assertTrue(brand.roomIds.contains(((RoomsBean) room).getId()));
        }

        shadowOf(Looper.getMainLooper()).idle();
        // The first tap on price sorts dearest first and the second cheapest first.
        all.findViewById(R.id.room_select_price_txt).performClick();
        waitFor("dearest first", () -> sorted(rooms, -1));
        assertEquals(brand.roomIds.size(), data(rooms).size());
        shadowOf(Looper.getMainLooper()).idle();
        all.findViewById(R.id.room_select_price_txt).performClick();
        waitFor("cheapest first", () -> sorted(rooms, 1));
    }

    /** The list's brand popup; not the latest popup, as the main screen's quiz bar may show one after it. */
    static PopupWindow brandPopup(RoomSelectListActivity screen) {
        try {
            // Read from the screen's field, as the latest popup may be another screen's.
            Field field = RoomSelectListActivity.class.getDeclaredField("brandPopup");
            field.setAccessible(true);
            return (PopupWindow) field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the rooms' prices rise (direction 1) or fall (-1) from one to the next, and not all alike. */
    static boolean sorted(RecyclerView list, int direction) {
        List<?> rooms = data(list);
        // Fails as soon as a neighbour steps the wrong way; equal neighbours are allowed. For
        // direction 1, prices 9 then 5 compare as -1, equal to -direction, so the list is not
        // sorted.
        for (int i = 1; i < rooms.size(); i++) {
            if (Long.compare(((RoomsBean) rooms.get(i)).getPrice_in_fen(), ((RoomsBean) rooms.get(i - 1)).getPrice_in_fen()) == -direction) {
                return false;
            }
        }
        // Rules out all prices alike, which would pass in both directions: 5, 5, 9 passes for 1,
        // 5, 5, 5 passes neither. The list must not be empty, as get(0) throws.
        return ((RoomsBean) rooms.get(0)).getPrice_in_fen() != ((RoomsBean) rooms.get(rooms.size() - 1)).getPrice_in_fen();
    }

    @Test
    public void theRechargeRankingListsItsEntriesMostRechargedFirst() throws Exception {
        StandInServer server = AppTestSupport.server();
        List<String> mine = new ArrayList<>();
        synchronized (server.state) {
            // Recharged in fen; the expected order by amount is the second, third, then first
            // user, as checked below.
            long[] fen = {30000, 90000, 60000};
            for (int i = 0; i < fen.length; i++) {
                // nanoTime keeps the address unique and the user count keeps the nickname unique
                // across tests.
                State.User user = server.state.addUser("recharger" + i + "-" + System.nanoTime() + "@test.example", "secret", "Recharger" + i + "-" + server.state.users.size());
                user.rechargedFen = fen[i];
                mine.add(user.nickname);
            }
        }
        AppTestSupport.signedInPlayer();
        MainActivity main = openDiscoverTab();
        RecyclerView preview = main.findViewById(R.id.ranking_find_recycler_view);
        waitFor("the ranking preview", () -> !data(preview).isEmpty());
        // The Discover page previews three ranking entries.
        assertEquals(3, data(preview).size());
        RankingRechargeQueryBean.DataBean.RankingListBean top = (RankingRechargeQueryBean.DataBean.RankingListBean) data(preview).get(0);
        // Tapping an entry's picture opens that player's doll page.
        item(preview, 0).findViewById(R.id.ranking_recharge_header_img).performClick();
        MyDollActivity dolls = next(main, MyDollActivity.class);
        waitFor("their doll page", () -> dolls.nameText.getText().toString().startsWith(top.getNickname()));

        main.findViewById(R.id.ranking_show_all_txt).performClick();
        RankingActivity ranking = next(main, RankingActivity.class);
        RecyclerView list = ranking.findViewById(R.id.ranking_find_recycler_view);
        // At least three, as users of earlier tests may also have recharged.
        waitFor("the ranking", () -> data(list).size() >= 3);
        List<String> shown = new ArrayList<>();
        double last = Double.MAX_VALUE;
        for (Object entry : data(list)) {
            RankingRechargeQueryBean.DataBean.RankingListBean row = (RankingRechargeQueryBean.DataBean.RankingListBean) entry;
            // Amounts must not rise from one row to the next; the first row is compared with the
            // largest double.
            assertTrue(Double.parseDouble(row.getTotal_fee()) <= last);
            last = Double.parseDouble(row.getTotal_fee());
            // Only this test's users are collected, so others' places do not change the order
            // checked.
            if (mine.contains(row.getNickname())) {
                shown.add(row.getNickname());
            }
        }
        assertEquals(Arrays.asList(mine.get(1), mine.get(2), mine.get(0)), shown);
        // The preview's three rows are the full ranking's top three.
        for (int i = 0; i < 3; i++) {
            assertEquals(((RankingRechargeQueryBean.DataBean.RankingListBean) data(list).get(i)).getId(),
                    ((RankingRechargeQueryBean.DataBean.RankingListBean) data(preview).get(i)).getId());
        }
    }

    /** The catch ranking of the home tab's ranking page, in MainActivity as its tag pager shows it. */
    static HomeRankingListFragment openCatchRanking(MainActivity main) throws InterruptedException {
        HomeRankingListFragment ranking = new HomeRankingListFragment();
        Bundle args = new Bundle();
        // The arguments are the ones the fragment reads for its tag; tag 4 is the catch ranking
        // here.
        args.putInt("tag_id", 4);
        args.putString("tag_name", "Ranking");
        ranking.setArguments(args);
        // The home tab, with the pager's own ranking page, goes first: pages of a class share one request key (RxManager).
        waitFor("the home tab", () -> main.getSupportFragmentManager().findFragmentById(R.id.main_content) != null);
        // Removes the home page and its pager's own ranking page, so only this fragment's request
        // is made under the shared key.
        main.getSupportFragmentManager().beginTransaction().remove(main.getSupportFragmentManager().findFragmentById(R.id.main_content)).commitNow();
        // commitNow runs the change at once, so the fragment has its view when returned.
        main.getSupportFragmentManager().beginTransaction().replace(R.id.main_content, ranking).commitNow();
        return ranking;
    }

    /** The most dolls any user of the server caught so far. */
    static int mostCaught(State state) {
        Map<Long, Integer> caught = new HashMap<>();
        int most = 0;
        for (State.GameSession game : state.games) {
            if (game.caught) {
                // merge counts each user's caught games; the largest count seen is kept. Users A,
                // A, B caught gives A 2, so 2.
                most = Math.max(most, caught.merge(game.userId, 1, Integer::sum));
            }
        }
        return most;
    }

    /**
     * The caller holds the state's lock; the games use the first room and keep their default id.
     */
    static void addCatches(State state, State.User user, int count) {
        for (int i = 0; i < count; i++) {
            State.GameSession game = new State.GameSession();
            game.userId = user.id;
            game.roomId = state.rooms.get(0).id;
            game.caught = true;
            state.games.add(game);
        }
    }

    @Test
    public void theCatchRankingPutsTheMostCaughtFirstWhomAPlayerMayWorshipOnceADay() throws Exception {
        StandInServer server = AppTestSupport.server();
        State.User me = AppTestSupport.signedInPlayer();
        State.User champion;
        long coins;
        synchronized (server.state) {
            champion = server.state.addUser("champion" + me.id + "@test.example", "secret", "Champion" + me.id);
            int most = mostCaught(server.state);
            // The champion gets two more catches than anyone before and this player one more, so
            // they rank first and second whatever earlier tests added.
            addCatches(server.state, champion, most + 2);
            addCatches(server.state, me, most + 1);
            coins = me.coins;
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeRankingListFragment ranking = openCatchRanking(main);
        RecyclerView list = ranking.getView().findViewById(R.id.ranking_list_recycler_view);
        waitFor("the ranking", () -> data(list).size() >= 2);
        RankingList.DataBean.RankingListBean first = (RankingList.DataBean.RankingListBean) data(list).get(0);
        assertEquals(champion.nickname, first.getNickname());
        assertEquals(me.nickname, ((RankingList.DataBean.RankingListBean) data(list).get(1)).getNickname());

        // The dialog shown before, so the reward dialog is recognised as a new one.
        Dialog before = ShadowDialog.getLatestDialog();
        item(list, 0).findViewById(R.id.ranking_list_worship).performClick();
        waitFor("the worship reward", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        // Worship updates the row's bean: the champion was worshipped once.
        assertEquals(1, first.getBeWorshippedCnt());
        // Worship pays the worshipper 10 coins.
        assertEquals(coins + 10, me.coins);

        ShadowDialog.getLatestDialog().dismiss();
        item(list, 0).findViewById(R.id.ranking_list_worship).performClick();
        // A second worship on the same day is refused with this toast and pays nothing.
        waitFor("the refusal", () -> "You worshipped today already".equals(AppTestSupport.toastText()));
        assertEquals(coins + 10, me.coins);
    }

    @Test
    public void aRankedPlayerClaimsTheRankRewardOnlyOnce() throws Exception {
        StandInServer server = AppTestSupport.server();
        State.User me = AppTestSupport.signedInPlayer();
        long coins;
        synchronized (server.state) {
            // One catch more than anyone, so this player ranks first and may claim the reward.
            addCatches(server.state, me, mostCaught(server.state) + 1);
            coins = me.coins;
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeRankingListFragment ranking = openCatchRanking(main);
        View claim = ranking.getView().findViewById(R.id.get_reward_txt);
        View play = ranking.getView().findViewById(R.id.ranking_go_game_txt);
        // The player's own row fills when the ranking arrives; the claim button is checked after
        // that.
        waitFor("the player's rank", () -> ((TextView) ranking.getView().findViewById(R.id.my_name_txt)).getText().length() > 0);
        assertEquals(View.VISIBLE, claim.getVisibility());

        claim.performClick();
        // A claim hides its button and shows the play button instead.
        waitFor("the reward", () -> claim.getVisibility() == View.GONE);
        assertEquals("You got 300 coins", AppTestSupport.toastText());
        // The rank reward is 300 coins.
        assertEquals(coins + 300, me.coins);
        assertEquals(View.VISIBLE, play.getVisibility());

        // A new main screen and fragment load the ranking again, so the claimed state must come
        // from the server.
        HomeRankingListFragment again = openCatchRanking(Robolectric.buildActivity(MainActivity.class).setup().get());
        TextView name = again.getView().findViewById(R.id.my_name_txt);
        waitFor("the player's rank", () -> name.getText().length() > 0);
        assertEquals(View.GONE, again.getView().findViewById(R.id.get_reward_txt).getVisibility());
        assertEquals(View.VISIBLE, again.getView().findViewById(R.id.ranking_go_game_txt).getVisibility());
    }
}
