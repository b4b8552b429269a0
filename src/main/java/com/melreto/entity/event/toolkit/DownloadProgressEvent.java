/*
 * Reports a download identified by a string key, with int progress and state and a save path. The
 * three constructors fill progressively more fields and leave the rest at 0 or null.
 */
package com.melreto.entity.event.toolkit;

public class DownloadProgressEvent {
    private String key;
    private int progress;
    private int state;
    private String savePath;

    /**
     * State and save path are the only fields with setters; key and progress stay fixed once
     * constructed.
     */
    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public DownloadProgressEvent(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public DownloadProgressEvent(String key, int progress) {
        this.key = key;
        this.progress = progress;
    }

    public DownloadProgressEvent(String key, int progress, int state) {
        this.key = key;
        this.progress = progress;
        this.state = state;
    }

    public int getProgress() {
        return progress;
    }
}
