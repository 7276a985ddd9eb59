/*
 * Drives the arena screens end to end against the local server: the category list in the main
 * screen's third tab, a category's detail, the start dialog, matching, and the result, plus the
 * invite-code screens. Activities are never launched by the system: each test takes the next
 * started intent from Robolectric and builds that activity itself. The helpers are used in a fixed
 * order: openDetail waits for the games, startGame taps the first game and the dialog's start
 * button, openMatching builds the matching screen from the captured intent, and awaitOpponent
 * moves the clock a second at a time until the room is started. Coin counts are read straight from
 * the server's State.User.
 */
package com.qualavan.wawaji;

import static com.qualavan.wawaji.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualavan.wawaji.home.activity.MainActivity;
import com.qualavan.wawaji.modules.arena.bean.CompetitionGameStateBean;
import com.qualavan.wawaji.modules.arena.ui.ArenaGameDetailActivity;
import com.qualavan.wawaji.modules.arena.ui.ArenaGameListFragment;
import com.qualavan.wawaji.modules.arena.ui.ArenaGameMatchingActivity;
import com.qualavan.wawaji.modules.arena.ui.ArenaGameResultActivity;
import com.qualavan.wawaji.modules.arena.ui.ArenaGameRoomActivity;
import com.qualavan.wawaji.modules.arena.ui.CompetitionInputInviteCodeActivity;
import com.qualavan.wawaji.modules.arena.ui.CompetitionInviteFriendActivity;

import app.arena.view.dialog.CoinNotEnoughDialog;
import app.mvp.job.HttpJobManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;

import java.time.Duration;
import java.util.concurrent.locks.LockSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.State;

@RunWith(RobolectricTestRunner.class)
public class ArenaTest {

