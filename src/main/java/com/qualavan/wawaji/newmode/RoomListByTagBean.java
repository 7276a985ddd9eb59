/*
 * Holds a single tag's details and its rooms. Unlike RoomGroupListByTagBean.TagsBean, it has no
 * tag_id and no setters, so its follow fields are read-only after parsing.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

public class RoomListByTagBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String name;
        private String img;
        private String desc_url;
        private int follow_cnt;
        private int follow_status;
        /**
         * Elements are the package-level RoomBean, the same type used by the grouped-tag response.
         */
        private List<RoomBean> rooms;

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getDesc_url() {
            return desc_url;
        }

        public int getFollow_cnt() {
            return follow_cnt;
        }

        public int getFollow_status() {
            return follow_status;
        }

        public List<RoomBean> getRooms() {
            return rooms;
        }
    }
}
