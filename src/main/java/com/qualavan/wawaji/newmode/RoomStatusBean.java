package com.qualavan.wawaji.newmode;

public class RoomStatusBean extends BaseObject {
}
