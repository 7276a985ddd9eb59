/*
 * Holds an invitation-code response. Its data block has the user's code, a title, a description,
 * an invite count and message, a share action, and a list of entries that each carry a type, some
 * texts and a min_num. Gson fills it from JSON, and everything is read through getters.
 */
package com.qualavan.wawaji.newmode;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class UserInvitationCodeNewBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Gson maps the JSON key "code" onto this field, so the Java name can change freely.
         * Changing the annotation value breaks parsing.
         */
        @SerializedName("code")
        private String codeX;
        private String title;
        private String description;
        private int invite_num;
        private String invite_msg;
        private ActionBean weixin_share;
        /**
         * Reference fields stay null when the response omits them.
         */
        private List<ListsBean> lists;

        public String getCodeX() {
            return codeX;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public int getInvite_num() {
            return invite_num;
        }

        public String getInvite_msg() {
            return invite_msg;
        }

        public ActionBean getWeixin_share() {
            return weixin_share;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean implements Serializable {

            private int type;
            private String title;
            private String content;
            private String extra_content;
            private int min_num;

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getExtra_content() {
                return extra_content;
            }

            public int getMin_num() {
                return min_num;
            }
        }
    }
}
