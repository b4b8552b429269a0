/*
 * Carries one report notice string; the no-argument constructor leaves it null until the setter
 * runs.
 */
package com.melreto.entity.report;

public class ReportNoticeDTO {


    private String reportsNotice;

    public ReportNoticeDTO() {
    }


    public String getReportsNotice() {
        return reportsNotice;
    }

    public void setReportsNotice(String reportsNotice) {
        this.reportsNotice = reportsNotice;
    }
}
