/*
 * Holds a red packet response: a data block with title, content and a share action, all read
 * through getters. The share action is null when absent.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class UserRedPacketBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String title;
        private String content;
        private ActionBean share;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public ActionBean getShare() {
            return share;
        }
    }
}
