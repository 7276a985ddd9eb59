/*
 * Holds one room summary with its operator tags; fields are private with no setters, so only
 * reflective deserialization fills them, and both classes implement Serializable so the whole
 * graph can be Java-serialized.
 */
package com.qualavan.wawaji.newmode;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RoomBean implements Serializable {

    private int id;
    private String name;
    private String cover;
    private long price_in_fen;
    private List<OperTagsBean> oper_tags;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public long getPrice_in_fen() {
        return price_in_fen;
    }

    public List<OperTagsBean> getOper_tags() {
        return oper_tags;
    }

    public static class OperTagsBean implements Serializable {

        private int tag_id;
        /**
         * Gson binds the JSON key "name" here, so nameX can be renamed freely while the key stays
         * fixed.
         */
        @SerializedName("name")
        private String nameX;
        private int priority;

        public int getTag_id() {
            return tag_id;
        }

        public String getNameX() {
            return nameX;
        }

        public int getPriority() {
            return priority;
        }
    }
}
