/*
 * Returns one count under data; if data is absent getData() is null, and if total is absent it
 * reads 0.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class RoomSameCountBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int total;

        public int getTotal() {
            return total;
        }
    }
}
