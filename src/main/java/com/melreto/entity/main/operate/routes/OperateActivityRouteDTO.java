package com.melreto.entity.main.operate.routes;

public class OperateActivityRouteDTO {
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
