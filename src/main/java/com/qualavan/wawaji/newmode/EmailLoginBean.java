/*
 * Response model for an email login. Its data carries a token, a tcp value, a zone id and the
 * user's profile, and only the avatar can be changed afterwards.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class EmailLoginBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String token;
        private String tcp;
        private int zoneId;
        /**
         * Nested profile; null when the response has no user.
         */
        private UserBean user;

        public String getToken() {
            return token;
        }

        public String getTcp() {
            return tcp;
        }

        public int getZoneId() {
            return zoneId;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean implements Serializable {

            private int id;
            private String nickname;
            private String avatar;
            /**
             * is_new and is_admin are int flags with no helper here, so callers compare the raw
             * numbers.
             */
            private int is_new;
            private int is_admin;
            private String invite_code;

            public int getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            /**
             * The only setter, so the avatar can be updated on a stored login without replacing
             * the whole bean.
             */
            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getIs_new() {
                return is_new;
            }

            public int getIs_admin() {
                return is_admin;
            }

            public String getInvite_code() {
                return invite_code;
            }
        }
    }
}
