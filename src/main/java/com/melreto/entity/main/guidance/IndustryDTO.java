/*
 * Holds an id, industry name, company stage name and generate time, all as strings with direct
 * getters and setters.
 */
package com.melreto.entity.main.guidance;

public class IndustryDTO {
    private String id;
    private String industryName;
    private String companyStageName;
    /**
     * generateTime is a String, so this class does no date parsing or formatting. Callers get the
     * value exactly as it was stored.
     */
    private String generateTime;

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

    public String getCompanyStageName() {
        return companyStageName;
    }

    public void setCompanyStageName(String companyStageName) {
        this.companyStageName = companyStageName;
    }

    public String getGenerateTime() {
        return generateTime;
    }

    public void setGenerateTime(String generateTime) {
        this.generateTime = generateTime;
    }
}
