/*
 * Pairs a route path string with a RouteParamsDTO object. Both are plain fields, null until set,
 * and the params object is held by reference.
 */
package com.melreto.entity.main.operate.routes;

public class OperateActivityRouteDTO {
    private String routePath;
    private RouteParamsDTO routeParams;

    public String getRoutePath() {
        return routePath;
    }

    public void setRoutePath(String routePath) {
        this.routePath = routePath;
    }

    public RouteParamsDTO getRouteParams() {
        return routeParams;
    }

    public void setRouteParams(RouteParamsDTO routeParams) {
        this.routeParams = routeParams;
    }
}
