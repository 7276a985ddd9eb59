/*
 * Returns a page of the user's game records plus a PageBean. Each record has its id, two separate
 * int codes named state and status, a session type, a creation time, a reduced product and an
 * optional worksheet.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

public class UserGameBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<ListsBean> lists;
        private PageBean page;

        public List<ListsBean> getLists() {
            return lists;
        }

        public PageBean getPage() {
            return page;
        }

        public static class ListsBean implements Serializable {

            private int id;
            /**
             * state and status are separate ints and are not interchangeable; the worksheet below
             * carries a third state of its own.
             */
            private int state;
            private int status;
            private int session_type;
            private String created_at;
            private ProductBean product;
            /**
             * worksheet stays null when the payload omits it, so calling getWorksheet().getState()
             * without a check throws NullPointerException.
             */
            private WorksheetBean worksheet;

            public int getId() {
                return id;
            }

            public int getState() {
                return state;
            }

            public int getStatus() {
                return status;
            }

            public int getSession_type() {
                return session_type;
            }

            public String getCreated_at() {
                return created_at;
            }

            public ProductBean getProduct() {
                return product;
            }

            public WorksheetBean getWorksheet() {
                return worksheet;
            }

            /**
             * This ProductBean holds only name and images, fewer fields than the ProductBean types
             * in UserDollListBean and UserGameDetailBean.
             */
            public static class ProductBean implements Serializable {

                private String name;
                private List<String> images;

                public String getName() {
                    return name;
                }

                public List<String> getImages() {
                    return images;
                }
            }

            public static class WorksheetBean implements Serializable {

                private int state;

                public int getState() {
                    return state;
                }
            }
        }
    }
}
