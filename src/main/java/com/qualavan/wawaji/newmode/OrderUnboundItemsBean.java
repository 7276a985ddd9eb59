/*
 * Lists unbound items page by page and adapts them for a sectioned list. Each ListsBean pairs a
 * quantity and a session type with its product and room, plus a client-only checked mark.
 * ProductSectionEntity wraps either a header title or one ListsBean, so the SectionEntity-based
 * adapter can mix header rows and item rows. The positions it records tie a header to its rows.
 */
package com.qualavan.wawaji.newmode;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.io.Serializable;
import java.util.List;

public class OrderUnboundItemsBean extends BaseObject {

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

            // ticked on the order screen, not sent by the server
            private transient boolean checked;

            private int id;
            private int quantity;
            // 5 = capsule toy (gacha), as in the game records
            private int session_type;
            private ProductBean product;
            private RoomBean room;

            public int getId() {
                return id;
            }

            public int getQuantity() {
                return quantity;
            }

            public int getSession_type() {
                return session_type;
            }

            public ProductBean getProduct() {
                return product;
            }

            public RoomBean getRoom() {
                return room;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            /**
             * Holds product details. brand_type and shipping_type are raw ints read as given, and
             * images may hold several image strings.
             */
            public static class ProductBean implements Serializable {

                private String name;
                private String type;
                private int brand_type;
                private int shipping_type;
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

                public int getShipping_type() {
                    return shipping_type;
                }

                public List<String> getImages() {
                    return images;
                }
            }

            public static class RoomBean implements Serializable {

                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }

        /**
         * Builds a row for the sectioned adapter. The two-argument constructor makes a header row
         * with a title, and the one-argument constructor wraps a ListsBean as an item row.
         */
        public static class ProductSectionEntity extends SectionEntity<ListsBean> {

            /**
             * These public flags and positions are set by whoever builds the row list, not by this
             * class. Until then they stay false, 0 and null.
             */
            public boolean normalProduct;
            public boolean isSectionFirstItem;
            public boolean isSectionLastItem;
            public boolean isSectionChecked;
            // index of this section's header in the adapter data, and of its rows
            public int headPosition;
            public List<Integer> itemsPosition;
            // position in the list view, for finding the row's check box
            public int realPosition;

            public ProductSectionEntity(boolean isHeader, String header) {
                super(isHeader, header);
            }

            public ProductSectionEntity(ListsBean item) {
                super(item);
            }

            /**
             * Returns the wrapped item from the base field t. Header rows are built without an
             * item, so this returns null for them.
             */
            public ListsBean getItem() {
                return t;
            }
        }
    }
}
