/*
 * Holds a winners payload: a count plus a list of winners, each with a nickname, an avatar and a
 * reward string.
 */
package com.qualavan.wawaji.question.bean;

import com.qualavan.wawaji.newmode.BaseObject;

import java.io.Serializable;
import java.util.List;

public class QuestionGetWinnerBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Stored separately from winners, so it need not equal winners.size().
         */
        private int num;
        private List<WinnersBean> winners;

        public int getNum() {
            return num;
        }

        public List<WinnersBean> getWinners() {
            return winners;
        }

        public static class WinnersBean implements Serializable {

            private String nickname;
            private String avatar;
            /**
             * Text, not a number; callers parse it if they need arithmetic.
             */
            private String reward;

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getReward() {
                return reward;
            }
        }
    }
}
