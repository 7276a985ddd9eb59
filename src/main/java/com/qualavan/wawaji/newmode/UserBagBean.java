/*
 * Describes a user's bag as one highlighted PackagesBean under wawa plus packages grouped as a
 * list of lists, where each inner list is one group of entries. Each entry carries display text,
 * an icon, a url, count and ordering ints, and an action.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

public class UserBagBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private PackagesBean wawa;
        /**
         * The outer list's order gives the groups and each inner list's order gives the entries
         * within a group; either level can be null if the payload omits it.
         */
        private List<List<PackagesBean>> packages;

        public PackagesBean getWawa() {
            return wawa;
        }

        public List<List<PackagesBean>> getPackages() {
            return packages;
        }

        public static class PackagesBean implements Serializable {

            private int type;
            private String title;
            private String subTitle;
            private String desc;
            private String icon;
            private String url;
            private int num;
            private int sort;
            private int top;
            /**
             * ActionBean here is the package-level type, not UserGameDetailBean's nested
             * ActionBean, because this class declares none of its own.
             */
            private ActionBean action;

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getDesc() {
                return desc;
            }

            public String getIcon() {
                return icon;
            }

            public String getUrl() {
                return url;
            }

            public int getNum() {
                return num;
            }

            public int getSort() {
                return sort;
            }

            public int getTop() {
                return top;
            }

            public ActionBean getAction() {
                return action;
            }
        }
    }
}
