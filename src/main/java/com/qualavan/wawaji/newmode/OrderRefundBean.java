/*
 * Holds a refund response whose only payload is data.order.state, a string. Each level (data,
 * order, state) stays null unless the response fills it.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class OrderRefundBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private OrderBean order;

        public OrderBean getOrder() {
            return order;
        }

        public static class OrderBean implements Serializable {

            /**
             * Kept as a String, so comparisons need equals rather than ==.
             */
            private String state;

            public String getState() {
                return state;
            }
        }
    }
}
