/*
 * Response pairing a room with a session, on top of HttpResult's code and error.
 */
package com.qualavan.wawaji.model;

public class SessionResult extends HttpResult {

    public Room room;
    public Session session;

    public SessionResult() {
        super();
    }

}
