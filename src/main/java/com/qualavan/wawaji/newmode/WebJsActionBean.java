/*
 * Pairs a title with an action string; unlike the response beans, it does not extend BaseObject.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class WebJsActionBean implements Serializable {

    private String title;
    private String action;

    public String getTitle() {
        return title;
    }

    public String getAction() {
        return action;
    }
}
