/*
 * Forwards Aria download-task events to an UpdateVersionAc. setListener stores the activity, and
 * then each task callback calls the matching activity method. setListener must run before any
 * event arrives, because every forwarder dereferences obj with !!.
 */
package com.melreto.main.ui.activity

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

class `UpdateVersionAc$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
    private var obj: UpdateVersionAc? = null

    override fun onTaskPre(task: DownloadTask) {
        obj!!.onPre(task)
    }

    override fun onTaskFail(task: DownloadTask, e: Exception?) {
        // The exception is dropped, so the activity gets only the task.
        obj!!.onFail(task)
    }

    override fun onTaskComplete(task: DownloadTask) {
        obj!!.onComplete(task)
    }

    override fun onTaskRunning(task: DownloadTask) {
        obj!!.running(task)
    }

    override fun onTaskStart(task: DownloadTask) {
        obj!!.onStart(task)
    }

    override fun setListener(`object`: Any?) {
        obj = `object` as UpdateVersionAc?
    }
}
