/*
 * Holds a zone-switch reply: a tcp string and two integer zone ids, zoneId and phyZoneId, all
 * read-only through getters once filled.
 */
package com.qualavan.wawaji.newmode;

import java.io.Serializable;

public class ZoneChangeBean extends BaseObject {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String tcp;
        private int zoneId;
        private int phyZoneId;

        public String getTcp() {
            return tcp;
        }

        public int getZoneId() {
            return zoneId;
        }

        public int getPhyZoneId() {
            return phyZoneId;
        }
    }
}
