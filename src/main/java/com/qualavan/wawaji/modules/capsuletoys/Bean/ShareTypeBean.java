/*
 * Serializable pair of a share type and its data, both kept as plain strings with no parsing here.
 */
package com.qualavan.wawaji.modules.capsuletoys.Bean;

import java.io.Serializable;

public class ShareTypeBean implements Serializable {

    private String shareType;
    private String data;

    public String getShareType() {
        return shareType;
    }

    public String getData() {
        return data;
    }
}
