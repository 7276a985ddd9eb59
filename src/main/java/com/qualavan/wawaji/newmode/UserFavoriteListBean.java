/*
 * Returns favorite rooms as a list of the home package's RoomsBean plus a PageBean, the same shape
 * as RoomSearchListBean but a separate type.
 */
package com.qualavan.wawaji.newmode;

import com.qualavan.wawaji.home.bean.RoomsBean;

import java.io.Serializable;
import java.util.List;

public class UserFavoriteListBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<RoomsBean> rooms;
        private PageBean page;

        public List<RoomsBean> getRooms() {
            return rooms;
        }

        public PageBean getPage() {
            return page;
        }
    }
}
