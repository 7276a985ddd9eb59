/*
 * Gson model of the preferential recharge offer: BaseObject's envelope and a data object with
 * title, icon, url, amount, count, end time and the products shown with it. No field has a setter,
 * so the offer stays as parsed.
 */
package com.qualavan.wawaji.home.bean;

import com.qualavan.wawaji.newmode.BaseObject;

import java.io.Serializable;
import java.util.List;

public class UserPreferentialRechargeBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String title;
        private String icon;
        private String url;
        private int amount;
        private int count;
        /**
         * Parsed as an int, so a value beyond the int range fails the whole parse.
         */
        private int end_time;
        private List<ProductsBean> products;

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getUrl() {
            return url;
        }

        public int getAmount() {
            return amount;
        }

        public int getCount() {
            return count;
        }

        public int getEnd_time() {
            return end_time;
        }

        public List<ProductsBean> getProducts() {
            return products;
        }

        /**
         * Each product carries only a name and an image string.
         */
        public static class ProductsBean implements Serializable {

            private String name;
            private String image;

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
