/*
 * Describes one flow entry with a type, an integer amount, a remark, a creation time and a
 * redirect string, all read-only through getters. It implements SectionItem so entries can be
 * passed wherever that interface is expected. The nested Lists class pairs a page of entries with
 * its PageBean in public fields.
 */
package com.qualavan.wawaji.modules.shop.entity;

import app.dialog.section.SectionItem;
import com.qualavan.wawaji.newmode.PageBean;

import java.io.Serializable;
import java.util.List;

public class FlowItemBean implements SectionItem, Serializable {

    private String type;
    private int amount;
    private String remark;
    private String created_at;
    private String redirect;

    public String getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getRedirect() {
        return redirect;
    }

    public static class Lists implements Serializable {

        public List<FlowItemBean> lists;
        public PageBean page;
    }
}
