/*
 * Holds a spec flag and a list of SpecItemDTO entries, with one predicate that reads the flag.
 */
package com.melreto.entity.main.service;

import android.text.TextUtils;

import java.util.List;

public class SpecDTO {
    private String specFlag;
    private List<SpecItemDTO> specs;

    public String getSpecFlag() {
        return specFlag;
    }

    /**
     * Returns true only when specFlag equals "0", and a null flag gives false.
     */
    public boolean isSingleSpec(){
        return TextUtils.equals(specFlag,"0");
    }

    public void setSpecFlag(String specFlag) {
        this.specFlag = specFlag;
    }

    public List<SpecItemDTO> getSpecs() {
        return specs;
    }

    public void setSpecs(List<SpecItemDTO> specs) {
        this.specs = specs;
    }
}
