/*
 * Serializable item with an id, name, icon and cover; it implements SectionItem, so it can be used
 * wherever that type is expected.
 */
package com.qualavan.wawaji.modules.egglist;

import app.dialog.section.SectionItem;

import java.io.Serializable;

public class IxbeLiaBean implements SectionItem, Serializable {

    private int id;
    private String name;
    private String icon;
    private String cover;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getCover() {
        return cover;
    }
}
