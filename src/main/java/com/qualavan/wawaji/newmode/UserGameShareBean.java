/*
 * Holds a share payload read from a response: a data block with tab, title and text strings, plus
 * a list of options that each pair a title with a url. Fields are private and are read only
 * through getters.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

public class UserGameShareBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String tab;
        private String title;
        private String text;
        /**
         * Null when no options were filled in, so check it before iterating.
         */
        private List<OptionsBean> options;

        public String getTab() {
            return tab;
        }

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public static class OptionsBean implements Serializable {

            private String title;
            private String url;

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
