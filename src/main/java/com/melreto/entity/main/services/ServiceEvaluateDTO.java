package com.melreto.entity.main.services;

public class ServiceEvaluateDTO {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
