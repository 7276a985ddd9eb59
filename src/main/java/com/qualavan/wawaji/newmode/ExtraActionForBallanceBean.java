/*
 * Holds a body (title, text and content_type) and a list of options, each with a type, a title and
 * a url. Unlike ActionBean, it has no type, listener or builder methods, and it uses its own
 * nested OptionsBean.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

public class ExtraActionForBallanceBean implements Serializable {

    private BodyBean body;
    private List<OptionsBean> options;

    public BodyBean getBody() {
        return body;
    }

    public List<OptionsBean> getOptions() {
        return options;
    }

    public static class BodyBean implements Serializable {

        private String title;
        private String text;
        private String content_type;

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getContent_type() {
            return content_type;
        }
    }

    public static class OptionsBean implements Serializable {

        private String type;
        private String title;
        private String url;

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Option titles are the only values here that can be rewritten after loading; type and url
         * stay as received.
         */
        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }
    }
}
