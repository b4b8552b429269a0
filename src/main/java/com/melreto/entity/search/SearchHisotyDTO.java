/*
 * Pairs a search string with its time, stored as a long. The no-argument constructor leaves
 * searchTime at 0 and searchContent null, and the two-argument one sets both at once.
 */
package com.melreto.entity.search;

public class SearchHisotyDTO {
    private long searchTime;
    private String searchContent;

    public long getSearchTime() {
        return searchTime;
    }

    public void setSearchTime(long searchTime) {
        this.searchTime = searchTime;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public SearchHisotyDTO() {
    }

    public SearchHisotyDTO(long searchTime, String searchContent) {
        this.searchTime = searchTime;
        this.searchContent = searchContent;
    }
}
