/*
 * Holds a page of balance records with paging info. Each record has integer category and state
 * codes, an amount kept as a string and a created_at string.
 */
package com.qualavan.wawaji.question.bean;

import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.newmode.PageBean;

import java.io.Serializable;
import java.util.List;

public class QuestionBalanceListBean extends BaseObject {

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

            private int category;
            private int state;
            /**
             * Because this is a string, any numeric formatting or arithmetic happens in the
             * caller.
             */
            private String amount;
            private String created_at;

            public int getCategory() {
                return category;
            }

            public int getState() {
                return state;
            }

            public String getAmount() {
                return amount;
            }

            public String getCreated_at() {
                return created_at;
            }
        }
    }
}
