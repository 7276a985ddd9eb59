/*
 * Response for one room, with its product and the recent_sessions list.
 */
package com.qualavan.wawaji.model;

import java.util.List;

public class RoomResult extends HttpResult {

    public Room room;
    public Product product;
    public List<Session> recent_sessions;

    public RoomResult() {
        super();
    }

}
