// Small working replacement for AndroidPicker 1.5.x (not served): only the members this app calls.
package cn.qqtheme.framework.entity;

import java.io.Serializable;

/** An administrative area: id and name. */
public abstract class Area implements Serializable {

    private String areaId;
    private String areaName;

    public Area() {
    }

    public Area(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    @Override
    public String toString() {
        return areaName;
    }
}
