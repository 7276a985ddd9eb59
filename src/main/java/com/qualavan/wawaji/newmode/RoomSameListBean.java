/*
 * Lists rooms through its own nested RoomsBean, a different type from the home package's RoomsBean
 * used by RoomListBean, so the two cannot be assigned to each other.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

public class RoomSameListBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<RoomsBean> rooms;

        public List<RoomsBean> getRooms() {
            return rooms;
        }

        public static class RoomsBean implements Serializable {

            /**
             * id and price_in_fen are both long here, unlike the int id of the top-level RoomBean.
             */
            private long id;
            private long price_in_fen;
            private int state;
            private String cover;

            public long getId() {
                return id;
            }

            public long getPrice_in_fen() {
                return price_in_fen;
            }

            public int getState() {
                return state;
            }

            public String getCover() {
                return cover;
            }
        }
    }
}
