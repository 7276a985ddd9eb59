/*
 * Holds an ads response in three nested levels: the top object carries data, data carries ads, and
 * ads carries four strings for an inner ad, its title, an outer ad and a share image. The holder
 * only stores values through its getters and setters and checks none of them, and each field stays
 * null until it is set.
 */
package com.qualavan.wawaji.question.bean;

import com.qualavan.wawaji.newmode.BaseObject;

import java.io.Serializable;

public class QuestionAdsBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Both nested classes implement Serializable, so they can be written with Java serialization.
     */
    public static class DataBean implements Serializable {

        private AdsBean ads;

        public AdsBean getAds() {
            return ads;
        }

        public void setAds(AdsBean ads) {
            this.ads = ads;
        }

        public static class AdsBean implements Serializable {

            private String inner_ad;
            private String inner_title;
            private String outer_ad;
            private String share_img;

            public String getInner_ad() {
                return inner_ad;
            }

            public String getInner_title() {
                return inner_title;
            }

            public String getOuter_ad() {
                return outer_ad;
            }

            public String getShare_img() {
                return share_img;
            }

            public void setInner_ad(String inner_ad) {
                this.inner_ad = inner_ad;
            }

            public void setInner_title(String inner_title) {
                this.inner_title = inner_title;
            }

            public void setOuter_ad(String outer_ad) {
                this.outer_ad = outer_ad;
            }

            public void setShare_img(String share_img) {
                this.share_img = share_img;
            }
        }
    }
}
