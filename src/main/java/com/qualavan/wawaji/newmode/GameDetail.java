/*
 * Only a holder for ReasonsBean, which wraps a single read-only description string.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class GameDetail implements Serializable {

    public static class ReasonsBean implements Serializable {

        private String description;

        public String getDescription() {
            return description;
        }
    }
}
