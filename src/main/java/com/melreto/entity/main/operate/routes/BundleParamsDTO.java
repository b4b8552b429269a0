/*
 * Holds a key name and key value with a type string beside them. All three are set and read
 * directly, with no check on which types are allowed.
 */
package com.melreto.entity.main.operate.routes;

public class BundleParamsDTO {
    private String type;
    private String keyName;
    private String keyValue;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getKeyValue() {
        return keyValue;
    }

    public void setKeyValue(String keyValue) {
        this.keyValue = keyValue;
    }
}
