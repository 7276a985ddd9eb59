/*
 * Response model holding a list of entries, each an int amount and a valid value kept as a String;
 * getData() and getLists() return null when absent.
 */
package com.qualavan.wawaji.my.beans;

import com.qualavan.wawaji.newmode.BaseObject;

import java.io.Serializable;
import java.util.List;

public class UserTimeCoinBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean implements Serializable {

            private int amount;
            /**
             * Kept as text, so any parsing of it is left to the caller.
             */
            private String valid;

            public int getAmount() {
                return amount;
            }

            public String getValid() {
                return valid;
            }
        }
    }
}
