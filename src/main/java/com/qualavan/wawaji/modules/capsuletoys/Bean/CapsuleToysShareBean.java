/*
 * Serializable share payload naming one capsule-toy item by id, name and cover image; its fields
 * are only read through getters.
 */
package com.qualavan.wawaji.modules.capsuletoys.Bean;

import java.io.Serializable;

public class CapsuleToysShareBean implements Serializable {

    private int id;
    private String name;
    private String cover;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }
}
