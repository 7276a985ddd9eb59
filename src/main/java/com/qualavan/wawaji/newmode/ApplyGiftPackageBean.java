/*
 * Response model with a title, a description and a list of actions, each action being a type, a
 * title and a url.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

public class ApplyGiftPackageBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String title;
        private String desc;
        /**
         * Null when the payload has no actions, so check it before iterating.
         */
        private List<ActionsBean> actions;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public List<ActionsBean> getActions() {
            return actions;
        }

        /**
         * Separate from ActionBean in this package: this action has a flat title and url, not a
         * body and options.
         */
        public static class ActionsBean implements Serializable {

            private String type;
            private String title;
            private String url;

            public String getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
