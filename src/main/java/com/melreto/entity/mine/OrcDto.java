/*
 * Pairs a name with an ID-number string; both are plain fields with getters and setters, and
 * nothing checks their format.
 */
package com.melreto.entity.mine;

public class OrcDto {
    private String name;
    private String idNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }
}
