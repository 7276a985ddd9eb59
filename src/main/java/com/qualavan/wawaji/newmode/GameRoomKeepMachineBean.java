/*
 * A subclass of BaseObject that declares no members of its own, so it carries only what BaseObject
 * defines.
 */
package com.qualavan.wawaji.newmode;

public class GameRoomKeepMachineBean extends BaseObject{
}
