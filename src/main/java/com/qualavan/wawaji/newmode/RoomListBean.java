/*
 * Carries a page of rooms, typed as the home package's RoomsBean, along with a tcp string and two
 * zone ids.
 */
package com.qualavan.wawaji.newmode;

import com.qualavan.wawaji.home.bean.RoomsBean;

import java.io.Serializable;
import java.util.List;

public class RoomListBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<RoomsBean> rooms;
        /**
         * Resolves to the nested DataBean.PageBean below, which shadows the package-level PageBean
         * used by the other list beans, so only next_id can be read here.
         */
        private PageBean page;
        private String tcp;
        private int zoneId;
        private int phyZoneId;

        public List<RoomsBean> getRooms() {
            return rooms;
        }

        public PageBean getPage() {
            return page;
        }

        public String getTcp() {
            return tcp;
        }

        public int getZoneId() {
            return zoneId;
        }

        public int getPhyZoneId() {
            return phyZoneId;
        }

        public static class PageBean implements Serializable {

            /**
             * next_id is a String cursor, not a number.
             */
            private String next_id;

            public String getNext_id() {
                return next_id;
            }
        }
    }
}
