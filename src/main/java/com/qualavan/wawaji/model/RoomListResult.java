/*
 * Response carrying a list of rooms on top of HttpResult's code and error.
 */
package com.qualavan.wawaji.model;

import java.util.List;

public class RoomListResult extends HttpResult {

    public List<Room> rooms;

    public RoomListResult() {
        super();
    }

}
