/*
 * Holds cursor-style paging values, next_id and limit, shared by several response beans. Both have
 * setters, unlike most fields in this package.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class PageBean implements Serializable {

    private int next_id;
    private int limit;

    public int getNext_id() {
        return next_id;
    }

    public void setNext_id(int next_id) {
        this.next_id = next_id;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
