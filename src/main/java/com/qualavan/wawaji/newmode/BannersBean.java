/*
 * A banner with an image, a url and integer tags, plus BannerData, which groups banners so they
 * can be used as one SectionItem.
 */
package com.qualavan.wawaji.newmode;

import app.dialog.section.SectionItem;

import java.io.Serializable;
import java.util.List;

public class BannersBean implements Serializable {

    private String img;
    private String url;
    private List<Integer> tags;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public List<Integer> getTags() {
        return tags;
    }

    public static class BannerData implements SectionItem {

        /**
         * Public and mutable; null until assigned.
         */
        public List<BannersBean> banners;
    }
}
