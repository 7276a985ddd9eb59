/*
 * Wraps a paged list of coupon cards in a BaseObject response. Each card carries its icon, two
 * links and an end time that it can render as a year-month-day string.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class NewCouponBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<CardsBean> cards;
        /**
         * Holds the cursor for fetching the next batch of cards, in the shared PageBean shape.
         */
        private PageBean page;

        public List<CardsBean> getCards() {
            return cards;
        }

        public PageBean getPage() {
            return page;
        }

        public static class CardsBean implements Serializable {

            private String icon;
            private String reason_url;
            private long end_time;
            private String url;

            public String getUrl() {
                return url;
            }

            public String getIcon() {
                return icon;
            }

            public String getReason_url() {
                return reason_url;
            }

            // end_time is in seconds
            public String getFormatEndTime() {
                // Multiplies by 1000 because Date wants milliseconds, so 90 becomes 90000. A new
                // formatter is built on every call, which avoids sharing a SimpleDateFormat, a
                // class that is not thread-safe. The device's default time zone decides which day
                // is shown.
                return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(end_time * 1000L));
            }
        }
    }
}
