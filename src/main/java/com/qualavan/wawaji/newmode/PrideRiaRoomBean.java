/*
 * Returns a bare list as data rather than a wrapper object, each entry with a name, a count and
 * images. PrideRiaAllRoomBean differs: it nests its list under data.lists.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

/**
 * The eggs the user holds from one gacha room.
 */
public class PrideRiaRoomBean extends BaseObject {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String name;
        private int cnt;
        private List<String> images;

        public String getName() {
            return name;
        }

        public int getCnt() {
            return cnt;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
