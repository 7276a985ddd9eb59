/*
 * Response model for a page made of sections, where data is a list of section entries. Each entry
 * has a type, name, url and image, plus optional content: a tag list, a today-new block of rooms
 * or a limited-special block of rooms. Nothing here links type to the block that is filled, so
 * each of the three getters can return null.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

public class DiscoveryPageBean extends BaseObject {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One section; every getter returns its field unchanged, so null checks are left to the
     * caller.
     */
    public static class DataBean implements Serializable {

        private int type;
        private String name;
        private String url;
        private String image;
        /**
         * Entries for tag-style sections; null when the section carries none.
         */
        private List<ListsBean> lists;
        /**
         * Both blocks hold their rooms as RoomBean lists, the same type the rest of the page uses
         * for rooms.
         */
        private TodayNewBean todayNew;
        private LimitSpecialBean limitSpecial;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getImage() {
            return image;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public TodayNewBean getTodayNew() {
            return todayNew;
        }

        public LimitSpecialBean getLimitSpecial() {
            return limitSpecial;
        }

        public static class ListsBean implements Serializable {

            private int tag_id;
            private String name;
            /**
             * img and image are separate fields, and neither falls back to the other when empty.
             */
            private String img;
            private String image;
            private String url;
            private String desc_url;

            public int getTag_id() {
                return tag_id;
            }

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getImage() {
                return image;
            }

            public String getUrl() {
                return url;
            }

            public String getDesc_url() {
                return desc_url;
            }
        }

        public static class TodayNewBean implements Serializable {

            private String name;
            private String desc;
            private String image;
            /**
             * Named lists here but rooms in LimitSpecialBean; both hold RoomBean.
             */
            private List<RoomBean> lists;

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }

            public String getImage() {
                return image;
            }

            public List<RoomBean> getLists() {
                return lists;
            }
        }

        public static class LimitSpecialBean implements Serializable {

            private String name;
            private String desc;
            private List<RoomBean> rooms;

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }

            public List<RoomBean> getRooms() {
                return rooms;
            }
        }
    }
}
