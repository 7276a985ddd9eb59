/*
 * Response model for joining a competition game; its only payload is the id the server returns,
 * which reads 0 when the data object lacks it.
 */
package com.qualavan.wawaji.modules.arena.bean;

import com.qualavan.wawaji.newmode.BaseObject;

import java.io.Serializable;

public class CompeitionGameParticipateResultBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int id;

        public int getId() {
            return id;
        }
    }
}
