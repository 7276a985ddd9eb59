/*
 * Response model for a game's status: an int state, the user count as a String and a list of
 * MemberUserBean.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

public class GameStatusBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int state;
        /**
         * Held as text, so it must be parsed before any arithmetic.
         */
        private String user_count;
        private List<MemberUserBean> memberUserLists;

        public int getState() {
            return state;
        }

        public String getUser_count() {
            return user_count;
        }

        public List<MemberUserBean> getMemberUserLists() {
            return memberUserLists;
        }
    }
}
