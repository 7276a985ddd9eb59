/*
 * Drives the claw-machine room end to end under Robolectric. Each test signs a player in through
 * AppTestSupport, opens the main screen and then a room screen with the extras a room-list tap
 * carries, and acts on the room's ScratchDollsGameFragment views. Results are checked against the
 * server's shared State (coins, game sessions, room state) and against GameRoutes.claw(), which
 * records socket connections and commands per player. The helpers are called in order: openRoom,
 * then startGame, then moveAndGrab, then failedDialog to find the result. Every activity
 * controller a test builds goes into one static list, and the @After step destroys those still
 * alive.
 */
package com.qualavan.wawaji;

import static com.qualavan.wawaji.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.TextView;

import com.qualavan.wawaji.comm.manager.UserManager;
import com.qualavan.wawaji.home.activity.MainActivity;
import com.qualavan.wawaji.modules.scratchgame.ScratchDollsGameFragment;
import com.qualavan.wawaji.modules.scratchgame.ScratchDollsGameRoomActivity;
import com.qualavan.wawaji.newmode.EmailLoginBean;
import com.qualavan.wawaji.utils.screenrecord.ScreenRecorderService;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.dialog.CommonDialog;
import app.dialog.CommonDialog2;
import app.dialog.WebViewDialog;
import app.init.AppInitializer;
import standin.GameRoutes;
import standin.StandInServer;
import standin.State;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * The app starts as for a player who accepted the rules before (its full init, with Fresco); Robolectric
     * decodes no media, so the room's background music gets an empty track, and starts no bound service, so the
     * room's screen recorder is bound by hand.
     */
    @Before
    public void startedApp() {
        Application app = RuntimeEnvironment.getApplication();
        // Runs the app's start-up on Robolectric's application before any screen is built, so each
        // activity the tests open finds it already done.
        AppInitializer.init(app);
        // Gives one empty MediaInfo for every data source, so no source the room plays is left
        // without one.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Intent recorder = new Intent(app, ScreenRecorderService.class);
        // Registers the binder of a Robolectric-created ScreenRecorderService under the intent's
        // component. A later bindService for that component then connects to this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(recorder.getComponent(),
                Robolectric.setupService(ScreenRecorderService.class).onBind(recorder));
    }

    /**
     * Static so the static openRoom can record into it. It holds main screens and rooms alike, in
     * the order they were built.
     */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Each test's screens end with it, so none of them lays out in the next test. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : opened) {
            // A test may have destroyed its screen already, as leaving the room does, so destroyed
            // screens are skipped here.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        // Cleared so the next test does not walk controllers that are already destroyed.
        opened.clear();
    }

    /**
     * Opens the main screen (it fetches the app keys the room's dialogs read), then taps a room as the home
     * tab's room list does, and waits until the room offers its start button with the wallet loaded.
     */
    static ActivityController<ScratchDollsGameRoomActivity> openRoom(State.User player, long roomId) throws Exception {
        // setup() takes the activity through create, start and resume and makes it visible.
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(mainScreen);
        MainActivity main = mainScreen.get();
        // The tab bar turning visible marks the main screen's start-up as done; the room is built
        // only after it.
        waitFor("the tab bar shown", () -> main.findViewById(R.id.home_main_fragment_tabbars).getVisibility() == View.VISIBLE);
        // The extras are read from the server's own record of the room, so the screen and the
        // server agree on id, price and state.
        State.Room room = AppTestSupport.server().state.room(roomId);
        Intent tap = new Intent(main, ScratchDollsGameRoomActivity.class);
        // The id is sent as text, while price and state keep the types they have in State.
        tap.putExtra("room_id", String.valueOf(room.id));
        tap.putExtra("room_price", room.price_in_fen);
        tap.putExtra("room_state", room.state);
        ActivityController<ScratchDollsGameRoomActivity> controller = Robolectric.buildActivity(ScratchDollsGameRoomActivity.class, tap).setup();
        opened.add(controller);
        ScratchDollsGameFragment game = controller.get().getGameFragment();
        // Both must hold: the start button selected and the balance text equal to the player's
        // coins. For example, 100 coins must read exactly "100".
        waitFor("the start button offered", () -> game.gameControlStart.isSelected()
                && String.valueOf(player.coins).equals(game.myBalance.getText().toString()));
        return controller;
    }

    static void startGame(ScratchDollsGameFragment game) throws Exception {
        // Runs what is already queued on the main looper before the click.
        shadowOf(Looper.getMainLooper()).idle();
        game.gameControlStart.performClick();
        // The game counts as playing once the tint text ends with a double-quote character.
        waitFor("the game playing", () -> game.tintText.getText().toString().endsWith("\""));
    }

    /** Moves the claw left (press, release) and grabs, as a player's fingers do. */
    static void moveAndGrab(ScratchDollsGameFragment game) throws Exception {
        // The press and the release go through dispatchTouchEvent, the path a finger's touches
        // take, not through a click.
        touch(game.optLeft, MotionEvent.ACTION_DOWN);
        touch(game.optLeft, MotionEvent.ACTION_UP);
        Thread.sleep(ViewConfiguration.getDoubleTapTimeout()); // the grab ignores a tap this soon after another
        // Runs what the touches and the wait posted, before the grab click.
        shadowOf(Looper.getMainLooper()).idle();
        game.mCatchBtn.performClick();
    }

    static void touch(View view, int action) {
        // Takes a pooled event with down and event time 0 at point (0, 0) and no meta state;
        // recycle returns it to the pool after dispatch.
        MotionEvent event = MotionEvent.obtain(0, 0, action, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** The missed-game dialog, once it shows (the main screen's own dialogs may show over it). */
    static CommonDialog2 failedDialog() {
        // Looks at every dialog shown so far, not just the latest, because other dialogs may be on
        // top.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The title is looked up only on a dialog still showing, so dismissed dialogs from
            // earlier games never match.
            TextView title = dialog.isShowing() ? dialog.findViewById(R.id.comm_dialog_title) : null;
            if (dialog instanceof CommonDialog2 && title != null
                    && RuntimeEnvironment.getApplication().getString(R.string.game_failed_title).equals(title.getText().toString())) {
                return (CommonDialog2) dialog;
            }
        }
        // null means not shown yet; callers keep checking through waitFor.
        return null;
    }

    /** The player's games in the server's state, oldest first. */
    static List<State.GameSession> games(State.User player) throws Exception {
        List<State.GameSession> games = new ArrayList<>();
        for (State.GameSession game : AppTestSupport.server().state.games) {
            // Sessions are matched by user id and kept in the order of the server's list.
            if (game.userId == player.id) {
                games.add(game);
            }
        }
        return games;
    }

    @Test
    public void aRoomTapStartsAGameWhoseMovesAndGrabGoOverTheSocketAndTheResultDialogShows() throws Exception {
        State.User player = AppTestSupport.signedInPlayer();
        State.Room room = AppTestSupport.server().state.room(112);
        ScratchDollsGameFragment game = openRoom(player, room.id).get().getGameFragment();
        // Read before the game so the charge is checked as a difference. For example, 100 coins
        // and a price of 10 must leave 90.
        long coins = player.coins;

        startGame(game);
        assertEquals(coins - room.price_in_fen, player.coins);
        assertEquals(View.VISIBLE, game.gameControlPlaying.getVisibility());
        moveAndGrab(game);

        // The first grab on a machine misses (every third catches): the failed dialog offers another game.
        waitFor("the result dialog", () -> failedDialog() != null);
        // The claw route lists, in order, each command this player's socket sent.
        assertEquals(Arrays.asList(5, 6, 0), GameRoutes.claw().commands(player.id));
        List<State.GameSession> games = games(player);
        assertEquals(1, games.size());
        assertEquals(room.id, games.get(0).roomId);
        // The one session belongs to this room and is stored as not caught.
        assertFalse(games.get(0).caught);
    }

    @Test
    public void aMissedGameShowsItsDialogAlsoWhenThePointsCannotBeHad() throws Exception {
        State.User player = AppTestSupport.signedInPlayer();
        // The server's route table is private, so it is reached by reflection to swap one route
        // for this test.
        Field field = StandInServer.class.getDeclaredField("routes");
        field.setAccessible(true);
        @SuppressWarnings("unchecked")
        Map<String, StandInServer.Route> routes = (Map<String, StandInServer.Route>) field.get(AppTestSupport.server());
        StandInServer.Route points = routes.get("api/v1/bp/game-last");
        // The original handler is captured before the swap, so other users still get the normal
        // answer.
        routes.put("api/v1/bp/game-last", call -> call.user == player ? "unavailable" : points.handle(call)); // no JSON for this player
        ScratchDollsGameFragment game = openRoom(player, 109).get().getGameFragment();
        startGame(game);
        moveAndGrab(game);
        // The test passes once the dialog appears despite the bad answer.
        waitFor("the result dialog", () -> failedDialog() != null);
    }

    @Test
    public void playingAgainFromTheResultDialogChargesEachGameOnTheSameSocketAndTheThirdGrabCatches() throws Exception {
        State.User player = AppTestSupport.signedInPlayer();
        State.Room room = AppTestSupport.server().state.room(111);
        ScratchDollsGameFragment game = openRoom(player, room.id).get().getGameFragment();
        long coins = player.coins;

        startGame(game);
        // Two rounds of grab, result dialog and play-again, before the third grab.
        for (int missed = 1; missed <= 2; missed++) {
            moveAndGrab(game);
            waitFor("the result dialog", () -> failedDialog() != null);
            Thread.sleep(1000); // the dialog ignores a tap within a second of the grab
            // The right button asks for another game, which must start on the same socket.
            failedDialog().findViewById(R.id.comm_dialog_right_btn).performClick();
            waitFor("the next game playing", () -> game.tintText.getText().toString().endsWith("\""));
        }
        moveAndGrab(game);

        waitFor("the catch shown", () -> game.grabSuccessIv.getVisibility() == View.VISIBLE);
        // Three charges. For example, a price of 10 from 100 coins leaves 70.
        assertEquals(coins - 3 * room.price_in_fen, player.coins);
        List<State.GameSession> games = games(player);
        assertEquals(3, games.size());
        // Sessions are oldest first, so only the last is caught.
        assertEquals(Arrays.asList(false, false, true), Arrays.asList(games.get(0).caught, games.get(1).caught, games.get(2).caught));
        // After the catch the room's state returns to 0 and the socket closes.
        waitFor("the machine freed", () -> room.state == 0 && !GameRoutes.claw().connected(player.id));
    }

    @Test
    public void tooFewCoinsShowTheMoneyLackDialogAndStartNoGame() throws Exception {
        State.User player = AppTestSupport.signedInPlayer();
        // Set before openRoom, whose wait compares the balance text with this value.
        player.coins = 5;
        ScratchDollsGameFragment game = openRoom(player, 101).get().getGameFragment();

        shadowOf(Looper.getMainLooper()).idle();
        game.gameControlStart.performClick();
        // Checked right after the click, with no wait: the prompt shows at once.
        assertTrue(ShadowDialog.getLatestDialog() instanceof WebViewDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(5, player.coins);
        // No charge and no socket: the game never started.
        assertFalse(GameRoutes.claw().connected(player.id));
    }

    @Test
    public void leavingTheRoomDuringAGameEndsItsSocketAndFreesTheMachine() throws Exception {
        State.User player = AppTestSupport.signedInPlayer();
        State.Room room = AppTestSupport.server().state.room(103);
        ActivityController<ScratchDollsGameRoomActivity> controller = openRoom(player, room.id);
        startGame(controller.get().getGameFragment());
        assertTrue(GameRoutes.claw().connected(player.id));
        // Room state is 1 while this game holds the machine.
        assertEquals(1, room.state);

        // Back asks for confirmation through a CommonDialog; its left button confirms leaving.
        controller.get().onBackPressed();
        ((CommonDialog) ShadowDialog.getLatestDialog()).getLeftButton().performClick();
        assertTrue(controller.get().isFinishing());
        // The controller drives pause, stop and destroy itself; destroying the screen is what ends
        // the socket.
        controller.pause().stop().destroy();
        waitFor("the socket closed", () -> !GameRoutes.claw().connected(player.id));
        // Leaving sets the room's state back to 0.
        assertEquals(0, room.state);
    }

    @Test
    public void anAdminResetAndAPresetReportFromTheRoomsStaffMenuChangeTheMachineInTheServer() throws Exception {
        State.User admin = AppTestSupport.signedInPlayer();
        // Makes the player staff on the server side.
        admin.isAdmin = 1; // a staff member, as the sign-in answer says
        EmailLoginBean profile = UserManager.getEmailLoginBean();
        // The client keeps its own staff flag in the saved profile, in a field reached by
        // reflection.
        Field isAdmin = EmailLoginBean.DataBean.UserBean.class.getDeclaredField("is_admin");
        isAdmin.setAccessible(true);
        isAdmin.set(profile.getData().getUser(), 1);
        // Saved before the room opens, so the room reads the staff flag from the profile.
        UserManager.saveUserProfile(profile);
        State.Room room = AppTestSupport.server().state.room(110);
        ScratchDollsGameRoomActivity screen = openRoom(admin, room.id).get();
        room.state = 2; // the machine is down for repair

        ArrayList<View> menu = new ArrayList<>();
        // The staff menu is found by its visible label.
        screen.getWindow().getDecorView().findViewsWithText(menu, "管理", View.FIND_VIEWS_WITH_TEXT);
        menu.get(0).performClick();
        ListView options = ShadowDialog.getLatestDialog().findViewById(R.id.comm_lv_list_dialog);
        // Makes the list create its rows, so getChildAt can find them.
        shadowOf(options).populateItems();
        options.getChildAt(3).findViewById(R.id.comm_tv_name).performClick(); // 复位
        waitFor("the reset confirmed", () -> "复位成功".equals(AppTestSupport.toastText()));
        // The reset sets the room's state to 0.
        assertEquals(0, room.state);

        // The menu is opened again for the second action.
        menu.get(0).performClick();
        options = ShadowDialog.getLatestDialog().findViewById(R.id.comm_lv_list_dialog);
        shadowOf(options).populateItems();
        options.getChildAt(2).findViewById(R.id.comm_tv_name).performClick(); // 报修
        // The report opens a second list, this one of preset reasons.
        ListView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.comm_lv_list_dialog);
        shadowOf(reasons).populateItems();
        reasons.getChildAt(0).findViewById(R.id.comm_tv_name).performClick(); // the first preset reason
        waitFor("the report confirmed", () -> "报修成功".equals(AppTestSupport.toastText()));
        // The report sets the room's state back to 2.
        assertEquals(2, room.state);
    }
}
