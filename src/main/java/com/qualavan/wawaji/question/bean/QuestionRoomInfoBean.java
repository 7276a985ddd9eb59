/*
 * Holds room connection details: room and master user ids as strings, a tcp string, a live_url and
 * an integer live_type.
 */
package com.qualavan.wawaji.question.bean;

import com.qualavan.wawaji.newmode.BaseObject;

import java.io.Serializable;

public class QuestionRoomInfoBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Ids are kept as strings here, so compare them with equals rather than as numbers.
         */
        private String room_id;
        private String master_user_id;
        private String tcp;
        private String live_url;
        private int live_type;

        public String getRoom_id() {
            return room_id;
        }

        public String getMaster_user_id() {
            return master_user_id;
        }

        public String getTcp() {
            return tcp;
        }

        public String getLive_url() {
            return live_url;
        }

        public int getLive_type() {
            return live_type;
        }
    }
}
