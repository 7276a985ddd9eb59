/*
 * Adds nothing to BaseObject; this response has no payload field of its own.
 */
package com.qualavan.wawaji.newmode;

public class PayConfirmDailyLoginBean extends BaseObject {
}
