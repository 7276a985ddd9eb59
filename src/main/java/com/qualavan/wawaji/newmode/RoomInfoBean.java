/*
 * Describes one room's detail: the room settings, the product it offers and a list of past games,
 * all under data. Within this class the name RoomBean means the nested DataBean.RoomBean, which
 * shadows the package's top-level RoomBean and has a different field set, including an int price
 * and no id. The endless-mode type declared here is also used by RoomStatusBean, so a change to it
 * affects both responses.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;
import java.util.List;

public class RoomInfoBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        /**
         * Each of these stays null when its key is missing from the payload, since nothing assigns
         * defaults.
         */
        private RoomBean room;
        private ProductBean product;
        private List<GamesBean> games;

        public RoomBean getRoom() {
            return room;
        }

        public List<GamesBean> getGames() {
            return games;
        }

        public ProductBean getProduct() {
            return product;
        }

        public static class RoomBean implements Serializable {

            /**
             * Flags such as favorite, is_admin_only and is_reverse are plain ints rather than
             * booleans, so callers compare them against numbers themselves.
             */
            private String name;
            private String cover;
            /**
             * This is an int, while the top-level RoomBean stores the same value as a long, so
             * copying from that class into this one needs an explicit cast.
             */
            private int price_in_fen;
            private int state;
            private int product_id;
            private int favorite;
            private int is_admin_only;
            private int zone_id;
            private int type_new;
            private int is_reverse;
            /**
             * Both nested objects stay null when absent, so reading state, coin or a stream URL
             * through them without a null check throws NullPointerException.
             */
            private EndlessModeBean endless_mode;
            private LiveStreamBean live_stream;

            public String getName() {
                return name;
            }

            public String getCover() {
                return cover;
            }

            public int getPrice_in_fen() {
                return price_in_fen;
            }

            public int getState() {
                return state;
            }

            public int getProduct_id() {
                return product_id;
            }

            public int getFavorite() {
                return favorite;
            }

            public int getIs_admin_only() {
                return is_admin_only;
            }

            public int getZone_id() {
                return zone_id;
            }

            public int getType_new() {
                return type_new;
            }

            public int getIs_reverse() {
                return is_reverse;
            }

            public EndlessModeBean getEndless_mode() {
                return endless_mode;
            }

            public LiveStreamBean getLive_stream() {
                return live_stream;
            }

            /**
             * RoomStatusBean.DataBean refers to this exact nested path, so moving or renaming this
             * class breaks that class too.
             */
            public static class EndlessModeBean implements Serializable {

                private int state;
                private int coin;

                public int getState() {
                    return state;
                }

                public int getCoin() {
                    return coin;
                }
            }

            /**
             * Groups a room id, two user ids and two stream URLs; the user ids are Strings here,
             * although the player id elsewhere in this class is a long.
             */
            public static class LiveStreamBean implements Serializable {

                private int room_id;
                private String master_user_id;
                private String slave01_user_id;
                private String master_stream_url;
                private String slave_stream_url;

                public int getRoom_id() {
                    return room_id;
                }

                public String getMaster_user_id() {
                    return master_user_id;
                }

                public String getSlave01_user_id() {
                    return slave01_user_id;
                }

                public String getMaster_stream_url() {
                    return master_stream_url;
                }

                public String getSlave_stream_url() {
                    return slave_stream_url;
                }
            }
        }

        /**
         * images is a plain list of strings, while videos uses the sibling VideosBean declared
         * directly in DataBean rather than inside ProductBean.
         */
        public static class ProductBean implements Serializable {

            private String name;
            private int favorite_count;
            private List<String> images;
            private List<VideosBean> videos;

            public String getName() {
                return name;
            }

            public int getFavorite_count() {
                return favorite_count;
            }

            public List<String> getImages() {
                return images;
            }

            public List<VideosBean> getVideos() {
                return videos;
            }
        }

        /**
         * Declared at DataBean level, so its full name is RoomInfoBean.DataBean.VideosBean;
         * duration is an int whose unit the code does not fix.
         */
        public static class VideosBean implements Serializable {

            private String url;
            private String name;
            private String cover;
            private int duration;

            public String getUrl() {
                return url;
            }

            public String getName() {
                return name;
            }

            public String getCover() {
                return cover;
            }

            public int getDuration() {
                return duration;
            }
        }

        public static class GamesBean implements Serializable {

            private PlayerBean player;
            private String video_url;
            /**
             * created_at stays a raw String; nothing here parses it into a date.
             */
            private String created_at;
            private int vip_level;

            public PlayerBean getPlayer() {
                return player;
            }

            public String getVideo_url() {
                return video_url;
            }

            public String getCreated_at() {
                return created_at;
            }

            public int getVip_level() {
                return vip_level;
            }

            /**
             * The player id is a long, wider than the int room_id, product_id and zone_id used
             * elsewhere in this file.
             */
            public static class PlayerBean implements Serializable {

                private long id;
                private String nickname;
                private String avatar;

                public long getId() {
                    return id;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getAvatar() {
                    return avatar;
                }
            }
        }
    }
}
