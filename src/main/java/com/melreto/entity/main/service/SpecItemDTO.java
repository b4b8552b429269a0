/*
 * Holds one spec group: a name, a selectId string and a list of OptionsDTO entries, all stored and
 * returned as given.
 */
package com.melreto.entity.main.service;

import java.util.List;

public class SpecItemDTO {
    private String name;
    /**
     * Nothing here checks that selectId matches any entry in options, and either can be null.
     */
    private String selectId;
    private List<OptionsDTO> options;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSelectId() {
        return selectId;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public List<OptionsDTO> getOptions() {
        return options;
    }

    public void setOptions(List<OptionsDTO> options) {
        this.options = options;
    }
}
