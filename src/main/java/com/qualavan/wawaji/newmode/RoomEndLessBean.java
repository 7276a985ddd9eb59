/*
 * Serializable class with four private int fields set to preset starting values.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class RoomEndLessBean implements Serializable {

	private int msgType =1;
	private int roomId = 2;
	private int status = 3;
	private int price = 4;
}
