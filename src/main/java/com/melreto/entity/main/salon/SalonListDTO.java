/*
 * Bundles a list of SalottoIndustryDTO entries, a list of BasicGroupDTO groups and one default
 * industry id into a single object, with plain accessors and a toString that prints all three.
 */
package com.melreto.entity.main.salon;

import com.melreto.entity.im.BasicGroupDTO;

import java.util.List;

public class SalonListDTO {


    private List<SalottoIndustryDTO> salottoIndustryList;

    private List<BasicGroupDTO> groupList;

    /**
     * This id is held as a separate string, and nothing in this class checks that it matches any
     * id in salottoIndustryList.
     */
    private String defaultSalottoIndustryId;

    public List<SalottoIndustryDTO> getSalottoIndustryList() {
        return salottoIndustryList;
    }

    public void setSalottoIndustryList(List<SalottoIndustryDTO> salottoIndustryList) {
        this.salottoIndustryList = salottoIndustryList;
    }

    public List<BasicGroupDTO> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<BasicGroupDTO> groupList) {
        this.groupList = groupList;
    }

    public String getDefaultSalottoIndustryId() {
        return defaultSalottoIndustryId;
    }

    public void setDefaultSalottoIndustryId(String defaultSalottoIndustryId) {
        this.defaultSalottoIndustryId = defaultSalottoIndustryId;
    }

    @Override
    public String toString() {
        // The two lists print through their own toString, while the id is wrapped in quotes.
        return
                "SalonListDTO{" +
                        "salottoIndustryList=" + salottoIndustryList +
                        ", groupList=" + groupList +
                        ", defaultSalottoIndustryId='" + defaultSalottoIndustryId + '\'' +
                        "}";
    }
}
