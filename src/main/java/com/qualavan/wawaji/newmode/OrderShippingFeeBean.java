/*
 * Holds a postage quote response: a fee amount and, optionally, the user's free-freight card
 * entry.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class OrderShippingFeeBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        // postage in fen
        private int fee;
        // the user's free-freight cards; null when none
        private CardBean card;

        /**
         * For example, a fee of 1000 is 10.00 yuan.
         */
        public int getFee() {
            return fee;
        }

        public CardBean getCard() {
            return card;
        }

        public static class CardBean implements Serializable {

            /**
             * Plain ints: id names the card and count says how many of it the user holds.
             */
            private int id;
            private int count;

            public int getId() {
                return id;
            }

            public int getCount() {
                return count;
            }
        }
    }
}
