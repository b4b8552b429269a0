/*
 * Pairs an option id with its spec value, both as strings, through plain getters and setters, and
 * has no toString override.
 */
package com.melreto.entity.main.service;

public class OptionsDTO {

    private String id;

    private String specVal;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpecVal() {
        return specVal;
    }

    public void setSpecVal(String specVal) {
        this.specVal = specVal;
    }
}
