/*
 * Response model whose data is a list of brand entries held directly, not wrapped in a single
 * object.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

public class BrandListBean extends BaseObject {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private int tag_id;
        private String name;
        private String img;

        /**
         * Builds an entry locally from an id and a name; img stays null, so callers that show an
         * image must handle that case.
         */
        public DataBean(int tag_id, String name) {
            this.tag_id = tag_id;
            this.name = name;
        }

        public int getTag_id() {
            return tag_id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }
    }
}
