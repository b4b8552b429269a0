/*
 * Describes one qualification of a store: its own id, the owning store's id, a name and a list of
 * Enclosures, with plain accessors and a toString over all four fields.
 */
package com.melreto.entity.main.store;

import com.melreto.entity.basic.Enclosures;

import java.util.List;

public class QualificationDTO {

    private String qualificationId;

    /**
     * This field links the record to a store only by an id string, and no store object is held.
     */
    private String storeId;

    private String name;

    private List<Enclosures> enclosures;

    public String getQualificationId() {
        return qualificationId;
    }

    public void setQualificationId(String qualificationId) {
        this.qualificationId = qualificationId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Enclosures> getEnclosures() {
        return enclosures;
    }

    public void setEnclosures(List<Enclosures> enclosures) {
        this.enclosures = enclosures;
    }

    @Override
    public String toString() {
        // The enclosures list prints through its own toString, so each Enclosures element appears
        // however that class formats itself.
        return "QualificationDTO{" +
                "qualificationId='" + qualificationId + '\'' +
                ", storeId='" + storeId + '\'' +
                ", name='" + name + '\'' +
                ", enclosures=" + enclosures +
                '}';
    }
}
