package com.qualavan.wawaji;

import static com.qualavan.wawaji.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualavan.wawaji.home.activity.CommonInvokerActivity;
import com.qualavan.wawaji.home.activity.MainActivity;
import com.qualavan.wawaji.modules.mydoll.activity.MyDollNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.State;

@RunWith(RobolectricTestRunner.class)
public class DollsTest {

    /** A game the player played, as the game room adds it to the server's state when the game ends. */
    static State.GameSession played(State.User user, long roomId, boolean caught) throws Exception {
        State state = AppTestSupport.server().state;
        synchronized (state) {
            State.GameSession game = new State.GameSession();
            for (State.GameSession other : state.games) {
                game.id = Math.max(game.id, other.id);
            }
            game.id++;
            game.userId = user.id;
            game.roomId = roomId;
            game.caught = caught;
            state.games.add(game);
            return game;
        }
    }

    /** Signs in on the main screen, then follows an app link through the router to the screen it starts. */
    static <T extends Activity> T follow(String link, Class<T> screen) {
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        CommonInvokerActivity router = Robolectric.buildActivity(CommonInvokerActivity.class, intent).setup().get();
        Intent next = shadowOf(router).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    @Test
    public void aWonDollShowsInMyDolls() throws Exception {
        State.User user = AppTestSupport.signedInPlayer();
        played(user, 101, true);
        played(user, 102, false);
        MyDollNewActivity dolls = follow("wowow://app.vendor.example/user", MyDollNewActivity.class);
        waitFor("the doll listed", () -> {
            RecyclerView list = dolls.findViewById(R.id.scratch_success_recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
    }
}
