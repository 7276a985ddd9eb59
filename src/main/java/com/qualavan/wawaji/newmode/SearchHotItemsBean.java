/*
 * Returns hot search entries under data as a list of ListBean items, each exposing only a name;
 * the list is null when the payload omits it.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

public class SearchHotItemsBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
