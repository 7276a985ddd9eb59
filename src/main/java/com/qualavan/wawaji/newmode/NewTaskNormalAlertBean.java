/*
 * Carries a plain task alert: a title, a bpCnt count and a nested reward that holds only a coin
 * amount.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class NewTaskNormalAlertBean implements Serializable {

    private String title;
    private int bpCnt;
    private RewardBean reward;

    public String getTitle() {
        return title;
    }

    public int getBpCnt() {
        return bpCnt;
    }

    public RewardBean getReward() {
        return reward;
    }

    /**
     * Its own nested type, distinct from the RewardBean of the other task beans.
     */
    public static class RewardBean implements Serializable {

        private int coins;

        public int getCoins() {
            return coins;
        }
    }
}
