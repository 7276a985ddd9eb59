/*
 * Keeps only product images from an unbound-items list: data.lists, each entry a product with a
 * list of image strings. Its ListsBean is its own type, not OrderUnboundItemsBean's, so the two
 * cannot be mixed.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

public class PrideRiaUnboundBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean implements Serializable {

            private ProductBean product;

            public ProductBean getProduct() {
                return product;
            }

            public static class ProductBean implements Serializable {

                private List<String> images;

                public List<String> getImages() {
                    return images;
                }
            }
        }
    }
}
