/*
 * Holds the result returned for one questionnaire: a result id, the company stage name and id, the
 * industry name, a time string and a list of GuidanceOptionDTO sheets.
 */
package com.melreto.entity.main.guidance;

import java.util.List;

/**
 * Every scalar value is a String, including the stage id and the time, so nothing here parses or
 * validates them. No toString is declared, so printing an instance shows only Object's default
 * form.
 */
public class OptionResultDTO {
    // 公司状态名称
    private String companyStageName;

    // 公司状态id
    private String companyStageId;

    // 时间
    private String generateTime;

    /**
     * 针对本次问券的返回标记id
     */
    private String id;

    /**
     * 行业名称
     */
    private String industryName;

    /**
     * sheet
     */
    private List<GuidanceOptionDTO> sheets;

    public String getCompanyStageName() {
        return companyStageName;
    }

    public void setCompanyStageName(String companyStageName) {
        this.companyStageName = companyStageName;
    }

    public String getCompanyStageId() {
        return companyStageId;
    }

    public void setCompanyStageId(String companyStageId) {
        this.companyStageId = companyStageId;
    }

    public String getGenerateTime() {
        return generateTime;
    }

    public void setGenerateTime(String generateTime) {
        this.generateTime = generateTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this result.
     */
    public List<GuidanceOptionDTO> getSheets() {
        return sheets;
    }

    public void setSheets(List<GuidanceOptionDTO> sheets) {
        this.sheets = sheets;
    }
}
