/*
 * Describes one tool category: its id and name, a file name and address, an intro text and two int
 * totals. All fields are independent plain values, and nothing here derives the counts or checks
 * the file address.
 */
package com.melreto.entity.main.toolkit;

public class ToolCategoryDTO {
    private String toolCategoryId;
    private String name;
    private String fileName;
    /**
     * totalNum and totalDownloadNum are separate counters, both 0 when unset, and no relation
     * between them is enforced here.
     */
    private int totalNum;
    private int totalDownloadNum;
    private String intro;
    /**
     * Kept as a string with no format check.
     */
    private String fileUrl;

    public String getToolCategoryId() {
        return toolCategoryId;
    }

    public void setToolCategoryId(String toolCategoryId) {
        this.toolCategoryId = toolCategoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getTotalDownloadNum() {
        return totalDownloadNum;
    }

    public void setTotalDownloadNum(int totalDownloadNum) {
        this.totalDownloadNum = totalDownloadNum;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
