/*
 * Holds counts as a list of boxed Integers; unboxing a null element throws NullPointerException.
 */
package com.qualavan.wawaji.newmode;

import java.util.List;

public class UserDollCountBean extends BaseObject {

    private List<Integer> data;

    public List<Integer> getData() {
        return data;
    }
}
