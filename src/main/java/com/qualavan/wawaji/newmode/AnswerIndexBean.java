/*
 * Response model whose data holds one set of values: entrance, a start time in two forms, reward
 * name and type, invitation code, health, balance and ranking.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class AnswerIndexBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Every field is read-only, and an absent value stays at 0 or null.
     */
    public static class DataBean implements Serializable {

        private int entrance;
        /**
         * start_at is a long and start_time a String; both are read as given, and nothing here
         * converts one into the other.
         */
        private long start_at;
        private String start_time;
        private String reward_name;
        private int reward_type;
        private String invitation_code;
        private int health;
        /**
         * The only fractional value, held as a double.
         */
        private double balance;
        private int ranking;

        public int getEntrance() {
            return entrance;
        }

        public long getStart_at() {
            return start_at;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getReward_name() {
            return reward_name;
        }

        public int getReward_type() {
            return reward_type;
        }

        public String getInvitation_code() {
            return invitation_code;
        }

        public int getHealth() {
            return health;
        }

        public double getBalance() {
            return balance;
        }

        public int getRanking() {
            return ranking;
        }
    }
}
