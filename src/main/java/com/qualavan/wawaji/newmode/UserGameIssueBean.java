/*
 * Subclass of BaseObject that declares no fields or methods of its own.
 */
package com.qualavan.wawaji.newmode;

public class UserGameIssueBean extends BaseObject {
}
