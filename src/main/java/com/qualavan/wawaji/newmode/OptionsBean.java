/*
 * Models one entry in a share or option menu: a title, type, url, display image and title, a
 * target channel in to, and extra share inputs such as a QR code url and a base image.
 * Constructors and the two fluent methods set the raw fields. adapterShare then derives the
 * display fields and optionUrl from to, type, url, QRCodeUrl and baseImage. Several getters fall
 * back when a field is empty: getType to "default", getViewTitle to title, and getOptionUrl to
 * url.
 */
package com.qualavan.wawaji.newmode;

import app.util.StringUtils;

import java.io.Serializable;

public class OptionsBean implements Serializable {
    private String title;
    private String type;
    private String viewType;
    private String viewImage;
    private String viewTitle;
    private String url;

    private String optionUrl;

    /**
     * Does nothing when to is empty, so viewType, optionUrl and the view fields keep their earlier
     * values. It must run after to, type, url, baseImage and QRCodeUrl are set, because every
     * derived value is chosen from them.
     */
    public void adapterShare(){
        if(StringUtils.isEmpty(to)){
            return ;
        }
        // Reads the raw type field rather than getType, so an empty type never matches here. A url
        // that is already set is never overwritten.
        if(StringUtils.isNotEmpty(this.type)&&this.type.contains("shareProfit")){
            if(StringUtils.isEmpty(this.url)){
                this.url = "app.vendor.example/share";
                if(StringUtils.isNotEmpty(this.getQRCodeUrl())){
                    this.url = "app.vendor.example/share-qr";
                }
            }
        }
        // optionUrl is chosen by priority: baseImage first, then QRCodeUrl, then the web-link
        // route. For example, with baseImage empty, QRCodeUrl set and to equal to weixin_timeline,
        // optionUrl becomes the share-qr route.
        viewType = "default";
        if(StringUtils.isNotEmpty(baseImage)){
            optionUrl = "app.vendor.example/share-image";
        }else if(StringUtils.isNotEmpty(this.getQRCodeUrl())){
            optionUrl = "app.vendor.example/share-qr";
        }else {
            optionUrl = "app.vendor.example/share-web-link";
        }
        // This code runs only with a non-empty to, so equals cannot be called on null. faceToFace
        // also replaces the optionUrl chosen above, and any other value of to leaves viewTitle and
        // viewImage unchanged.
        if(to.equals("weixin_friend")){
            viewTitle = "微信";
            viewImage = "https://cdn.example/other/image/3uasuo2ec2q.png";
        }else if(to.equals("weixin_timeline")){
            viewTitle = "朋友圈";
            viewImage = "https://cdn.example/other/image/l6re1tbslh.png";
        }else if(to.equals("faceToFace")){
            viewTitle = "面对面分享";
            viewImage = "https://cdn.example/other/image/svp218pgkvg.png";
            optionUrl = "app.vendor.example/faceToFace";
        }else if(to.equals("sina_weibo")){
            viewTitle = "微博";
            viewImage = "https://cdn.example/other/image/yippyz9r5b.png";
        }

    }

    /**
     * Before adapterShare runs, or when it returned early, optionUrl is empty, so this returns the
     * plain url instead.
     */
    public String getOptionUrl(){
        if(StringUtils.isEmpty(this.optionUrl)){
            return url;
        }
        return this.optionUrl;
    }


    public void setBaseImage(String baseImage) {
        this.baseImage = baseImage;
    }

    public String getBaseImage() {
        return baseImage;
    }

    private String baseImage;

    private String to;
    private String desc;
    private String eventId;
    private String QRCodeUrl;
    private String thumImage;

    public void setThumImage(String thumImage) {
        this.thumImage = thumImage;
    }

    public String getThumImage() {
        return thumImage;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }
    public void setQRCodeUrl(String QRCodeUrl) {
        this.QRCodeUrl = QRCodeUrl;
    }
     public String getTo() {
        return to;
    }
    public String getDesc() {
        return desc;
    }
    public String getEventId() {
        return eventId;
    }
    public String getQRCodeUrl() {
        return QRCodeUrl;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    private int imageRes;




    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setViewImage(String viewImage) {
        this.viewImage = viewImage;
    }




    /**
     * Maps both null and "" to "default".
     */
    public String getType() {
        return StringUtils.isEmpty(type)?"default":type;
    }

    public String getViewType() {
        return viewType;
    }

    public String getViewImage() {
        return viewImage;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Falls back to title until adapterShare sets viewTitle for a recognised channel.
     */
    public String getViewTitle() {
        return StringUtils.isEmpty(viewTitle)?title:viewTitle;
    }

    public String getTitle() {
        return title;
    }
    /**
     * This is the only constructor that sets imageRes; the others leave it at 0.
     */
    public OptionsBean(String title,int imageRes,String type,String url){
        this.title = title;
        this.type = type;
        this.url = url;
        this.imageRes = imageRes;
    }

    public OptionsBean(String title,String viewImage,String type,String url){
        this.title = title;
        this.type = type;
        this.url = url;

        this.viewImage = viewImage;
     }
    public OptionsBean(String title,String viewImage,String type,String url,String eventId){
        this.title = title;
        this.type = type;
        this.url = url;

        this.viewImage = viewImage;
        this.eventId = eventId;
    }
    public OptionsBean(String title,String viewImage,String type,String url,String eventId,String QRCodeUrl){
        this.title = title;
        this.type = type;
        this.url = url;
        this.viewImage = viewImage;
        this.eventId = eventId;
        this.QRCodeUrl = QRCodeUrl;
     }

    public OptionsBean(){

    }
    /**
     * Returns this so calls can be chained, for example new OptionsBean().title(t).type(k).
     */
    public OptionsBean title(String title){
        this.title = title;
        return this;
    }
    public OptionsBean type(String type){
        this.type = type;
        return this;
    }

   /**
    * Its argument order is title, type, viewImage, url, which differs from the four-argument
    * form's title, viewImage, type, url. Both type and viewImage are Strings, so swapped arguments
    * still compile.
    */
   public OptionsBean (String title,String type,String viewImage,String url,String to,String desc, String eventId,String thumImage){
        this.title = title;
        this.type = type;
        this.viewImage = viewImage;
        this.url = url;

        this.to = to;
        this.desc = desc;
        this.eventId = eventId;
        this.thumImage = thumImage;
    }
}
