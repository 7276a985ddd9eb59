/*
 * Pages through replace-recharge records, each with a created_at string, a nickname, an avatar and
 * a double wawa_amount.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

public class ReplaceRechargeListBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<ListBean> list;
        private PageBean page;

        public List<ListBean> getList() {
            return list;
        }

        public PageBean getPage() {
            return page;
        }

        public static class ListBean implements Serializable {

            private String created_at;
            private String nickname;
            private String avatar;
            /**
             * A double, unlike the int wawa_amount of the pay beans, so a fraction such as 0.5 is
             * kept.
             */
            private double wawa_amount;

            public String getCreated_at() {
                return created_at;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public double getWawa_amount() {
                return wawa_amount;
            }
        }

        /**
         * Shadows the package-level PageBean inside this class. Here next_id is a String and there
         * is no limit. Code in this file gets this type unless it qualifies the other.
         */
        public static class PageBean implements Serializable {

            private String next_id;

            public String getNext_id() {
                return next_id;
            }
        }
    }
}
