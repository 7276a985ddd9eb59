/*
 * Serializable record of one player's session in a competition game: which game it belongs to, the
 * win and lose limits next to the counts reached so far, and the longest and current streaks. It
 * has no base object, so it arrives nested inside other responses such as the arena game data.
 */
package com.qualavan.wawaji.modules.arena.bean;

import java.io.Serializable;

public class CompetitionGameSessionBean implements Serializable {

    private int id;
    private int game_id;
    private int win_limit;
    private int win_times;
    private int lose_limit;
    private int lose_times;
    private int max_combo;
    private int current_combo;

    public int getId() {
        return id;
    }

    public int getGame_id() {
        return game_id;
    }

    public int getWin_limit() {
        return win_limit;
    }

    public int getWin_times() {
        return win_times;
    }

    public int getLose_limit() {
        return lose_limit;
    }

    public int getLose_times() {
        return lose_times;
    }

    public int getMax_combo() {
        return max_combo;
    }

    public int getCurrent_combo() {
        return current_combo;
    }
}
