/*
 * Relays each Aria download task callback to the matching method of ToolKitDetailAc. setListener
 * must bind the activity first, because any callback before that reads an uninitialized lateinit
 * and throws.
 */
package com.melreto.main.ui.activity.toolkits

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

class `ToolKitDetailAc$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
    private lateinit var obj: ToolKitDetailAc

    override fun onTaskPre(task: DownloadTask) {
        obj.onPre(task)
    }

    override fun onTaskFail(task: DownloadTask?, e: java.lang.Exception?) {
        // The exception argument is dropped, and only the task is passed on.
        obj.onFail(task)
    }

    override fun onTaskComplete(task: DownloadTask) {
        obj.onComplete(task)
    }

    override fun onTaskRunning(task: DownloadTask) {
        obj.running(task)
    }

    override fun onTaskStart(task: DownloadTask) {
        obj.onStart(task)
    }

    override fun onTaskStop(task: DownloadTask) {
        obj.onStop(task)
    }

    override fun setListener(obj: Any) {
        // Any object other than a ToolKitDetailAc throws ClassCastException here.
        this.obj = obj as ToolKitDetailAc
    }
}
