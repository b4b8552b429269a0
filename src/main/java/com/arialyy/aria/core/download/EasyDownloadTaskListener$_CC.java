/*
 * Routes a listener's generic task callbacks to its download-specific ones, and gives the
 * download-specific ones empty bodies. Each static method takes the listener as _this. The ITask
 * forms cast the task to DownloadTask and call the same-named overload on _this. The DownloadTask
 * forms do nothing, so any event the listener does not override ends as a no-op.
 */
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.task.DownloadTask;
import com.arialyy.aria.core.task.ITask;

public final /* synthetic */ class EasyDownloadTaskListener$_CC {
    /**
     * The cast throws ClassCastException when task is an ITask other than DownloadTask; a null
     * task passes the cast and reaches the callback as null.
     */
    public static void $default$onNoSupportBreakPoint(EasyDownloadTaskListener _this, ITask task) {
        // Because of the cast, overload resolution picks the DownloadTask signature rather than
        // the ITask one, so the call does not loop back into this method.
        _this.onNoSupportBreakPoint((DownloadTask)task);
    }

    public static void $default$onPre(EasyDownloadTaskListener _this, ITask task) {
        _this.onPre((DownloadTask)task);
    }

    public static void $default$onTaskCancel(EasyDownloadTaskListener _this, ITask task) {
        _this.onTaskCancel((DownloadTask)task);
    }

    public static void $default$onTaskComplete(EasyDownloadTaskListener _this, ITask task) {
        _this.onTaskComplete((DownloadTask)task);
    }

    /**
     * The exception e is passed on unchanged alongside the cast task.
     */
    public static void $default$onTaskFail(EasyDownloadTaskListener _this, ITask task, Exception e) {
        _this.onTaskFail((DownloadTask)task, e);
    }

    public static void $default$onTaskPre(EasyDownloadTaskListener _this, ITask task) {
        _this.onTaskPre((DownloadTask)task);
    }

    public static void $default$onTaskResume(EasyDownloadTaskListener _this, ITask task) {
        _this.onTaskResume((DownloadTask)task);
    }

    public static void $default$onTaskRunning(EasyDownloadTaskListener _this, ITask task) {
        _this.onTaskRunning((DownloadTask)task);
    }

    public static void $default$onTaskStart(EasyDownloadTaskListener _this, ITask task) {
        _this.onTaskStart((DownloadTask)task);
    }

    public static void $default$onTaskStop(EasyDownloadTaskListener _this, ITask task) {
        _this.onTaskStop((DownloadTask)task);
    }

    public static void $default$onWait(EasyDownloadTaskListener _this, ITask task) {
        _this.onWait((DownloadTask)task);
    }

    /**
     * With an empty body, an event reaching this form is dropped silently: nothing is raised or
     * recorded unless the listener overrides the DownloadTask callback.
     */
    public static void $default$onNoSupportBreakPoint(EasyDownloadTaskListener _this, DownloadTask task) {
    }

    public static void $default$onPre(EasyDownloadTaskListener _this, DownloadTask task) {
    }

    public static void $default$onTaskCancel(EasyDownloadTaskListener _this, DownloadTask task) {
    }

    public static void $default$onTaskComplete(EasyDownloadTaskListener _this, DownloadTask task) {
    }

    public static void $default$onTaskFail(EasyDownloadTaskListener _this, DownloadTask task, Exception e) {
    }

    public static void $default$onTaskPre(EasyDownloadTaskListener _this, DownloadTask task) {
    }

    public static void $default$onTaskResume(EasyDownloadTaskListener _this, DownloadTask task) {
    }

    public static void $default$onTaskRunning(EasyDownloadTaskListener _this, DownloadTask task) {
    }

    public static void $default$onTaskStart(EasyDownloadTaskListener _this, DownloadTask task) {
    }

    public static void $default$onTaskStop(EasyDownloadTaskListener _this, DownloadTask task) {
    }

    public static void $default$onWait(EasyDownloadTaskListener _this, DownloadTask task) {
    }
}
