/*
 * Holds one reward row of three strings: ranking, reward and desc. Because ranking is text, it
 * sorts by text order, not numerically.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class RankingRewardItemBean implements Serializable {

    private String ranking;
    private String reward;
    private String desc;

    public String getRanking() {
        return ranking;
    }

    public String getReward() {
        return reward;
    }

    public String getDesc() {
        return desc;
    }
}
