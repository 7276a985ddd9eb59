/*
 * Gson model holding one number, the count inside the history response's data object.
 */
package com.qualavan.wawaji.modules.arena.bean;

import com.qualavan.wawaji.newmode.BaseObject;

import java.io.Serializable;

public class ArenaGameHistoryBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /** games the user has played in the category */
        private int count;

        /**
         * Reads 0 when the key is absent, since Gson leaves the int at its default.
         */
        public int getCount() {
            return count;
        }
    }
}
