/*
 * Holds a user's wallet figures as plain integers, plus an optional nested time_balance block with
 * an expired amount, a valid_at string and a url. Values are stored as received; no method here
 * combines or converts them.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class UserWalletBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int balance;
        private int piece_cnt;
        private int total;
        private int leftlife;
        private int baji_time;
        /**
         * Null when the response leaves it out, so check it before reading its fields.
         */
        private TimeBalanceBean time_balance;

        public int getBalance() {
            return balance;
        }

        public int getPiece_cnt() {
            return piece_cnt;
        }

        public int getTotal() {
            return total;
        }

        public int getLeftlife() {
            return leftlife;
        }

        public int getBaji_time() {
            return baji_time;
        }

        public TimeBalanceBean getTime_balance() {
            return time_balance;
        }

        public static class TimeBalanceBean implements Serializable {

            private int expired_amount;
            /**
             * Kept as text and never parsed here.
             */
            private String valid_at;
            private String url;

            public int getExpired_amount() {
                return expired_amount;
            }

            public String getValid_at() {
                return valid_at;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
