/*
 * Response model for a list of tags with each tag's follow data. BaseObject supplies code and msg,
 * and getData() reaches the tag list, returning null when no payload was set.
 */
package com.qualavan.wawaji.my.beans;

import com.qualavan.wawaji.newmode.BaseObject;

import java.io.Serializable;
import java.util.List;

public class UserFollowTagListBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null when the payload has no tag list, so check it before iterating.
         */
        private List<TagsBean> tags;

        public List<TagsBean> getTags() {
            return tags;
        }

        /**
         * One tag entry. follow_cnt and follow_status are the only fields with setters, so they
         * are the only values that can change after loading; all other fields stay as received.
         */
        public static class TagsBean implements Serializable {

            private int tag_id;
            private String name;
            private String img;
            private String desc_url;
            private int prd_cnt;
            private int follow_cnt;
            private int follow_status;

            public int getTag_id() {
                return tag_id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getDesc_url() {
                return desc_url;
            }

            public int getPrd_cnt() {
                return prd_cnt;
            }

            public int getFollow_cnt() {
                return follow_cnt;
            }

            public void setFollow_cnt(int follow_cnt) {
                this.follow_cnt = follow_cnt;
            }

            public int getFollow_status() {
                return follow_status;
            }

            public void setFollow_status(int follow_status) {
                this.follow_status = follow_status;
            }
        }
    }
}
