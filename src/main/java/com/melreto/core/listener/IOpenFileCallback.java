package com.melreto.core.listener;

/**
 * Outcome of FileUtils.openFileByPath when the file can't be shown.
 */
public interface IOpenFileCallback {

    /** The file does not exist. */
    void openFail();

    /** No installed app can open the file. */
    void openNotApp(String filePath);
}
