package com.melreto.entity.main.operate.routes;

public class BundleParamsDTO {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
