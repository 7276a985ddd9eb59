/*
 * An alert with an id, a title, an image, int start and end times, and a list of actions, each a
 * title and a url.
 */
package com.qualavan.wawaji.newmode;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LaunchAlertsBean implements Serializable {

    private int id;
    private String title;
    private String image;
    /**
     * startTime and endTime are plain ints, and nothing here compares them with the current time.
     */
    private int startTime;
    private int endTime;
    private List<ActionsBean> actions;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public int getStartTime() {
        return startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public List<ActionsBean> getActions() {
        return actions;
    }

    public static class ActionsBean implements Serializable {

        /**
         * Gson maps the key title onto titleX, which is read through getTitleX().
         */
        @SerializedName("title")
        private String titleX;
        private String url;

        public String getTitleX() {
            return titleX;
        }

        public String getUrl() {
            return url;
        }
    }
}
