/*
 * Response model for one arena game: the shared base object wraps a data payload with the game's
 * ids, names, entry price, win and lose limits, prize, a pair of background images and the
 * player's own session in that game. Fields are filled by deserialization and only read through
 * getters. Every nested type is Serializable, so a DataBean can travel as an intent extra, as the
 * arena room screen does with its gameBean.
 */
package com.qualavan.wawaji.modules.arena.bean;

import com.qualavan.wawaji.newmode.BaseObject;

import java.io.Serializable;

public class ArenaGamesBean extends BaseObject {

    /**
     * Stays null when the response carries no data object, so callers check getData() before
     * reading it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int id;
        private int category_id;
        private String name;
        private String secondary_name;
        private String recommend;
        /**
         * Price and both limits are plain ints, so a key missing from the response reads as 0.
         */
        private int price;
        private int win_limit;
        private int lose_limit;
        private PrizeBean prize;
        private PairBackgroundBean pair_background;
        /**
         * Filled from the my_competition_session key and holds the player's win, lose and streak
         * counters for this game.
         */
        private CompetitionGameSessionBean my_competition_session;

        public int getId() {
            return id;
        }

        public int getCategory_id() {
            return category_id;
        }

        public String getName() {
            return name;
        }

        public String getSecondary_name() {
            return secondary_name;
        }

        public String getRecommend() {
            return recommend;
        }

        public int getPrice() {
            return price;
        }

        public int getWin_limit() {
            return win_limit;
        }

        public int getLose_limit() {
            return lose_limit;
        }

        public PrizeBean getPrize() {
            return prize;
        }

        public PairBackgroundBean getPair_background() {
            return pair_background;
        }

        public CompetitionGameSessionBean getMy_competition_session() {
            return my_competition_session;
        }

        public static class PrizeBean implements Serializable {

            private String name;
            private String image;

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }
        }

        public static class PairBackgroundBean implements Serializable {

            private String left;
            private String right;

            public String getLeft() {
                return left;
            }

            public String getRight() {
                return right;
            }
        }
    }
}
