/*
 * Models a response holding a list of records, each pointing to a user whose avatar string is the
 * only field exposed, so callers walk getData().getLists().get(i).getUser().getAvatar(). Every
 * level has only a private field and a getter, with no setters, and nothing in these classes
 * checks for a null level, so callers must check each step themselves.
 */
package com.qualavan.wawaji.modules.scratchgame.data;

import com.qualavan.wawaji.newmode.BaseObject;

import java.io.Serializable;
import java.util.List;

public class ProductCrawedRecordBean extends BaseObject {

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

            private UserBean user;

            public UserBean getUser() {
                return user;
            }

            public static class UserBean implements Serializable {

                private String avatar;

                public String getAvatar() {
                    return avatar;
                }
            }
        }
    }
}
