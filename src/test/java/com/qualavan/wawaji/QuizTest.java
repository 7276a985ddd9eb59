package com.qualavan.wawaji;

import static com.qualavan.wawaji.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.qualavan.wawaji.home.activity.MainActivity;
import com.qualavan.wawaji.question.QuestionRoomNewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialog.CommonDialog2;
import standin.QuizRoutes;
import standin.State;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    private QuizRoutes quiz;

    @Before
    public void openRound() throws Exception {
        quiz = QuizRoutes.of(AppTestSupport.server());
        quiz.autoPlay = false;
        quiz.openRound();
    }

    /** The view of the room's question (or answer) dialog, once it shows this question. */
    static View questionDialog(QuestionRoomNewActivity room, String question) throws InterruptedException {
        waitFor("the question shown", () -> {
            CommonDialog2 dialog = QuestionRoomNewActivity.getAnswerDialog(room);
            return dialog != null && dialog.isShowing() && question.equals(
                    ((TextView) dialog.getCustomView().findViewById(R.id.question_answer_title)).getText().toString());
        });
        return QuestionRoomNewActivity.getAnswerDialog(room).getCustomView();
    }

    static String answerStatus(QuestionRoomNewActivity room) {
        CommonDialog2 dialog = QuestionRoomNewActivity.getAnswerDialog(room);
        return dialog == null ? null : ((TextView) dialog.getCustomView().findViewById(R.id.question_answer_status)).getText().toString();
    }

    @Test
    public void enteringFromTheQuizTabAQuestionArrivesOverTheSocketAndTheRightAnswerIsAccepted() throws Exception {
        State.User user = AppTestSupport.signedInPlayer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View quizTab = main.findViewById(R.id.main_bar_2);
        waitFor("the tab bar shown", () -> quizTab.getVisibility() == View.VISIBLE);
        quizTab.performClick();
        waitFor("the quiz open for entry", () -> main.findViewById(R.id.question_remind_txt) != null
                && "进入答题".equals(((TextView) main.findViewById(R.id.question_remind_txt)).getText().toString()));
        View enter = main.findViewById(R.id.question_remind_txt);
        shadowOf(Looper.getMainLooper()).idle();
        enter.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        while (next != null && !next.getComponent().getClassName().equals(QuestionRoomNewActivity.class.getName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        QuestionRoomNewActivity room = Robolectric.buildActivity(QuestionRoomNewActivity.class, next).setup().get();
        waitFor("signed in on the quiz socket", () -> quiz.socket.isConnected(user));

        quiz.pushQuestion();
        View question = questionDialog(room, "Which animal is called the king of the jungle?");
        question.findViewById(R.id.question_answer_select_one).performClick();
        waitFor("the answer taken", () -> quiz.player(user).answer != -1);

        quiz.pushAnswer();
        waitFor("the answer shown as right", () -> "正确".equals(answerStatus(room)));
        assertEquals(1, quiz.player(user).rightNum);
        assertFalse(quiz.player(user).out);
    }
}
