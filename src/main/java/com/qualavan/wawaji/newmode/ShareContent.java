/*
 * Abstract contract for shareable content: title, text, URL, an int picture resource and an int
 * share way.
 */
package com.qualavan.wawaji.newmode;

public abstract class ShareContent extends BaseObject {
    
    public abstract String getTitle();

    public abstract String getContent();

    public abstract String getURL();

    public abstract int getPictureResource();

    public abstract int getShareWay();


}
