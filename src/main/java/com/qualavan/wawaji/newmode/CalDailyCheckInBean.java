/*
 * Has the same shape as CalConfirmCheckInBean (coin, continue count and days) but adds setters, so
 * its values can be edited after parsing.
 */
package com.qualavan.wawaji.newmode;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CalDailyCheckInBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int coin;
        /**
         * Maps the key continue, a Java keyword, onto continueX.
         */
        @SerializedName("continue")
        private int continueX;
        private List<DaysBean> days;

        public int getCoin() {
            return coin;
        }

        /**
         * The setters on coin and continueX let these totals change in place instead of being
         * reloaded.
         */
        public void setCoin(int coin) {
            this.coin = coin;
        }

        public int getContinueX() {
            return continueX;
        }

        public void setContinueX(int continueX) {
            this.continueX = continueX;
        }

        public List<DaysBean> getDays() {
            return days;
        }

        /**
         * A day entry; day can be set but has no getter, so only checkin and icon can be read back
         * here.
         */
        public static class DaysBean implements Serializable {

            private int day;
            private int checkin;
            private String icon;

            public void setDay(int day) {
                this.day = day;
            }

            public int getCheckin() {
                return checkin;
            }

            public void setCheckin(int checkin) {
                this.checkin = checkin;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }
        }
    }
}
