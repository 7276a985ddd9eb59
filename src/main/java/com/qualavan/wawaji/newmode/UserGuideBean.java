/*
 * Holds one DataBean of room-style fields: machine, product, price, state, zone, cover, live
 * stream endpoints and endless-mode settings. UserGuideBean extends BaseObject and adds only the
 * data field; DataBean and its two nested beans are plain value holders with getters and setters.
 * Every nested bean implements Serializable because Java serialization of a DataBean walks its
 * endless_mode and live_stream fields, and a non-serializable one there would make writing the
 * whole object fail.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class UserGuideBean extends BaseObject {

    /**
     * Null until setData is called, like every object-typed field in these beans, so callers check
     * it before reading DataBean values.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }



    /**
     * Identifiers mix types: phy_zone_id is a String while zone_id, id and product_id are ints, so
     * the two zone fields cannot be compared directly.
     */
    public static class DataBean implements Serializable {
        private String cover;
        /**
         * Primitive int fields read 0 when never set, so an explicit 0 cannot be told apart from
         * an absent value; String and bean fields read null instead.
         */
        private int crawled_times;
        private EndlessModeBean endless_mode;
        private int favorite;
        private int id;
        private int is_admin_only;
        private LiveStreamBean live_stream;
        private String machine_settings_text;
        private String machine_token;
        private String name;
        private int on_game_user;
        private String phy_zone_id;
        private int price_in_fen;
        private int product_id;
        private int product_room_template_id;
        private int state;
        private String tcp;
        /**
         * type is a String and type_new an int; they are separate fields and neither is derived
         * from the other here.
         */
        private String type;
        private int type_new;
        /**
         * updated_at is kept as raw text; nothing here parses it into a date.
         */
        private String updated_at;
        private int zone_id;

        public String getCover() {
            return cover;
        }

        public int getCrawled_times() {
            return crawled_times;
        }

        /**
         * Returns the stored reference itself, so changes made through it show up in this DataBean
         * too; getLive_stream behaves the same way.
         */
        public EndlessModeBean getEndless_mode() {
            return endless_mode;
        }

        public int getFavorite() {
            return favorite;
        }

        public int getId() {
            return id;
        }

        public int getIs_admin_only() {
            return is_admin_only;
        }

        public LiveStreamBean getLive_stream() {
            return live_stream;
        }

        public String getMachine_settings_text() {
            return machine_settings_text;
        }

        public String getMachine_token() {
            return machine_token;
        }

        public String getName() {
            return name;
        }

        public int getOn_game_user() {
            return on_game_user;
        }

        public String getPhy_zone_id() {
            return phy_zone_id;
        }

        public int getPrice_in_fen() {
            return price_in_fen;
        }

        public int getProduct_id() {
            return product_id;
        }

        public int getProduct_room_template_id() {
            return product_room_template_id;
        }

        public int getState() {
            return state;
        }

        public String getTcp() {
            return tcp;
        }

        public String getType() {
            return type;
        }

        public int getType_new() {
            return type_new;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public int getZone_id() {
            return zone_id;
        }

        /**
         * Setters store values exactly as given with no checks, so negative numbers, empty strings
         * and null are all kept.
         */
        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCrawled_times(int crawled_times) {
            this.crawled_times = crawled_times;
        }

        public void setEndless_mode(EndlessModeBean endless_mode) {
            this.endless_mode = endless_mode;
        }

        public void setFavorite(int favorite) {
            this.favorite = favorite;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_admin_only(int is_admin_only) {
            this.is_admin_only = is_admin_only;
        }

        public void setLive_stream(LiveStreamBean live_stream) {
            this.live_stream = live_stream;
        }

        public void setMachine_settings_text(String machine_settings_text) {
            this.machine_settings_text = machine_settings_text;
        }

        public void setMachine_token(String machine_token) {
            this.machine_token = machine_token;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOn_game_user(int on_game_user) {
            this.on_game_user = on_game_user;
        }

        public void setPhy_zone_id(String phy_zone_id) {
            this.phy_zone_id = phy_zone_id;
        }

        public void setPrice_in_fen(int price_in_fen) {
            this.price_in_fen = price_in_fen;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public void setProduct_room_template_id(int product_room_template_id) {
            this.product_room_template_id = product_room_template_id;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTcp(String tcp) {
            this.tcp = tcp;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setType_new(int type_new) {
            this.type_new = type_new;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setZone_id(int zone_id) {
            this.zone_id = zone_id;
        }

        /**
         * Endless-mode settings: an int coin value and an int state code, both 0 by default.
         */
        public static class EndlessModeBean implements Serializable{
            private int coin;
            private int state;

            public int getCoin() {
                return coin;
            }

            public int getState() {
                return state;
            }

            /**
             * Plain assignments; this state is independent of the outer DataBean state field.
             */
            public void setCoin(int coin) {
                this.coin = coin;
            }

            public void setState(int state) {
                this.state = state;
            }
        }

        /**
         * Two parallel sets of fields, one for the master stream and one for the slave stream,
         * each with a stream value, a URL and a user id.
         */
        public static class LiveStreamBean implements Serializable{
            private String master_stream;
            private String master_stream_url;
            private String master_user_id;
            private int room_id;
            private String slave01_user_id;
            private String slave_stream;
            private String slave_stream_url;

            public String getMaster_stream() {
                return master_stream;
            }

            public String getMaster_stream_url() {
                return master_stream_url;
            }

            public String getMaster_user_id() {
                return master_user_id;
            }

            /**
             * Nothing here links room_id to the enclosing DataBean's id; any relation between them
             * comes from whatever fills the bean.
             */
            public int getRoom_id() {
                return room_id;
            }

            public String getSlave01_user_id() {
                return slave01_user_id;
            }

            public String getSlave_stream() {
                return slave_stream;
            }

            public String getSlave_stream_url() {
                return slave_stream_url;
            }

            public void setMaster_stream(String master_stream) {
                this.master_stream = master_stream;
            }

            public void setMaster_stream_url(String master_stream_url) {
                this.master_stream_url = master_stream_url;
            }

            public void setMaster_user_id(String master_user_id) {
                this.master_user_id = master_user_id;
            }

            public void setRoom_id(int room_id) {
                this.room_id = room_id;
            }

            public void setSlave01_user_id(String slave01_user_id) {
                this.slave01_user_id = slave01_user_id;
            }

            public void setSlave_stream(String slave_stream) {
                this.slave_stream = slave_stream;
            }

            public void setSlave_stream_url(String slave_stream_url) {
                this.slave_stream_url = slave_stream_url;
            }
        }
    }
}
