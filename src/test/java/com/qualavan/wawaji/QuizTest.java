/*
 * Drives the quiz feature through Robolectric against the test server's quiz routes and checks
 * both what the screens show and the player's state on the server. Each test opens a fresh round
 * in openRound, then reaches the quiz room either from the main screen's quiz tab or with a bare
 * intent. It pushes questions and answers over the quiz socket and reads the room's answer dialog
 * through the static accessors of QuestionRoomNewActivity. The room and main-screen controllers
 * are held in fields so that leaveRoom can tear them down after every test.
 */
package com.qualavan.wawaji;

import static com.qualavan.wawaji.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.hyphenate.helpdesk.easeui.ui.ChatActivity;
import com.qualavan.wawaji.home.activity.CommonInvokerActivity;
import com.qualavan.wawaji.home.activity.MainActivity;
import com.qualavan.wawaji.my.activity.AppealActivty;
import com.qualavan.wawaji.question.QuestionBalanceActivity;
import com.qualavan.wawaji.question.QuestionInputInviteCodeActivity;
import com.qualavan.wawaji.question.QuestionRoomNewActivity;
import com.qualavan.wawaji.question.QuestionWebActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.dialog.CommonDialog2;
import app.util.kefu.CustomerServiceUtils;
import standin.QuizRoutes;
import standin.State;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    /**
     * Title text of the first question the round pushes; questionDialog waits until the dialog's
     * title equals it.
     */
    static final String FIRST_QUESTION = "Which animal is called the king of the jungle?";
    private QuizRoutes quiz;
    private ActivityController<QuestionRoomNewActivity> roomController;

    @Before
    public void openRound() throws Exception {
        // Rebuilt for every test from the shared server, so player fields set by one test (health,
        // balance) are read back through this object in the same test.
        quiz = QuizRoutes.of(AppTestSupport.server());
        // Cleared before openRound; the tests then push each question and answer themselves with
        // pushQuestion and pushAnswer, in step with their checks.
        quiz.autoPlay = false;
        quiz.openRound();
        // The room's sounds and music: Robolectric's player takes any source, an hour long (its looping multiplies events)
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
    }

    /**
     * Static because the static openQuizTab sets it; leaveRoom nulls it after destroying it, so a
     * later test that never opens the main screen does not destroy the same controller again.
     */
    private static org.robolectric.android.controller.ActivityController<MainActivity> mainController;

    /** A room left open would stay on the quiz socket and answer the next test's pushes; a main screen left
     *  open would run its queued quiz popup in the next test. */
    @After
    public void leaveRoom() {
        // Null when the test never entered a room, as in the balance, rules and invitation tests.
        if (roomController != null) {
            roomController.pause().stop().destroy();
        }
        if (mainController != null) {
            mainController.pause().stop().destroy();
            mainController = null;
        }
    }

    /** The room as the quiz tab starts it, signed in on the quiz socket. */
    QuestionRoomNewActivity enterRoom(Intent intent, State.User user) throws InterruptedException {
        // setup runs create, start and resume; the wait then blocks until the server counts this
        // user as connected, so a push made right after reaches the room.
        roomController = Robolectric.buildActivity(QuestionRoomNewActivity.class, intent).setup();
        waitFor("signed in on the quiz socket", () -> quiz.socket.isConnected(user));
        return roomController.get();
    }

    /** The view of the room's question dialog, once it shows this question. */
    static View questionDialog(QuestionRoomNewActivity room, String question) throws InterruptedException {
        // Polled because the dialog is built after a push arrives. Matching on the title keeps a
        // dialog still showing an earlier question from passing.
        waitFor("the question shown", () -> {
            CommonDialog2 dialog = QuestionRoomNewActivity.getAnswerDialog(room);
            return dialog != null && dialog.isShowing() && question.equals(
                    ((TextView) dialog.getCustomView().findViewById(R.id.question_answer_title)).getText().toString());
        });
        // Read again after the wait, so the returned view belongs to the dialog that passed the
        // check.
        return QuestionRoomNewActivity.getAnswerDialog(room).getCustomView();
    }

    /**
     * Returns null while the room has no answer dialog; callers put the constant first in equals,
     * so a null gives false rather than an exception.
     */
    static String answerStatus(QuestionRoomNewActivity room) {
        CommonDialog2 dialog = QuestionRoomNewActivity.getAnswerDialog(room);
        return dialog == null ? null : ((TextView) dialog.getCustomView().findViewById(R.id.question_answer_status)).getText().toString();
    }

    /** The main screen at the quiz tab (its app keys stored), once the tab shows the open quiz. */
    static MainActivity openQuizTab() throws InterruptedException {
        // setup runs the whole start-up, so the tab bar's visibility can be polled next.
        mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        View quizTab = main.findViewById(R.id.main_bar_2);
        // Clicks the tab only once the bar is visible, then waits for the entry label to show the
        // round as open.
        waitFor("the tab bar shown", () -> quizTab.getVisibility() == View.VISIBLE);
        quizTab.performClick();
        waitFor("the quiz open for entry", () -> main.findViewById(R.id.question_remind_txt) != null
                && "进入答题".equals(((TextView) main.findViewById(R.id.question_remind_txt)).getText().toString()));
        // Drains what is still queued on the main looper, so the returned screen has settled
        // before the test clicks.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Precondition: the given screen must have been started from main. Any intents started before
     * it are skipped. If none matches, getNextStartedActivity runs out and the loop ends in a
     * NullPointerException.
     */
    static Intent nextStarted(MainActivity main, Class<?> screen) {
        Intent next = shadowOf(main).getNextStartedActivity();
        while (!next.getComponent().getClassName().equals(screen.getName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        return next;
    }

    /** Answers the first question wrongly (the push mode: no app keys stored) and waits for the shown answer. */
    QuestionRoomNewActivity answerTheFirstQuestionWrongly(State.User user) throws InterruptedException {
        // A bare intent enters the room without going through the quiz tab.
        QuestionRoomNewActivity room = enterRoom(new Intent(), user);
        quiz.pushQuestion();
        // The second choice is the wrong one; the first test shows the first choice recorded as
        // answer 1 and counted right.
        questionDialog(room, FIRST_QUESTION).findViewById(R.id.question_answer_select_two).performClick();
        // The server's reply to the answer must arrive before the answer is pushed, so the result
        // is judged against a recorded choice.
        waitFor("the answer's reply", () -> QuestionRoomNewActivity.getAnswerData(room) != null);
        quiz.pushAnswer();
        waitFor("the answer shown as wrong", () -> "错误".equals(answerStatus(room)));
        // Advancing the main looper's clock also runs the timed steps after the answer, so the
        // revive or failure dialog is showing when the caller reads ShadowDialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7)); // the answer shows for 7 s
        return room;
    }

    @Test
    public void enteringFromTheQuizTabAQuestionArrivesOverTheSocketAndTheRightAnswerIsAccepted() throws Exception {
        State.User user = AppTestSupport.signedInPlayer();
        MainActivity main = openQuizTab();
        // The entry label doubles as the button into the room; the room is then built from the
        // intent the main screen started.
        main.findViewById(R.id.question_remind_txt).performClick();
        QuestionRoomNewActivity room = enterRoom(nextStarted(main, QuestionRoomNewActivity.class), user);

        quiz.pushQuestion();
        questionDialog(room, FIRST_QUESTION).findViewById(R.id.question_answer_select_one).performClick();
        // Answer 1 is the first choice; the right answer then raises rightNum from 0 to 1 and
        // leaves the player in the game.
        waitFor("the answer taken", () -> quiz.player(user).answer == 1);
        quiz.pushAnswer();
        waitFor("the answer shown as right", () -> "正确".equals(answerStatus(room)));
        assertEquals(1, quiz.player(user).rightNum);
        assertFalse(quiz.player(user).out);
    }

    @Test
    public void aWrongAnswerIsShownAsWrongAndCostsTheExtraLife() throws Exception {
        State.User user = AppTestSupport.signedInPlayer();
        // One extra life: the wrong answer takes health from 1 to 0 but keeps out false. The
        // latest dialog is then the continue dialog, which has no failure count.
        quiz.player(user).health = 1;
        answerTheFirstQuestionWrongly(user);
        assertEquals(0, quiz.player(user).health);
        assertFalse(quiz.player(user).out);
        Dialog revived = ShadowDialog.getLatestDialog();
        assertTrue(revived.isShowing());
        assertNotNull(revived.findViewById(R.id.dialog_continue_watch_txt));
        assertNull(revived.findViewById(R.id.question_failure_num));
    }

    @Test
    public void aWrongAnswerWithoutAnExtraLifeEndsTheRunAndLaterQuestionsCanOnlyBeWatched() throws Exception {
        State.User user = AppTestSupport.signedInPlayer();
        // With no extra life left, the wrong answer sets out. The failure dialog counts the
        // player's right answers, which is 0 here.
        quiz.player(user).health = 0;
        QuestionRoomNewActivity room = answerTheFirstQuestionWrongly(user);
        assertTrue(quiz.player(user).out);
        TextView failure = ShadowDialog.getLatestDialog().findViewById(R.id.question_failure_num);
        assertEquals("啊呀 可惜，答对了0道题\n距离大奖仅剩下5题", failure.getText().toString());

        quiz.pushQuestion();
        questionDialog(room, "How many legs does a spider have?").findViewById(R.id.question_answer_select_one).performClick();
        // Once out, a click on a choice only turns the status to the watch-only text.
        assertEquals("只能观看", answerStatus(room));
        // Gives any answer request time to reach the server; answer still -1 shows that none was
        // recorded.
        Thread.sleep(300);
        assertEquals(-1, quiz.player(user).answer);
    }

    @Test
    public void enteringAfterTheFirstQuestionOnlyLetsThePlayerWatch() throws Exception {
        // The question is pushed before the player enters, so they join late: the server marks
        // them out, and the room is not live.
        quiz.pushQuestion();
        State.User user = AppTestSupport.signedInPlayer();
        QuestionRoomNewActivity room = enterRoom(new Intent(), user);
        waitFor("the late notice", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_late_txt) != null);
        assertTrue(quiz.player(user).out);
        assertFalse(QuestionRoomNewActivity.isLive(room));
    }

    @Test
    public void exchangingTheBalanceToCoinsChangesBothOnTheServer() throws Exception {
        State.User user = AppTestSupport.signedInPlayer();
        // 2.5 at the shown rate of 100 coins to 1 makes 250 coins. The final check of 100 + 250
        // expects the player to start with 100 coins and the balance to drop to 0.
        quiz.player(user).balance = 2.5;
        MainActivity main = openQuizTab();
        main.findViewById(R.id.line2).performClick();
        QuestionBalanceActivity balance = Robolectric.buildActivity(QuestionBalanceActivity.class,
                nextStarted(main, QuestionBalanceActivity.class)).setup().get();
        assertEquals("2.5元", ((TextView) balance.findViewById(R.id.question_balance_tv)).getText().toString());
        assertEquals("1 yuan of quiz balance buys 100 coins", ((TextView) balance.findViewById(R.id.question_exchange_tips)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        balance.findViewById(R.id.question_money_to_wawa_btn).performClick();
        // Confirms the exchange in the dialog that the button opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.comm_dialog_right_btn).performClick();
        waitFor("the new balance shown", () -> "0元".equals(((TextView) balance.findViewById(R.id.question_balance_tv)).getText().toString()));
        assertEquals(0, quiz.player(user).balance, 0);
        assertEquals(100 + 250, user.coins);
        assertEquals("兑换申请已提交，请注意查收", AppTestSupport.toastText());
    }

    @Test
    public void theBalanceAndAppealScreensOpenCustomerServiceForThePlayerSignedInAtStart() throws Exception {
        State.User user = AppTestSupport.signedInPlayer();
        MainActivity main = openQuizTab();
        // Customer service sign-in starts with the main screen and must finish before the chat
        // screens are opened for this user.
        waitFor("signed in to customer service", CustomerServiceUtils::isLoggedIn);
        main.findViewById(R.id.line2).performClick();
        QuestionBalanceActivity balance = Robolectric.buildActivity(QuestionBalanceActivity.class,
                nextStarted(main, QuestionBalanceActivity.class)).setup().get();
        balance.findViewById(R.id.question_balance_bottom_tip3).performClick();
        assertChatOf(user, shadowOf(balance).getNextStartedActivity());

        // The appeal screen is reached the way a link reaches it: the router activity reads the
        // link and starts AppealActivty.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wowow://app.vendor.example/appeal"));
        CommonInvokerActivity router = Robolectric.buildActivity(CommonInvokerActivity.class, link).setup().get();
        AppealActivty appeal = Robolectric.buildActivity(AppealActivty.class, shadowOf(router).getNextStartedActivity()).setup().get();
        // The empty layout appearing shows that the appeal list has loaded with nothing in it.
        waitFor("no game to appeal", () -> appeal.appealEmptyLayout.getVisibility() == View.VISIBLE);
        appeal.findViewById(R.id.appeal_kefu_txt).performClick();
        assertChatOf(user, shadowOf(appeal).getNextStartedActivity());
    }

    @Test
    public void theQuizRulesPageIsGivenThePlayersTokenOnceLoaded() throws Exception {
        State.User user = AppTestSupport.signedInPlayer();
        MainActivity main = openQuizTab();
        // The quiz panel is found as the parent of balance_ranking_layout, and title_bar is looked
        // up inside that panel.
        View quiz = (View) main.findViewById(R.id.balance_ranking_layout).getParent();
        ((ViewGroup) quiz.findViewById(R.id.title_bar)).getChildAt(0).performClick(); // the rules, left of the title
        QuestionWebActivity rules = Robolectric.buildActivity(QuestionWebActivity.class,
                nextStarted(main, QuestionWebActivity.class)).setup().get();
        // The page widget wraps a platform WebView, reached through getView, which is the view
        // Robolectric's shadow works on.
        WebView page = (WebView) ((com.tencent.smtt.sdk.WebView) rules.findViewById(R.id.base_web_view)).getView();
        // Robolectric loads no page, so a finished load is reported by hand. The rules screen then
        // injects the request headers as a javascript: URL, which must carry the player's token.
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        String headers = shadowOf(page).getLastLoadedUrl();
        assertTrue(headers, headers.startsWith("javascript:window.wawajiRequestHeaders=") && headers.contains(user.token));
    }

    /**
     * The intent must open ChatActivity, whose first content view starts with "username", the
     * user's id and a space.
     */
    static void assertChatOf(State.User user, Intent next) {
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, next).setup().get();
        String shown = ((TextView) ((ViewGroup) chat.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
        assertTrue(shown, shown.startsWith("username" + user.id + " "));
    }

    @Test
    public void aFriendsInvitationCodeGivesBothAnExtraLifeButTheOwnCodeIsRefused() throws Exception {
        // Two players are signed in, the user last; the user's own code is refused, while the
        // friend's code is taken.
        State.User friend = AppTestSupport.signedInPlayer();
        State.User user = AppTestSupport.signedInPlayer();
        int lives = quiz.player(user).health;
        int friendsLives = quiz.player(friend).health;
        QuestionInputInviteCodeActivity input = Robolectric.buildActivity(QuestionInputInviteCodeActivity.class).setup().get();
        EditText code = input.findViewById(R.id.invitation_code_txt);
        code.setText(user.inviteCode);
        input.findViewById(R.id.input_invitation_code_submit).performClick();
        waitFor("the refusal", () -> "That is your own invitation code".equals(AppTestSupport.toastText()));
        // After the refusal the screen stays open for another code.
        assertFalse(input.isFinishing());

        // Drains the looper so the second click is handled, as ShopTest's tap does for one click a
        // frame.
        shadowOf(Looper.getMainLooper()).idle();
        code.setText(friend.inviteCode);
        input.findViewById(R.id.input_invitation_code_submit).performClick();
        waitFor("the code accepted", input::isFinishing);
        // Both lives counts rise by exactly one from the values read before any code was entered.
        assertEquals(lives + 1, quiz.player(user).health);
        assertEquals(friendsLives + 1, quiz.player(friend).health);
    }
}
