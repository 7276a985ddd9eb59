/*
 * Returns the invitation code a user applied; Gson reads the JSON key "code" into codeX, so
 * renaming the field leaves the key unchanged.
 */
package com.qualavan.wawaji.newmode;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserAppliedInvitationCodeBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("code")
        private String codeX;

        public String getCodeX() {
            return codeX;
        }
    }
}
