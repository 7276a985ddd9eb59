/*
 * Reuses the regular doll-machine room for a competition match. resolveIntent works out the match
 * and room either from the matching screen's extras or from a link's query parameters, stores the
 * room as the room_id extra and only then hands over to the base room. When the game ends or the
 * player leaves, the result screen opens once with the match id, an outcome code, the game id, the
 * game bean and the first opponent.
 */
package com.qualavan.wawaji.modules.arena.ui;

import android.content.Intent;
import android.net.Uri;

import com.qualavan.wawaji.modules.arena.bean.ArenaGamesBean;
import com.qualavan.wawaji.modules.arena.bean.CompetitionGameStateBean;
import com.qualavan.wawaji.modules.scratchgame.ScratchDollsGameRoomActivity;

/**
 * 竞技场比赛房间：比赛在匹配到的娃娃机上进行，和普通房间同一套游戏（同一个 fragment、presenter 和游戏
 * socket）；游戏结束或中途退出时打开比赛结果页。
 * Extras from the matching screen: competitionGameStateBean (its match_info gives the room and the
 * match), gameBean, gameId, web_url. The competitionGameRoom link gives roomId, gameId and matchId
 * as query parameters.
 */
public class ArenaGameRoomActivity extends ScratchDollsGameRoomActivity {

    private CompetitionGameStateBean.DataBean.MatchInfoBean matchInfo;
    private ArenaGamesBean.DataBean gameBean;
    private int gameId;
    private int matchId;
    /**
     * Set on the first showResult call, so the result screen opens only once, whichever of game
     * end or leaving comes first.
     */
    private boolean resultShown;

    @Override
    public void resolveIntent() {
        Intent intent = getIntent();
        CompetitionGameStateBean state = (CompetitionGameStateBean) intent.getSerializableExtra("competitionGameStateBean");
        gameBean = (ArenaGamesBean.DataBean) intent.getSerializableExtra("gameBean");
        gameId = intent.getIntExtra("gameId", 0);
        if (state != null && state.getData() != null) {
            matchInfo = state.getData().getMatch_info();
        }
        // Stays null when there is neither match info nor a link; it is written into the intent
        // before the superclass resolves it.
        String room = null;
        if (matchInfo != null) {
            matchId = matchInfo.getId();
            room = String.valueOf(matchInfo.getRoom_id());
        } else if (intent.getData() != null) {
            Uri uri = intent.getData();
            room = uri.getQueryParameter("roomId");
            // The link is used only when there is no match info; a missing or non-numeric
            // parameter becomes 0.
            matchId = parseInt(uri.getQueryParameter("matchId"));
            gameId = parseInt(uri.getQueryParameter("gameId"));
        }
        intent.putExtra("room_id", room);
        super.resolveIntent();
    }

    /**
     * Integer.parseInt throws NumberFormatException for null as well as for non-numeric text, so
     * both give 0, e.g. "12" gives 12 and "abc" gives 0.
     */
    private static int parseInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    protected void onGameEnded(int result) {
        showResult(1);
        // Calls the base leaveRoom directly, so this class's override, which would report the
        // match as given up, is skipped.
        super.leaveRoom();
    }

    @Override
    protected void leaveRoom() {
        // Leaving before the game has ended gives up the match.
        showResult(2);
        super.leaveRoom();
    }

    /**
     * hasFinished 1: the game ended; 2: the player left, the match is given up.
     */
    private void showResult(int hasFinished) {
        if (resultShown) {
            return;
        }
        resultShown = true;
        Intent intent = new Intent(this, ArenaGameResultActivity.class);
        intent.putExtra("match_id", matchId);
        intent.putExtra("hasFinished", hasFinished);
        intent.putExtra("gameId", gameId);
        intent.putExtra("gameBean", gameBean);
        if (matchInfo != null && matchInfo.getOpponents() != null && matchInfo.getOpponents().size() > 0) {
            intent.putExtra("competitor", matchInfo.getOpponents().get(0));
        }
        startActivity(intent);
    }
}
