/*
 * Response model whose data holds one bp value, kept as a String rather than a number; getData()
 * may be null.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class BpUserDailyLoginBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String bp;

        public String getBp() {
            return bp;
        }
    }
}
