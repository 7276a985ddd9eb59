/*
 * Response model whose data holds a single url; getData() returns null when no payload was set.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class BpIndexBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
