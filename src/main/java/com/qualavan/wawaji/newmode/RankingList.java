/*
 * Holds a ranking board: the user's own entry in personalData and the ranked rows in rankingList.
 * Rows carry worship counts, with setters so a row can change in place without reloading the list.
 * Each row also has a rewardDes text the screen attaches. RankingWorshipBean's response has an int
 * beWorshippedCnt that fits setBeWorshippedCnt.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

public class RankingList extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private PersonalDataBean personalData;
        private List<RankingListBean> rankingList;

        public PersonalDataBean getPersonalData() {
            return personalData;
        }

        public List<RankingListBean> getRankingList() {
            return rankingList;
        }

        public static class PersonalDataBean implements Serializable {

            /**
             * id is an int here, but a long in RankingRechargeQueryBean's rows.
             */
            private int id;
            private String nickname;
            private String avatar;
            private int ranking;
            private int successCnt;
            private int onList;
            private int userReward;

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getRanking() {
                return ranking;
            }

            public int getSuccessCnt() {
                return successCnt;
            }

            public int getOnList() {
                return onList;
            }

            public int getUserReward() {
                return userReward;
            }
        }

        /**
         * Holds one row of the board. rewardDes is public and not transient, so unlike
         * OrderUnboundItemsBean's checked it is kept by Java serialization.
         */
        public static class RankingListBean implements Serializable {

            // filled in by the screen from the reward list, not by the server
            public String rewardDes;

            private int id;
            private String nickname;
            private String avatar;
            /**
             * Read-only here, unlike MemberUserBean's vip_level.
             */
            private int vip_level;
            private int successCnt;
            /**
             * After loading, only beWorshippedCnt, worshiped and the public rewardDes can change;
             * the other fields have getters alone.
             */
            private int beWorshippedCnt;
            private int worshipable;
            private int worshiped;

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getVip_level() {
                return vip_level;
            }

            public int getSuccessCnt() {
                return successCnt;
            }

            public int getBeWorshippedCnt() {
                return beWorshippedCnt;
            }

            public void setBeWorshippedCnt(int beWorshippedCnt) {
                this.beWorshippedCnt = beWorshippedCnt;
            }

            public int getWorshipable() {
                return worshipable;
            }

            public int getWorshiped() {
                return worshiped;
            }

            public void setWorshiped(int worshiped) {
                this.worshiped = worshiped;
            }
        }
    }
}
