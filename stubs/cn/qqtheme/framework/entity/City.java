// Small working replacement for AndroidPicker 1.5.x (not served): only the members this app calls.
package cn.qqtheme.framework.entity;

import java.util.ArrayList;
import java.util.List;

/** A city and its counties. */
public class City extends Area {

    private List<County> counties = new ArrayList<County>();

    public City() {
    }

    public City(String areaId, String areaName) {
        super(areaId, areaName);
    }

    public List<County> getCounties() {
        return counties;
    }

    public void setCounties(List<County> counties) {
        this.counties = counties;
    }
}
