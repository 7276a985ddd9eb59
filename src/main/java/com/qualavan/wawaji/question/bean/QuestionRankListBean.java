/*
 * Holds a ranking payload: the current user's own entry plus a list of ranked entries. Each entry
 * has a nickname, an avatar and an amount string. The two entry classes have the same shape but
 * are separate types.
 */
package com.qualavan.wawaji.question.bean;

import com.qualavan.wawaji.newmode.BaseObject;

import java.io.Serializable;
import java.util.List;

public class QuestionRankListBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null when the response carries no personal entry, whether or not rankingList is filled.
         */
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
             * Named ranking here but rank in RankingListBean, so the two classes read different
             * keys and cannot stand in for each other.
             */
            private int ranking;
            private String nickname;
            private String avatar;
            /**
             * Amounts are strings in both entry classes.
             */
            private String amount;

            public int getRanking() {
                return ranking;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getAmount() {
                return amount;
            }
        }

        public static class RankingListBean implements Serializable {

            private int rank;
            private String nickname;
            private String avatar;
            private String amount;

            public int getRank() {
                return rank;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getAmount() {
                return amount;
            }
        }
    }
}
