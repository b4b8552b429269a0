/*
 * Describes an uploaded file by name and URL, with an optional localId. The three constructors
 * fill none, two or all three of the fields.
 */
package com.melreto.entity.upload;

public class DefaultUploadDTO {
    private String fileName;
    private String fileUrl;
    /**
     * Primitive long, so it defaults to 0 rather than null.
     */
    private long localId;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public long getLocalId() {
        return localId;
    }

    public void setLocalId(long localId) {
        this.localId = localId;
    }

    public DefaultUploadDTO() {
    }

    /**
     * Leaves localId at 0, so a value of 0 cannot be told apart from one that was never given.
     */
    public DefaultUploadDTO(String fileName, String fileUrl) {
        this.fileName = fileName;
        this.fileUrl = fileUrl;
    }

    public DefaultUploadDTO(String fileName, String fileUrl, long localId) {
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.localId = localId;
    }
}
