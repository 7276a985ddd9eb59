/*
 * Data holder for a game message: event and state strings, a session with id and seq, and a timer
 * with remains and elapsed counts.
 */
package com.qualavan.wawaji.model;

public class GameMessage extends BaseObject {

    public String event;
    public String state;

    public Session session;

    public GameTimer timer;

    public static class Session {
        public int id;
        public int seq;
    }

    public static class GameTimer {
        public int remains;
        public int elapsed;
    }
}
