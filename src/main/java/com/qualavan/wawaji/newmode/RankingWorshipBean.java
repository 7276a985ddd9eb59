/*
 * Holds the result of a worship request: a beWorshippedCnt, a worshipReward int, and a guideConf
 * with desc, buttonText and buttonLink.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class RankingWorshipBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Shares its name with the RankingList row field, whose setter takes this int.
         */
        private int beWorshippedCnt;
        private int worshipReward;
        /**
         * Stays null if the response carries no guideConf, so check for null before reading it.
         */
        private GuideConfBean guideConf;

        public int getBeWorshippedCnt() {
            return beWorshippedCnt;
        }

        public int getWorshipReward() {
            return worshipReward;
        }

        public GuideConfBean getGuideConf() {
            return guideConf;
        }

        public static class GuideConfBean implements Serializable {

            private String desc;
            private String buttonText;
            private String buttonLink;

            public String getDesc() {
                return desc;
            }

            public String getButtonText() {
                return buttonText;
            }

            public String getButtonLink() {
                return buttonLink;
            }
        }
    }
}
