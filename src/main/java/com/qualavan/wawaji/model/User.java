package com.qualavan.wawaji.model;

/**
 * A user as the old payloads carry it; no field of it is read.
 */
public class User extends BaseObject {
}
