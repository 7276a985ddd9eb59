/*
 * Empty type; in the shown code it is used only as a null argument.
 */
package app.localserver;

public class ServerToken {

}
