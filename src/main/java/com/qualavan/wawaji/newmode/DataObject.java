/*
 * A generic wrapper that extends BaseObject and adds one public data field of type T.
 */
package com.qualavan.wawaji.newmode;

public class DataObject<T> extends BaseObject{
    public T data;
}
