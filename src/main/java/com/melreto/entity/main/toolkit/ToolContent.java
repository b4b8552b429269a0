/*
 * Holds one tool content item together with its download state. Title, file data and counts are
 * plain values, while state and progress track a download. The predicates map state codes onto
 * five mutually exclusive phases.
 */
package com.melreto.entity.main.toolkit;

public class ToolContent {
    private String toolContentId;
    private String title;
    private String fileName;
    /**
     * File size is text, so no arithmetic is done on it here.
     */
    private String fileSize;
    private String content;
    private int downloadNum;
    private int totalNum;
    private boolean isDocument;
    /**
     * Starts at -1 so that a new item reports isDownLoadPre as true before any download state is
     * set.
     */
    private int state = -1;
    /**
     * An int with no range check, and none of the state predicates read it.
     */
    private int progress;
    private int contentType;

    public String getToolContentId() {
        return toolContentId;
    }

    public void setToolContentId(String toolContentId) {
        this.toolContentId = toolContentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getDownloadNum() {
        return downloadNum;
    }

    public void setDownloadNum(int downloadNum) {
        this.downloadNum = downloadNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public boolean getIsDocument() {
        return isDocument;
    }

    public void setIsDocument(boolean isDocument) {
        this.isDocument = isDocument;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * Not downloaded yet: no Aria task (-1) or a cancelled one (7).
     */
    public boolean isDownLoadPre() {
        // Each code from -1 to 7 makes exactly one of the five predicates true: -1 and 7 here, 4
        // to 6 running, 2 and 3 waiting, 0 failed and 1 complete. Any other code, such as 8, makes
        // all five false.
        return state == -1 || state == 7;
    }

    /**
     * Aria running (4), pre (5) or post-pre (6).
     */
    public boolean isDownLoadRunning() {
        return state == 4 || state == 5 || state == 6;
    }

    /**
     * Aria stopped (2) or waiting (3).
     */
    public boolean isDownLoadWait() {
        return state == 2 || state == 3;
    }

    public boolean isDownFail() {
        return state == 0;
    }

    public boolean isDownLoadComplete() {
        return state == 1;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }
}
