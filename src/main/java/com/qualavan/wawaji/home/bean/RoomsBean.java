/*
 * Gson model of a room entry in the home index list. Field names match the JSON keys one to one
 * under Gson's default naming, except OperTagsBean, whose nameX is read from "name". Only state,
 * type and the endless-mode values can change after parsing; the rest is read-only.
 */
package com.qualavan.wawaji.home.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing a room also serializes its EndlessModeBean and tag list, which would throw if a
 * nested class were not Serializable too.
 */
public class RoomsBean implements Serializable {

    private long id;
    private String name;
    private String cover;
    /**
     * Stored as received; nothing here converts it.
     */
    private long price_in_fen;
    private int state;
    private int is_admin_only;
    /**
     * Unlike its neighbours this key is camel case, so the JSON must spell it "onShelf".
     */
    private int onShelf;
    private int piece_cnt;
    private int product_id;
    private int user_count;
    private String type;
    private int pos;
    private String title;
    private String desc;
    private String img;
    private String url;
    /**
     * Null when the response has no endless-mode object, so callers check it before getState or
     * getCoin.
     */
    private EndlessModeBean endless_mode;
    private List<OperTagsBean> oper_tags;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public long getPrice_in_fen() {
        return price_in_fen;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getIs_admin_only() {
        return is_admin_only;
    }

    public int getOnShelf() {
        return onShelf;
    }

    public int getPiece_cnt() {
        return piece_cnt;
    }

    public int getProduct_id() {
        return product_id;
    }

    public int getUser_count() {
        return user_count;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getPos() {
        return pos;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public EndlessModeBean getEndless_mode() {
        return endless_mode;
    }

    public List<OperTagsBean> getOper_tags() {
        return oper_tags;
    }

    public static class EndlessModeBean implements Serializable {

        private int state;
        private int coin;

        public int getState() {
            return state;
        }

        public int getCoin() {
            return coin;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }

    public static class OperTagsBean implements Serializable {

        /**
         * The annotation ties the JSON "name" key to nameX, so renaming the field alone keeps
         * parsing intact.
         */
        @SerializedName("name")
        private String nameX;
        private int priority;

        public String getNameX() {
            return nameX;
        }

        public int getPriority() {
            return priority;
        }
    }
}
