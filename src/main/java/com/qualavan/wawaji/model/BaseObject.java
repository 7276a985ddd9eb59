/*
 * Common Serializable base for the model classes, so their instances can be serialized.
 */
package com.qualavan.wawaji.model;

import java.io.Serializable;

public class BaseObject implements Serializable {

    public BaseObject() {
        super();
    }

}
