/*
 * Records an upload's file name, state and user id, all set once in the constructor because no
 * setters exist.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class UploadInfo implements Serializable {

    private String fileName;
    private int state;
    private long userId;

    // fileName is the recorded video's name, which is the game id
    public UploadInfo(String fileName, int state, long userId) {
        this.fileName = fileName;
        this.state = state;
        this.userId = userId;
    }

    public String getFileName() {
        return fileName;
    }

    public int getState() {
        return state;
    }

    public long getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        // For fileName "42", state 1 and userId 7 this yields UploadInfo{fileName=42, state=1,
        // userId=7}; a null fileName prints as null.
        return "UploadInfo{fileName=" + fileName + ", state=" + state + ", userId=" + userId + "}";
    }
}
