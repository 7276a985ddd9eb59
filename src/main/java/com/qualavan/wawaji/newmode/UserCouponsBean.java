/*
 * Returns a page of the user's coupons plus a PageBean for paging; each coupon has an int value,
 * text fields, a status and a url.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

public class UserCouponsBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<CouponsBean> coupons;
        private PageBean page;

        public List<CouponsBean> getCoupons() {
            return coupons;
        }

        public PageBean getPage() {
            return page;
        }

        public static class CouponsBean implements Serializable {

            /**
             * value is an int whose unit the code does not fix; status is likewise a bare int
             * code.
             */
            private int value;
            private String name;
            private String desc;
            /**
             * start and end are kept as raw Strings, so any date comparison needs the caller to
             * parse them.
             */
            private String start;
            private String end;
            private int status;
            private String url;

            public int getValue() {
                return value;
            }

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }

            public String getStart() {
                return start;
            }

            public String getEnd() {
                return end;
            }

            public int getStatus() {
                return status;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
