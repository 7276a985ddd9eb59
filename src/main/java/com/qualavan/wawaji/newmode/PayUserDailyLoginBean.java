/*
 * Holds a daily login result of four ints: pass, type, coins and day. Each stays 0 unless the
 * response sets it.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class PayUserDailyLoginBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int pass;
        private int type;
        private int coins;
        private int day;

        public int getPass() {
            return pass;
        }

        public int getType() {
            return type;
        }

        public int getCoins() {
            return coins;
        }

        public int getDay() {
            return day;
        }
    }
}
