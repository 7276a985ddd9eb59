/*
 * Lists gacha rooms with the user's collection in each: collected and total counts plus a list of
 * entries, each with a count and images. The page cursor sits beside data at the top level. The
 * beans that keep PageBean inside data differ, so paging here must be read through getPage.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

public class PrideRiaAllRoomBean extends BaseObject {

    private DataBean data;
    /**
     * Read next_id from here, not from under data.
     */
    private PageBean page;

    public DataBean getData() {
        return data;
    }

    public PageBean getPage() {
        return page;
    }

    public static class DataBean implements Serializable {

        private List<ListsBean> lists;

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean implements Serializable {

            private int id;
            private String name;
            private UserGachaBean user_gacha;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public UserGachaBean getUser_gacha() {
                return user_gacha;
            }

            public static class UserGachaBean implements Serializable {

                /**
                 * Two independent counts. For example, collected 3 and total 10 stay as given, and
                 * nothing here keeps collected at or below total.
                 */
                private int collected;
                private int total;
                private List<CollectionBean> collection;

                public int getCollected() {
                    return collected;
                }

                public int getTotal() {
                    return total;
                }

                public List<CollectionBean> getCollection() {
                    return collection;
                }

                public static class CollectionBean implements Serializable {

                    /**
                     * cnt and images describe one collection entry. The images list may hold more
                     * than one picture.
                     */
                    private int cnt;
                    private List<String> images;

                    public int getCnt() {
                        return cnt;
                    }

                    public List<String> getImages() {
                        return images;
                    }
                }
            }
        }
    }
}
