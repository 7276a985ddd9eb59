/*
 * Holds a server response whose data carries a single integer, time_spend, which callers read
 * through getData().getTime_spend(); the nested DataBean is Serializable.
 */
package com.qualavan.wawaji.modules.scratchgame.data;

import com.qualavan.wawaji.newmode.BaseObject;

import java.io.Serializable;

public class GameVideoBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int time_spend;

        public int getTime_spend() {
            return time_spend;
        }
    }
}
