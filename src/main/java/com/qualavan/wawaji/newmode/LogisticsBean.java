/*
 * A shipment with a carrier name, an order number and a list of trace entries, each a station and
 * a date string that getDate splits.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

public class LogisticsBean implements Serializable {

    private String name;
    private String shipping_order_no;
    private List<TracesBean> traces;

    public String getName() {
        return name;
    }

    public String getShipping_order_no() {
        return shipping_order_no;
    }

    public List<TracesBean> getTraces() {
        return traces;
    }

    public static class TracesBean implements Serializable {

        private String station;
        private String date;

        public String getStation() {
            return station;
        }

        // date is "yyyy-MM-dd HH:mm:ss": true gives the day part, false the time part
        public String getDate(boolean day) {
            // A missing date gives an empty string for both parts, never null.
            if (date == null) {
                return "";
            }
            int space = date.indexOf(' ');
            // Without a space, the whole text is treated as the day part and the time part is
            // empty.
            if (space < 0) {
                return day ? date : "";
            }
            // Only the first space splits the text; for "12 34 56", true returns "12" and false
            // returns "34 56".
            return day ? date.substring(0, space) : date.substring(space + 1);
        }
    }
}
