package com.melreto.widget.pickers.entity;

import java.util.ArrayList;
import java.util.List;

public class Province extends Area {
    private final List<City> cities = new ArrayList<>();

    public List<City> getCities() {
        return cities;
    }
}
