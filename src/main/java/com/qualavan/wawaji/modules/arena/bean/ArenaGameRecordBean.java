/*
 * Gson model of a page of the user's arena game records with paging from PageBean. Each record
 * holds game and session ids, a status code and its creation time as sent, plus three nested
 * objects: the game's id and name, the category's id and the product's image list. None has
 * setters, so records stay as parsed.
 */
package com.qualavan.wawaji.modules.arena.bean;

import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.newmode.PageBean;

import java.io.Serializable;
import java.util.List;

public class ArenaGameRecordBean extends BaseObject {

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
             * game_id sits beside game.id; nothing here checks that the two agree.
             */
            private int game_id;
            private int session_id;
            /**
             * Taken as sent; no value is interpreted here.
             */
            private int status;
            /**
             * Kept as the raw string with no date parsing, so a bad format only shows where it is
             * parsed.
             */
            private String created_at;
            private GameBean game;
            private CategoryBean category;
            private ProductBean product;

            public int getGame_id() {
                return game_id;
            }

            public int getSession_id() {
                return session_id;
            }

            public int getStatus() {
                return status;
            }

            public String getCreated_at() {
                return created_at;
            }

            public GameBean getGame() {
                return game;
            }

            public CategoryBean getCategory() {
                return category;
            }

            public ProductBean getProduct() {
                return product;
            }

            public static class GameBean implements Serializable {

                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }

            public static class CategoryBean implements Serializable {

                private int id;

                public int getId() {
                    return id;
                }
            }

            public static class ProductBean implements Serializable {

                /**
                 * Null when the key is absent and possibly empty, so check before reading the
                 * first image.
                 */
                private List<String> images;

                public List<String> getImages() {
                    return images;
                }
            }
        }
    }
}
