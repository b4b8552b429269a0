/*
 * Holds one search result group: a keyword, a name, an int total, a records string and a list of
 * analysis records. All are stored and returned with no checks.
 */
package com.melreto.entity.main.search;

import java.util.List;

public class SearchItemDTO {
    private String keyword;
    private String name;
    private int total;
    private String records;
    /**
     * Declared as List<?>, so its elements come back as Object and a reader must cast them to
     * whatever type the list was built with.
     */
    private List<?> analysisRecords;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getRecords() {
        return records;
    }

    public void setRecords(String records) {
        this.records = records;
    }

    public List<?> getAnalysisRecords() {
        return analysisRecords;
    }

    public void setAnalysisRecords(List<?> analysisRecords) {
        this.analysisRecords = analysisRecords;
    }
}
