/*
 * Declares no members of its own and only inherits from BaseObject.
 */
package com.qualavan.wawaji.newmode;

public class UserInvitationCodeBean extends BaseObject {
}
