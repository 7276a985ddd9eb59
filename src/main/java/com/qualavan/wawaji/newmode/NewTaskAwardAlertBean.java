/*
 * Carries the fields of a task reward alert: the coins granted, a button link and two plain
 * counters, dailyBp and exceed, all read through getters only.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class NewTaskAwardAlertBean implements Serializable {

    private RewardBean reward;
    private String buttonLink;
    private int dailyBp;
    private int exceed;

    public RewardBean getReward() {
        return reward;
    }

    public String getButtonLink() {
        return buttonLink;
    }

    public int getDailyBp() {
        return dailyBp;
    }

    public int getExceed() {
        return exceed;
    }

    /**
     * Nested here, so it is a separate type from the RewardBean classes of the other task beans.
     */
    public static class RewardBean implements Serializable {

        private int coins;

        public int getCoins() {
            return coins;
        }
    }
}
