/*
 * Response model whose data carries a token and a file name, both read-only Strings; getData()
 * returns null when no payload was set.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class AppUploadBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String token;
        private String file_name;

        public String getToken() {
            return token;
        }

        public String getFile_name() {
            return file_name;
        }
    }
}
