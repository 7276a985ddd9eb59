/*
 * Holds a list of status entries under data, each exposing only the endless-mode state and coin
 * through RoomInfoBean's nested EndlessModeBean.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

public class RoomStatusBean extends BaseObject {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private RoomInfoBean.DataBean.RoomBean.EndlessModeBean endless_mode;

        public RoomInfoBean.DataBean.RoomBean.EndlessModeBean getEndless_mode() {
            return endless_mode;
        }
    }
}
