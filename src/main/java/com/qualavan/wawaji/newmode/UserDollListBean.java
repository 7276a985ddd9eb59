/*
 * Returns a page of list entries plus a PageBean for the next page. Each entry ties a game session
 * to its order state, its product details and its logistics info.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

public class UserDollListBean extends BaseObject {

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

            /**
             * session_id and session_type are ints; created_at, video_url and order_state stay raw
             * Strings that nothing here parses.
             */
            private int session_id;
            private int session_type;
            private String created_at;
            private String video_url;
            /**
             * order_state is a String, whereas the session state in UserGameDetailBean is an int,
             * so the two are compared differently.
             */
            private String order_state;
            private ProductBean product;
            /**
             * LogisticsBean is a package-level type, not nested here; product uses the nested
             * ProductBean below.
             */
            private LogisticsBean logistics;

            public int getSession_id() {
                return session_id;
            }

            public int getSession_type() {
                return session_type;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getVideo_url() {
                return video_url;
            }

            public String getOrder_state() {
                return order_state;
            }

            public ProductBean getProduct() {
                return product;
            }

            public LogisticsBean getLogistics() {
                return logistics;
            }

            public static class ProductBean implements Serializable {

                private String name;
                /**
                 * type is a String while brand_type is an int; images is a plain list of strings
                 * that may be null or empty.
                 */
                private String type;
                private int brand_type;
                private List<String> images;

                public String getName() {
                    return name;
                }

                public String getType() {
                    return type;
                }

                public int getBrand_type() {
                    return brand_type;
                }

                public List<String> getImages() {
                    return images;
                }
            }
        }
    }
}
