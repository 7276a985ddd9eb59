/*
 * Declares a DataBean with icon, desc, amount and wawa_amount, but no field of this class holds
 * one. A PaySettingBean itself carries only what BaseObject has.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class PaySettingBean extends BaseObject {

    public static class DataBean implements Serializable {

        private String icon;
        private String desc;
        private int amount;
        private int wawa_amount;

        public String getIcon() {
            return icon;
        }

        public String getDesc() {
            return desc;
        }

        public int getAmount() {
            return amount;
        }

        public int getWawa_amount() {
            return wawa_amount;
        }
    }
}
