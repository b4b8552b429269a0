/*
 * Wraps a single BundleParamsDTO so that each entry of a bundle list carries exactly one parameter
 * object.
 */
package com.melreto.entity.main.operate.routes;

public class BundleListDTO {

    private BundleParamsDTO bundleParams;

    public BundleParamsDTO getBundleParams() {
        return bundleParams;
    }

    public void setBundleParams(BundleParamsDTO bundleParams) {
        this.bundleParams = bundleParams;
    }
}
