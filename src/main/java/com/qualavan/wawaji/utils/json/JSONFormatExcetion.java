/*
 * Checked exception that carries both a message and the underlying cause of a failed JSON read.
 */
package com.qualavan.wawaji.utils.json;

/**
 * Thrown by JsonUtils when a string is not JSON of the expected shape.
 */
public class JSONFormatExcetion extends Exception {

    public JSONFormatExcetion(String message, Throwable cause) {
        super(message, cause);
    }
}
