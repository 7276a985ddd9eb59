/*
 * Gson response model for a check-in result. It holds a coin amount, a continue count and a list
 * of days, each with a day, a checkin value and an icon.
 */
package com.qualavan.wawaji.newmode;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CalConfirmCheckInBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int coin;
        /**
         * continue is a Java keyword, so Gson's SerializedName maps that key onto continueX.
         */
        @SerializedName("continue")
        private int continueX;
        private List<DaysBean> days;

        public int getCoin() {
            return coin;
        }

        public int getContinueX() {
            return continueX;
        }

        public List<DaysBean> getDays() {
            return days;
        }

        public static class DaysBean implements Serializable {

            private int day;
            /**
             * Kept as an int; nothing here treats it as a boolean.
             */
            private int checkin;
            private String icon;

            public int getDay() {
                return day;
            }

            public int getCheckin() {
                return checkin;
            }

            public String getIcon() {
                return icon;
            }
        }
    }
}
