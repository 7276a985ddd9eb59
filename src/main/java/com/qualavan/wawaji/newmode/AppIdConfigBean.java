/*
 * Describes an app-id configuration as a three-level tree. The top bean holds the id, an account
 * type string and one AppIdOptions. That AppIdOptions holds a type string, one OptionBody and a
 * list of OptionItem entries, each item carrying a url, a type and a title. Every member is a
 * plain getter or setter with no defaults, so any level that is never set is null, and readers
 * must guard each step down the tree.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

public class AppIdConfigBean implements Serializable {

    private String appID;
    private String accountType;
    /**
     * The word options appears at two levels: this field holds an AppIdOptions, whose own options
     * field is the List of OptionItem, so getOptions().getOptions() reaches the items.
     */
    private AppIdOptions options;

    public String getAppID() {
        return appID;
    }

    public String getAccountType() {
        return accountType;
    }

    public AppIdOptions getOptions() {
        return options;
    }

    public void setAppID(String appID) {
        this.appID = appID;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setOptions(AppIdOptions options) {
        this.options = options;
    }

    public static class AppIdOptions {

        private String type;
        private OptionBody body;
        private List<OptionItem> options;

        public String getType() {
            return type;
        }

        public OptionBody getBody() {
            return body;
        }

        public List<OptionItem> getOptions() {
            return options;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setBody(OptionBody body) {
            this.body = body;
        }

        public void setOptions(List<OptionItem> options) {
            this.options = options;
        }

        public static class OptionBody {

            private String contentType;
            private String text;
            private String title;

            /**
             * The accessor pair is named Content_type while the backing field is contentType, so
             * code that matches by property name and code that matches by field name see different
             * keys.
             */
            public String getContent_type() {
                return contentType;
            }

            public String getText() {
                return text;
            }

            public String getTitle() {
                return title;
            }

            public void setContent_type(String content_type) {
                this.contentType = content_type;
            }

            public void setText(String text) {
                this.text = text;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        public static class OptionItem {

            private String url;
            private String type;
            private String title;

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
