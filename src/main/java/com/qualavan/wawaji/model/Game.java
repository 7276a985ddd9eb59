/*
 * Data holder for a game's token plus its ws and tcp strings.
 */
package com.qualavan.wawaji.model;

public class Game extends BaseObject {
    public String token;
    public String ws;
    public String tcp;

    public Game() {
        super();
    }

}
