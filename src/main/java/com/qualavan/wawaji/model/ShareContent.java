/*
 * Abstract share payload whose subclasses supply a URL, title, text, picture resource id and an
 * int from getShareWay.
 */
package com.qualavan.wawaji.model;

public abstract class ShareContent extends BaseObject {
    public abstract String getURL();
    public abstract String getTitle();
    public abstract String getContent();
    public abstract int getPictureResource();
    public abstract int getShareWay();

}
