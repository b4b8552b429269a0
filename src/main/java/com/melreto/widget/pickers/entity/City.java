/*
 * An Area that owns a mutable list of counties, which callers fill through the getter.
 */
package com.melreto.widget.pickers.entity;

import java.util.ArrayList;
import java.util.List;

public class City extends Area {
    private final List<County> counties = new ArrayList<>();

    public List<County> getCounties() {
        return counties;
    }
}
