/*
 * Read-only report record holding a reason text, a type and a level.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class AdminReportBean implements Serializable {

    private String reason;
    private int type;
    private int level;

    /**
     * Takes level before type, the reverse of the field order, so callers must pass them in this
     * order.
     */
    public AdminReportBean(String reason, int level, int type) {
        this.reason = reason;
        this.type = type;
        this.level = level;
    }

    public String getReason() {
        return reason;
    }

    public int getType() {
        return type;
    }

    public int getLevel() {
        return level;
    }
}
