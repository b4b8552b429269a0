/*
 * Forwards Aria download task callbacks to the HomeToolKitListFra handed over in setListener.
 * Running maps to onDownloadProgress and complete to onDownloadComplete, and the failure exception
 * is dropped. setListener must run before any callback, since each forward dereferences obj with
 * !!.
 */
package com.melreto.main.ui.fragment

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

/**
 * Aria 按类名查找的下载监听代理，将任务回调转发给 [HomeToolKitListFra]
 */
class `HomeToolKitListFra$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
    private var obj: HomeToolKitListFra? = null

    override fun onTaskComplete(task: DownloadTask) {
        obj!!.onDownloadComplete(task)
    }

    override fun onTaskFail(task: DownloadTask, e: Exception?) {
        obj!!.onTaskFail(task)
    }

    override fun onTaskPre(task: DownloadTask) {
        obj!!.onTaskPre(task)
    }

    override fun onTaskResume(task: DownloadTask) {
        obj!!.onTaskResume(task)
    }

    override fun onTaskRunning(task: DownloadTask) {
        obj!!.onDownloadProgress(task)
    }

    override fun onTaskStart(task: DownloadTask) {
        obj!!.onTaskStart(task)
    }

    override fun setListener(o: Any?) {
        obj = o as HomeToolKitListFra?
    }
}
