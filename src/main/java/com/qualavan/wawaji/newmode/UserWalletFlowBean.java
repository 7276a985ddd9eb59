/*
 * Holds one page of wallet records alongside a PageBean for paging; each record has a remark, a
 * created_at string and an integer amount. Records keep the order they arrived in, and created_at
 * is never parsed here.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

public class UserWalletFlowBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<ListsBean> lists;
        /**
         * Null when the response leaves paging out.
         */
        private PageBean page;

        public List<ListsBean> getLists() {
            return lists;
        }

        public PageBean getPage() {
            return page;
        }

        public static class ListsBean implements Serializable {

            private String remark;
            private String created_at;
            private int amount;

            public String getRemark() {
                return remark;
            }

            public String getCreated_at() {
                return created_at;
            }

            public int getAmount() {
                return amount;
            }
        }
    }
}
