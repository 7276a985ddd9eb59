/*
 * An empty Serializable base type with no fields or methods of its own.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class BaseBean implements Serializable {
}
