/*
 * Gson model of an arena game result from both sides: me carries the win value, health used and
 * left, a score flag, its result and the session, while opponent carries only its score flag and
 * result. Both sides share ResultBean.
 */
package com.qualavan.wawaji.modules.arena.bean;

import com.qualavan.wawaji.newmode.BaseObject;

import java.io.Serializable;

public class ArenaGameResultBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private MeBean me;
        private OpponentBean opponent;

        public MeBean getMe() {
            return me;
        }

        public OpponentBean getOpponent() {
            return opponent;
        }

        public static class MeBean implements Serializable {

            /**
             * An int, not a boolean, kept as sent; 0 if the key is missing.
             */
            private int win;
            private int use_health;
            private int left_health;
            /**
             * Gson fills fields directly, so the JSON key is "show_score" whatever the getter is
             * called; absent means false.
             */
            private boolean show_score;
            private ResultBean result;
            private CompetitionGameSessionBean session;

            public int getWin() {
                return win;
            }

            public int getUse_health() {
                return use_health;
            }

            public int getLeft_health() {
                return left_health;
            }

            public boolean isShow_score() {
                return show_score;
            }

            public ResultBean getResult() {
                return result;
            }

            public CompetitionGameSessionBean getSession() {
                return session;
            }
        }

        public static class OpponentBean implements Serializable {

            private boolean show_score;
            private ResultBean result;

            public boolean isShow_score() {
                return show_score;
            }

            public ResultBean getResult() {
                return result;
            }
        }

        public static class ResultBean implements Serializable {

            /**
             * A missing result object leaves getResult null, so reading total needs a null check
             * first.
             */
            private int total;

            public int getTotal() {
                return total;
            }
        }
    }
}
