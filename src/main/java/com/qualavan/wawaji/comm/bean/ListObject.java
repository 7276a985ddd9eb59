/*
 * Response model whose data holds one page of typed items as a list, together with its paging
 * information.
 */
package com.qualavan.wawaji.comm.bean;

import com.qualavan.wawaji.newmode.BaseBean;
import com.qualavan.wawaji.newmode.BaseObject;
import com.qualavan.wawaji.newmode.PageBean;

import java.util.List;

public class ListObject<T> extends BaseObject {
    public Data<T> data;

    public static class Data<T> extends BaseBean {
        public List<T> lists;
        public PageBean page;
    }
}
