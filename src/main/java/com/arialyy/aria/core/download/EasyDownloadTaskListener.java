/*
 * Declares lifecycle callbacks typed to DownloadTask, extending DownloadTaskListener so
 * implementers receive the concrete download task without casting it themselves.
 */
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.task.DownloadTask;

public interface EasyDownloadTaskListener extends DownloadTaskListener {
    void onPre(DownloadTask task);

    void onTaskPre(DownloadTask task);

    void onTaskRunning(DownloadTask task);

    void onTaskResume(DownloadTask task);

    void onTaskStart(DownloadTask task);

    void onTaskStop(DownloadTask task);

    void onTaskCancel(DownloadTask task);

    /**
     * Only the failure callback carries an extra argument, the Exception given alongside the task.
     */
    void onTaskFail(DownloadTask task, Exception e);

    void onTaskComplete(DownloadTask task);

    void onNoSupportBreakPoint(DownloadTask task);

    void onWait(DownloadTask task);
}
