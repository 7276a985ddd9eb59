/*
 * Serializable share payload for a capsule-toy result, holding two nested sets of images. The room
 * side carries the user's gacha collection, each entry a list of image strings; the result side
 * carries a total and a list of entries, again each a list of images. Every level is Serializable,
 * so the whole tree can go into an intent or bundle; lists that are absent stay null and must be
 * checked before indexing.
 */
package com.qualavan.wawaji.modules.capsuletoys.Bean;

import java.io.Serializable;
import java.util.List;

public class EggsResultShareBean implements Serializable {

    private RoomBean room;
    private ResultBean result;

    public RoomBean getRoom() {
        return room;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class RoomBean implements Serializable {

        private int id;
        private UserGachaBean user_gacha;

        public int getId() {
            return id;
        }

        public UserGachaBean getUser_gacha() {
            return user_gacha;
        }

        public static class UserGachaBean implements Serializable {

            private List<CollectionBean> collection;

            public List<CollectionBean> getCollection() {
                return collection;
            }

            public static class CollectionBean implements Serializable {

                private List<String> images;

                public List<String> getImages() {
                    return images;
                }
            }
        }
    }

    public static class ResultBean implements Serializable {

        private int total;
        private List<ListsBean> lists;

        public int getTotal() {
            return total;
        }

        public List<ListsBean> getLists() {
            return lists;
        }

        public static class ListsBean implements Serializable {

            private List<String> images;

            public List<String> getImages() {
                return images;
            }
        }
    }
}
