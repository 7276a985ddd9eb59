/*
 * Describes one game in full: the session, its product, the product order with address and
 * shipping extras, the ordered items, the available actions, a worksheet state and appeal reasons.
 * All parts hang off data and stay null when absent, since nothing assigns defaults. The nested
 * type names shadow same-named types elsewhere, so ProductBean, WorksheetBean and ActionBean in
 * this file always mean the ones declared inside DataBean.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

public class UserGameDetailBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private SessionBean session;
        private ProductBean product;
        private ProductOrderBean product_order;
        private List<ProductOrderItemsBean> product_order_items;
        /**
         * Resolves to the nested DataBean.ActionBean below, which has text, description and url
         * and differs from the package-level ActionBean used by UserBagBean.
         */
        private List<ActionBean> action;
        private WorksheetBean worksheet;
        // appeal reasons offered for this game
        private List<GameDetail.ReasonsBean> reasons;

        public SessionBean getSession() {
            return session;
        }

        public ProductBean getProduct() {
            return product;
        }

        public ProductOrderBean getProduct_order() {
            return product_order;
        }

        public List<ProductOrderItemsBean> getProduct_order_items() {
            return product_order_items;
        }

        public List<ActionBean> getAction() {
            return action;
        }

        public WorksheetBean getWorksheet() {
            return worksheet;
        }

        public List<GameDetail.ReasonsBean> getReasons() {
            return reasons;
        }

        public static class SessionBean implements Serializable {

            private int id;
            /**
             * user_id and product_id are ints here, while RoomUserMessage holds the same kinds of
             * ids as long, so passing a value from here into that class needs no cast but the
             * reverse does.
             */
            private int user_id;
            private int product_id;
            /**
             * state and status are two separate int codes, and this session state is an int while
             * ProductOrderBean.state is a String.
             */
            private int state;
            private int status;
            private String created_at;
            private String video_url;

            public int getId() {
                return id;
            }

            public int getUser_id() {
                return user_id;
            }

            public int getProduct_id() {
                return product_id;
            }

            public int getState() {
                return state;
            }

            public int getStatus() {
                return status;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getVideo_url() {
                return video_url;
            }
        }

        public static class ProductBean implements Serializable {

            private String name;
            private String type;
            private int brand_type;
            /**
             * refund_price is an int whose unit the code does not fix; brand_type is a bare int
             * code and type is a String.
             */
            private int refund_price;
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

            public int getRefund_price() {
                return refund_price;
            }

            public List<String> getImages() {
                return images;
            }
        }

        /**
         * id is an int, state and category are Strings, and address and extra are nested objects
         * that may each be null.
         */
        public static class ProductOrderBean implements Serializable {

            private int id;
            private String state;
            private String category;
            private AddressBean address;
            private ExtraBean extra;

            public int getId() {
                return id;
            }

            public String getState() {
                return state;
            }

            public String getCategory() {
                return category;
            }

            public AddressBean getAddress() {
                return address;
            }

            public ExtraBean getExtra() {
                return extra;
            }

            /**
             * Has the same three recipent_ fields as UserAddressBean.DataBean.ListsBean but no id,
             * so the two types are not interchangeable.
             */
            public static class AddressBean implements Serializable {

                private String recipent_name;
                private String recipent_mobile;
                private String recipent_address;

                public String getRecipent_name() {
                    return recipent_name;
                }

                public String getRecipent_mobile() {
                    return recipent_mobile;
                }

                public String getRecipent_address() {
                    return recipent_address;
                }
            }

            /**
             * Shipping order number, comment, url and remark are all raw Strings, and any of them
             * is null when absent from the payload.
             */
            public static class ExtraBean implements Serializable {

                private String shipping_order_no;
                private String shipping_comment;
                private String shipping_url;
                private String remark;

                public String getShipping_order_no() {
                    return shipping_order_no;
                }

                public String getShipping_comment() {
                    return shipping_comment;
                }

                public String getShipping_url() {
                    return shipping_url;
                }

                public String getRemark() {
                    return remark;
                }
            }
        }

        /**
         * Each item has only an id and a quantity; a missing quantity reads as 0.
         */
        public static class ProductOrderItemsBean implements Serializable {

            private int id;
            private int quantity;

            public int getId() {
                return id;
            }

            public int getQuantity() {
                return quantity;
            }
        }

        /**
         * Has the same shape as UserGameBean's WorksheetBean but is a distinct type, so one cannot
         * be assigned to the other.
         */
        public static class WorksheetBean implements Serializable {

            private int state;

            public int getState() {
                return state;
            }
        }

        /**
         * Each action pairs display text and a description with a url string; nothing here checks
         * that the url is present.
         */
        public static class ActionBean implements Serializable {

            private String text;
            private String description;
            private String url;

            public String getText() {
                return text;
            }

            public String getDescription() {
                return description;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
