/*
 * Response model whose data nests an inviter that has only a nickname. Both levels may be null, so
 * check getData() and getInviter() before reading the nickname.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class InviteApplyCodeBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private InviterBean inviter;

        public InviterBean getInviter() {
            return inviter;
        }

        public static class InviterBean implements Serializable {

            private String nickname;

            public String getNickname() {
                return nickname;
            }
        }
    }
}