    @Before
    public void timersOnTheMainLooper() {
        // the matching screen's once-a-second countdown (an Rx interval) then runs on Robolectric's clock
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> AndroidSchedulers.mainThread());
    }

    @After
    public void realTimers() {
        // Gives later tests in the same JVM Rx's real computation scheduler back.
        RxJavaPlugins.setComputationSchedulerHandler(null);
    }

    /** Whether the screen is the next one started, passing over others (the main screen asks for permissions). */
    static boolean started(Activity from, Class<?> expected) {
        // Peeking does not consume; intents of other screens are taken off one by one until the
        // expected class heads the queue or it runs dry, and those skipped are lost.
        Intent next = shadowOf(from).peekNextStartedActivity();
        while (next != null && !expected.getName().equals(next.getComponent().getClassName())) {
            shadowOf(from).getNextStartedActivity();
            next = shadowOf(from).peekNextStartedActivity();
        }
        return next != null;
    }

    static Intent next(Activity from, Class<?> expected) throws Exception {
        // started leaves the expected intent at the head of the queue, so the take that follows
        // returns exactly that one.
        waitFor(expected.getSimpleName() + " started", () -> started(from, expected));
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * The matching screen, set up without its avatar's endless pulse: Robolectric plays a view animation by moving
     * the clock along with its frames, which would let the match's seconds pass at any idle.
     */
    static ActivityController<ArenaGameMatchingActivity> openMatching(Intent intent) {
        // Only created, so the animation is cleared after the views are bound and before start,
        // resume and visible run.
        ActivityController<ArenaGameMatchingActivity> matching = Robolectric.buildActivity(ArenaGameMatchingActivity.class, intent).create();
        matching.get().competitorAvator.clearAnimation();
        return matching.start().postCreate(null).resume().visible();
    }

    /** Lays the list out so its rows exist, and returns row i. */
    static View row(RecyclerView list, int i) {
        // A RecyclerView has no children until measured and laid out; 480 by 4000 exactly gives
        // room for many rows, and getChildAt returns null past the last laid-out one.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.getChildAt(i);
    }

    static ArenaGameDetailActivity openDetail(Intent intent) throws Exception {
        ArenaGameDetailActivity detail = Robolectric.buildActivity(ArenaGameDetailActivity.class, intent).setup().get();
        RecyclerView games = detail.findViewById(R.id.id_arena_detail_rv);
        // More than one item: the header at row 0 plus at least one game.
        waitFor("the games of the category", () -> games.getAdapter().getItemCount() > 1);
        return detail;
    }

    /** Taps the detail's first game (row 0 is the header) and starts it in the dialog. */
    static ActivityController<ArenaGameMatchingActivity> startGame(ArenaGameDetailActivity detail) throws Exception {
        // No OkHttp call running means the wallet read has been answered and handled before the
        // game is tapped.
        waitFor("the wallet read", ArenaTest::requestsAnswered);
        // Tapping the cost container opens the start dialog, found after the idle as the latest
        // dialog.
        row(detail.findViewById(R.id.id_arena_detail_rv), 1).findViewById(R.id.id_arena_detail_item_game_cost_container).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.id_arena_detail_dialog_start_tv).performClick();
        return openMatching(next(detail, ArenaGameMatchingActivity.class));
    }

    /** True once the app's requests are answered and handled (looked at twice, a moment apart). */
    static boolean requestsAnswered() {
        // Two passes 50 ms apart: an answer handled in the first idle may start a follow-up call,
        // which the second pass sees; any running call returns false at once and waitFor polls
        // again.
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (HttpJobManager.getOkClient().dispatcher().runningCallsCount() > 0) {
                return false;
            }
            LockSupport.parkNanos(50_000_000L);
        }
        return true;
    }

    /** Lets the seconds pass until the opponent is found; returns what the room is opened with. */
    static Intent awaitOpponent(ArenaGameMatchingActivity matching) throws Exception {
        waitFor("the opponent found", () -> {
            // Each poll moves Robolectric's clock a second, firing the matching countdown on the
            // main looper, until ArenaGameRoomActivity heads the started queue.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return started(matching, ArenaGameRoomActivity.class);
        });
        return shadowOf(matching).getNextStartedActivity();
    }

    /** The result screen as the match's room opens it when the game ends (hasFinished 1) or is given up (2). */
    static ArenaGameResultActivity openResult(Intent toRoom, int hasFinished) throws Exception {
        // The match comes from the room intent's extras; the result screen's extras are rebuilt
        // from it, with the first opponent as competitor.
        CompetitionGameStateBean.DataBean.MatchInfoBean match =
                ((CompetitionGameStateBean) toRoom.getSerializableExtra("competitionGameStateBean")).getData().getMatch_info();
        Intent intent = new Intent().putExtra("match_id", match.getId()).putExtra("hasFinished", hasFinished)
                .putExtra("gameId", toRoom.getIntExtra("gameId", 0)).putExtra("gameBean", toRoom.getSerializableExtra("gameBean"))
                .putExtra("competitor", match.getOpponents().get(0));
        return Robolectric.buildActivity(ArenaGameResultActivity.class, intent).setup().get();
    }

    @Test
    public void aGameOfTheArenaTabIsJoinedMatchedAndItsResultShown() throws Exception {
        State.User player = AppTestSupport.signedInPlayer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the tab bar", () -> main.findViewById(R.id.home_main_fragment_tabbars).getVisibility() == View.VISIBLE);
        // The third tab puts the arena list fragment into main_content, where it is looked up
        // below.
        main.findViewById(R.id.main_bar_3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView categories = ((ArenaGameListFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.main_content)).gameListRecyclerView;
        // More than two items are awaited, and row 1 is expected to hold the first category,
        // "Plush arena".
        waitFor("the arena's categories", () -> categories.getAdapter().getItemCount() > 2);
        View first = row(categories, 1);
        assertEquals("Plush arena", ((TextView) first.findViewById(R.id.id_arena_game_name)).getText().toString());
        first.findViewById(R.id.id_arena_game_list_item_container).performClick();

        ArenaGameDetailActivity detail = openDetail(next(main, ArenaGameDetailActivity.class));
        ArenaGameMatchingActivity matching = startGame(detail).get();
        Intent toRoom = awaitOpponent(matching);
        // The player starts with 100 coins: 100 minus the 30-coin entry leaves 70; a second charge
        // would leave 40.
        assertEquals(70, player.coins); // the entry of 30 coins, charged once
        // Once it has started the room, the matching screen has finished itself.
        assertTrue(matching.isFinishing());
        CompetitionGameStateBean.DataBean.MatchInfoBean match =
                ((CompetitionGameStateBean) toRoom.getSerializableExtra("competitionGameStateBean")).getData().getMatch_info();
        assertTrue(match.getRoom_id() > 0);

        // hasFinished 1: opened as for a game that ended, not one given up.
        ArenaGameResultActivity result = openResult(toRoom, 1);
        waitFor("the result", () -> result.lifeCountTv.getText().length() > 0);
        assertEquals(player.nickname, result.myNameTv.getText().toString());
        assertEquals(match.getOpponents().get(0).getName(), result.competitorNameTv.getText().toString());
        assertEquals("3", result.lifeCountTv.getText().toString()); // nobody caught a doll: a draw costs no life
        assertEquals("0", result.cupsTv.getText().toString());
    }

    @Test
    public void closingTheMatchingReturnsToTheDetailWhereTheGameGoesOnWithoutANewEntry() throws Exception {
        State.User player = AppTestSupport.signedInPlayer();
        Intent intent = new Intent().putExtra("categoryId", 1).putExtra("gameName", "Plush arena");
        // The controller is kept, unlike in openDetail, so the detail can be paused and resumed
        // around the matching screen.
        ActivityController<ArenaGameDetailActivity> controller = Robolectric.buildActivity(ArenaGameDetailActivity.class, intent).setup();
        ArenaGameDetailActivity detail = controller.get();
        RecyclerView games = detail.findViewById(R.id.id_arena_detail_rv);
        waitFor("the games of the category", () -> games.getAdapter().getItemCount() > 1);
        ActivityController<ArenaGameMatchingActivity> matching = startGame(detail);

        // Seventy coins shows the entry was charged before the match is given up.
        waitFor("the entry paid", () -> player.coins == 70);
        waitFor("the opponent sought", ArenaTest::requestsAnswered);

        // Paused as the system would pause it while the matching screen is in front.
        controller.pause();
        matching.get().findViewById(R.id.id_arena_matching_close).performClick();
        assertTrue(matching.get().isFinishing());
        waitFor("the match given up", ArenaTest::requestsAnswered);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the screen still asks for the match's state
        // After three seconds of clock no room was started, so the closed screen did not go on
        // into a match.
        assertNull("the match was given up", shadowOf(matching.get()).getNextStartedActivity());
        // The matching screen's lifecycle is ended before the detail resumes, as when it leaves
        // the back stack.
        matching.pause().stop().destroy();

        controller.resume();
        // The start label of the game row is compared as the app shows it; that label is what
        // marks the game as still going on.
        waitFor("the game shown as going on", () -> "继续游戏".contentEquals(
                ((TextView) row(games, 1).findViewById(R.id.id_arena_detail_item_game_start_tv)).getText()));
        // This time no dialog is clicked: the tap goes straight to the matching screen.
        row(games, 1).findViewById(R.id.id_arena_detail_item_game_cost_container).performClick();
        Intent again = next(detail, ArenaGameMatchingActivity.class);
        // A positive sessionId carries the running game into the new matching screen.
        assertTrue(again.getIntExtra("sessionId", -1) > 0);
        awaitOpponent(openMatching(again).get());
        // Still 70: going on with the run charged no second entry.
        assertEquals(70, player.coins);
    }

    @Test
    public void aLostRunWithoutCoinsForANewEntryShowsCoinNotEnoughDialog() throws Exception {
        State.User player = AppTestSupport.signedInPlayer();
        // Category 2 is the 60-coin game with a single life.
        ArenaGameDetailActivity detail = openDetail(new Intent().putExtra("categoryId", 2).putExtra("gameName", "Prize arena"));
        Intent toRoom = awaitOpponent(startGame(detail).get()); // 60 coins, one life
        // 100 minus the 60-coin entry leaves 40, too few for a second entry.
        assertEquals(40, player.coins);

        ArenaGameResultActivity result = openResult(toRoom, 2); // given up: the only life is lost
        // The confirm button turning disabled is taken as the sign that the run has ended.
        waitFor("the run's end", () -> !result.confirmTv.isEnabled());
        // The queue is drained, so the later assertNull sees only screens started by the dialog's
        // button.
        while (shadowOf(result).getNextStartedActivity() != null) {
            // what the run started before (the room) is not the dialog's doing
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.competition_countinues).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With 40 coins the 60-coin entry cannot be paid, so a CoinNotEnoughDialog is shown and no
        // screen started.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CoinNotEnoughDialog);
        assertNull(shadowOf(result).getNextStartedActivity());
        // Unchanged at 40: asking to go on charged nothing.
        assertEquals(40, player.coins);
    }

    @Test
    public void aFriendsInviteCodeEarnsALifeCardAndTheOwnCodeIsRefused() throws Exception {
        // The second player is the one signed in, since each signedInPlayer call writes its own
        // token over the last.
        State.User friend = AppTestSupport.signedInPlayer();
        State.User player = AppTestSupport.signedInPlayer();
        CompetitionInviteFriendActivity invite = Robolectric.buildActivity(CompetitionInviteFriendActivity.class).setup().get();
        // Loaded from the server, the shown code must equal the player's own.
        waitFor("the player's code", () -> player.inviteCode.contentEquals(invite.inviteCode.getText()));
        assertEquals("0", invite.competitionExtraLife.getText().toString());
        // The title bar's menu view opens the screen for entering a friend's code.
        invite.getTitleBar().getMenuView().performClick();
        Intent toInput = next(invite, CompetitionInputInviteCodeActivity.class);
        // Built from the captured intent, so receiveResult below can hand the result back for that
        // same intent.
        CompetitionInputInviteCodeActivity input = Robolectric.buildActivity(CompetitionInputInviteCodeActivity.class, toInput).setup().get();
        EditText code = input.findViewById(R.id.invitation_code_txt);

        code.setText(player.inviteCode);
        input.findViewById(R.id.input_invitation_code_submit).performClick();
        // The own code is refused with a toast, and the input screen stays open.
        waitFor("the refusal", () -> "That is your own invite code".equals(AppTestSupport.toastText()));
        assertFalse(input.isFinishing());

        code.setText(friend.inviteCode);
        // Idled so any handling of the text change has run before the submit.
        shadowOf(Looper.getMainLooper()).idle();
        input.findViewById(R.id.input_invitation_code_submit).performClick();
        waitFor("the code accepted", input::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(input).getResultCode());
        // The result is handed back by hand, since these activities were built by the test and
        // Robolectric does not pass results between them.
        shadowOf(invite).receiveResult(toInput, shadowOf(input).getResultCode(), null);
        // Right after the result the count reads "+1", while a freshly opened screen reads "1".
        assertEquals("+1", invite.competitionExtraLife.getText().toString());

        // A new invite screen reads the life card count again from the server.
        CompetitionInviteFriendActivity later = Robolectric.buildActivity(CompetitionInviteFriendActivity.class).setup().get();
        waitFor("the life card counted", () -> "1".contentEquals(later.competitionExtraLife.getText()));
        // A hidden menu shows that a second friend's code cannot be entered.
        assertEquals("no second code", View.GONE, later.getTitleBar().getMenuView().getVisibility());
    }
}


