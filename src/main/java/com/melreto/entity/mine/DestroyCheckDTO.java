/*
 * Carries four flags as boxed Booleans, so each one can be true, false, or null when absent. No
 * method here combines them. Callers read each getter and must handle null before unboxing; for
 * example, if (dto.getCompleteOrder()) on a null field throws NullPointerException. toString
 * prints a missing flag as null.
 */
package com.melreto.entity.mine;

public class DestroyCheckDTO {
    /**
     * The boxed Boolean type lets an unset value stay null instead of defaulting to false.
     */
    private Boolean completeDemand;
    private Boolean completeOrder;
    private Boolean providerAssetsEmpty;
    private Boolean providerComplete;


    public Boolean getCompleteDemand() {
        return completeDemand;
    }

    public void setCompleteDemand(Boolean completeDemand) {
        this.completeDemand = completeDemand;
    }

    public Boolean getCompleteOrder() {
        return completeOrder;
    }

    public void setCompleteOrder(Boolean completeOrder) {
        this.completeOrder = completeOrder;
    }

    public Boolean getProviderAssetsEmpty() {
        return providerAssetsEmpty;
    }

    public void setProviderAssetsEmpty(Boolean providerAssetsEmpty) {
        this.providerAssetsEmpty = providerAssetsEmpty;
    }

    public Boolean getProviderComplete() {
        return providerComplete;
    }

    public void setProviderComplete(Boolean providerComplete) {
        this.providerComplete = providerComplete;
    }

    @Override
    public String toString() {
        return "DestroyCheckDTO{" +
                "completeDemand=" + completeDemand +
                ", completeOrder=" + completeOrder +
                ", providerAssetsEmpty=" + providerAssetsEmpty +
                ", providerComplete=" + providerComplete +
                '}';
    }
}
