/*
 * Returns a user's saved addresses as a list of ListsBean entries, each holding an id plus
 * recipient name, mobile and address strings.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

public class UserAddressBean extends BaseObject {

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

            private int id;
            /**
             * The recipent_ prefix is spelled the same way in UserGameDetailBean's AddressBean;
             * renaming it in only one class would make the two disagree.
             */
            private String recipent_name;
            private String recipent_mobile;
            private String recipent_address;

            public int getId() {
                return id;
            }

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
    }
}
