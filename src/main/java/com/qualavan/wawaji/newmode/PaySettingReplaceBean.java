/*
 * Holds a replace-recharge setting response: a title, a share action and a list of entries. Each
 * entry has a title, an int value and a url.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

public class PaySettingReplaceBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String title;
        /**
         * This is the package-level ActionBean, not the one nested in PayNewSettingBean, because
         * that one is not imported here.
         */
        private ActionBean weixin_share;
        private List<ListBean> list;

        public String getTitle() {
            return title;
        }

        public ActionBean getWeixin_share() {
            return weixin_share;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private String title;
            private int value;
            private String url;

            public String getTitle() {
                return title;
            }

            public int getValue() {
                return value;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
