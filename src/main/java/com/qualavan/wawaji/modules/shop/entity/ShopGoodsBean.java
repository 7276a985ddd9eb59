/*
 * Describes one shop item: its name, tag, cover, description, two integer prices, a count and a
 * list of image strings, all read-only through getters. It implements SectionItem and
 * EntityCache.Keyed, so items can go to code taking either interface. Lists pairs a page of items
 * with its PageBean, and Wrapper nests a single item.
 */
package com.qualavan.wawaji.modules.shop.entity;

import app.dialog.section.SectionItem;
import app.storage.EntityCache;
import com.qualavan.wawaji.newmode.PageBean;

import java.io.Serializable;
import java.util.List;

public class ShopGoodsBean implements SectionItem, EntityCache.Keyed, Serializable {

    private int id;
    private String name;
    private String tag;
    private String cover;
    private String description;
    private int general_price;
    private int vip_price;
    private int count;
    private List<String> images;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public String getCover() {
        return cover;
    }

    public String getDescription() {
        return description;
    }

    public int getGeneral_price() {
        return general_price;
    }

    public int getVip_price() {
        return vip_price;
    }

    public int getCount() {
        return count;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * Returns the int id widened to long as the key for EntityCache.Keyed, so two items with the
     * same id always share one key.
     */
    @Override
    public long getPrimaryKey() {
        return id;
    }

    public static class Lists implements Serializable {

        public List<ShopGoodsBean> lists;
        public PageBean page;
    }

    /**
     * Wraps one ShopGoodsBean in the public field room, for a payload that nests a single item
     * rather than a list.
     */
    public static class Wrapper implements Serializable {

        public ShopGoodsBean room;
    }
}
