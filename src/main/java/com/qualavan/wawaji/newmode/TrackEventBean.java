/*
 * Declares no members, so it exposes only what BaseObject provides.
 */
package com.qualavan.wawaji.newmode;

public class TrackEventBean extends BaseObject {
}
