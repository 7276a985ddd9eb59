/*
 * Configuration with key, token, base_url, url and a long expired_at value.
 */
package com.qualavan.wawaji.model;

public class QiniuConfig extends BaseObject {

    public String key;
    public String token;
    public String base_url;
    public long expired_at;
    public String url;

    public QiniuConfig() {
        super();
    }

}
