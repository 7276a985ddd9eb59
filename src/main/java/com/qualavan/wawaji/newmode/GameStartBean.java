/*
 * Response model whose data holds a tcp String and an int endless_state, both read-only; getData()
 * may be null.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class GameStartBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String tcp;
        private int endless_state;

        public String getTcp() {
            return tcp;
        }

        public int getEndless_state() {
            return endless_state;
        }
    }
}
