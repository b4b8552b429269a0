/*
 * Pairs a salottoIndustryId with an industry name, both strings with direct accessors and no
 * validation.
 */
package com.melreto.entity.main.salon;

public class SalottoIndustryDTO {
    private String salottoIndustryId;
    private String industryName;

    public String getSalottoIndustryId() {
        return salottoIndustryId;
    }

    public void setSalottoIndustryId(String salottoIndustryId) {
        this.salottoIndustryId = salottoIndustryId;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }
}
