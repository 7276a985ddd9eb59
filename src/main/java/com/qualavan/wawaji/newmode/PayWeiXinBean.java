/*
 * Has the same payment fields as PayNewWeixinBean.DataBean but is a separate type, so an instance
 * of one cannot be passed where the other is expected.
 */
package com.qualavan.wawaji.newmode;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayWeiXinBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String partnerid;
        private String prepayid;
        private String noncestr;
        private long timestamp;
        /**
         * Gson reads the JSON key package into packageX, since package cannot name a Java field.
         */
        @SerializedName("package")
        private String packageX;
        private String sign;

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }
    }
}
