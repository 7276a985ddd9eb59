// Small working replacement for AndroidPicker 1.5.x (not served): only the members this app calls.
package cn.qqtheme.framework.entity;

/** A county. */
public class County extends Area {

    public County() {
    }

    public County(String areaId, String areaName) {
        super(areaId, areaName);
    }
}
