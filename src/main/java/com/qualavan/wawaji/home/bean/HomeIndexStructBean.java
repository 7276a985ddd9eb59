/*
 * Gson payload of the home index: BaseObject's response envelope plus a data object holding the
 * room list.
 */
package com.qualavan.wawaji.home.bean;

import com.qualavan.wawaji.newmode.BaseObject;

import java.io.Serializable;
import java.util.List;

public class HomeIndexStructBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Null when the response carries no list.
         */
        private List<RoomsBean> list;

        public List<RoomsBean> getList() {
            return list;
        }
    }
}
