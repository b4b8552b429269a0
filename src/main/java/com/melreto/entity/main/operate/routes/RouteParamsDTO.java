/*
 * Holds a list of BundleListDTO entries, each wrapping one BundleParamsDTO, giving a two-level
 * nesting of route parameters.
 */
package com.melreto.entity.main.operate.routes;

import java.util.List;

public class RouteParamsDTO {

    private List<BundleListDTO> bundleList;

    public List<BundleListDTO> getBundleList() {
        return bundleList;
    }

    public void setBundleList(List<BundleListDTO> bundleList) {
        this.bundleList = bundleList;
    }
}
