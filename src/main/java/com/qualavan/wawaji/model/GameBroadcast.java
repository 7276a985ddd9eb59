/*
 * Model with no fields of its own beyond the Serializable BaseObject.
 */
package com.qualavan.wawaji.model;

public class GameBroadcast extends BaseObject {

}
