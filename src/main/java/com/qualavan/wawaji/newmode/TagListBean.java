/*
 * Lists navigation tags directly as a List under data. Each DataBean also implements
 * HomePagerAdapter.PagerItemData, so parsed entries can be passed straight to code that takes that
 * interface.
 */
package com.qualavan.wawaji.newmode;

import app.home.tabs.HomePagerAdapter;

import java.io.Serializable;
import java.util.List;

public class TagListBean extends BaseObject {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements HomePagerAdapter.PagerItemData, Serializable {

        private int tag_id;
        private String name;
        private String url;
        private int type;
        private int zone_id;
        private int navigation_id;

        public int getTag_id() {
            return tag_id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public int getType() {
            return type;
        }

        /**
         * type is the only field with a setter, so callers can overwrite it after parsing while
         * every other field keeps its parsed value.
         */
        public void setType(int type) {
            this.type = type;
        }

        public int getZone_id() {
            return zone_id;
        }

        public int getNavigation_id() {
            return navigation_id;
        }
    }
}
