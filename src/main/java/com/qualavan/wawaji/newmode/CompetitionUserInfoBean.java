/*
 * Wraps a competition user's details: the outer object extends BaseObject and holds one nested
 * DataBean with a health count, an invitation code string and a used_code int. All members are
 * plain getters and setters.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class CompetitionUserInfoBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * health and used_code read 0 and invitation_code reads null when they are never set, so 0
     * cannot be told apart from a missing value.
     */
    public static class DataBean implements Serializable {

        private int health;
        private String invitation_code;
        private int used_code;


        public int getHealth() {
            return health;
        }

        public String getInvitation_code() {
            return invitation_code;
        }

        public int getUsed_code() {
            return used_code;
        }


        public void setHealth(int health) {
            this.health = health;
        }

        public void setInvitation_code(String invitation_code) {
            this.invitation_code = invitation_code;
        }

        public void setUsed_code(int used_code) {
            this.used_code = used_code;
        }
    }
}
