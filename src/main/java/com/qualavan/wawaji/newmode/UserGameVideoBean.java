/*
 * Adds no fields or methods of its own; everything comes from BaseObject.
 */
package com.qualavan.wawaji.newmode;

public class UserGameVideoBean extends BaseObject {
}
