/*
 * Describes one store by its id, name and logo strings, plus a boolean isFocus flag, all behind
 * plain accessors without validation.
 */
package com.melreto.entity.mine;

public class FocusStoreDTO {
    private String storeId;
    private String storeName;
    private String logo;
    /**
     * A primitive boolean, so it defaults to false when never set; getIsFocus and setIsFocus form
     * the bean property isFocus.
     */
    private boolean isFocus;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public boolean getIsFocus() {
        return isFocus;
    }

    public void setIsFocus(boolean isFocus) {
        this.isFocus = isFocus;
    }
}
