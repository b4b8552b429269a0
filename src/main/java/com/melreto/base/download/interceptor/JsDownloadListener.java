package com.melreto.base.download.interceptor;

/**
 * Progress of a file download.
 */
public interface JsDownloadListener {

    void onStartDownload(long length);

    /** Percent downloaded, 0 to 100. */
    void onProgress(int progress);

    void onFail(String errorInfo);

    void onComplete(String path);

    /** The downloaded APK needs the permission to install packages. */
    void requestPackageInstalls();
}
