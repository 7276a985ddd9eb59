package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

public class EndlessRuleBean implements Serializable {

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

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }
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
