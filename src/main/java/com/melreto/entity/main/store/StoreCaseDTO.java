/*
 * Holds one case record tied to a store: its own id and name, the owning store's id, name and
 * logo, and a list of Enclosures. Every field is read and written through plain getters and
 * setters with no checks.
 */
package com.melreto.entity.main.store;

import com.melreto.entity.basic.Enclosures;

import java.util.List;

public class StoreCaseDTO {
    private String caseId;
    private String name;
    private String storeId;
    private String storeName;
    /**
     * The list reference is stored and returned as given, so a caller that changes the list after
     * setting it also changes what getEnclosures returns. It is null until set.
     */
    private List<Enclosures> enclosures;
    private String logo;

    public String getCaseId() {
        return caseId;
    }

    public void setCaseId(String caseId) {
        this.caseId = caseId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    public List<Enclosures> getEnclosures() {
        return enclosures;
    }

    public void setEnclosures(List<Enclosures> enclosures) {
        this.enclosures = enclosures;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
