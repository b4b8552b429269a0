/*
 * Forwards Aria download task events to the PremiumOrderDetailAc set through setListener, which
 * has to run before any task event because obj is lateinit.
 */
package com.melreto.order.ui.activity.premium

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

class `PremiumOrderDetailAc$$DownloadListenerProxy` :
    AptNormalTaskListener<DownloadTask?>() {

    private lateinit var obj: PremiumOrderDetailAc

    override fun setListener(obj: Any) {
        this.obj = obj as PremiumOrderDetailAc
    }

    override fun onTaskStart(task: DownloadTask?) {
        // The start, stop, running and complete forwards throw on a null task; only onTaskFail
        // passes null through, matching onFail's nullable parameter.
        obj.onStart(task!!)
    }

    override fun onTaskStop(task: DownloadTask?) {
        obj.onStop(task!!)
    }

    override fun onTaskRunning(task: DownloadTask?) {
        obj.running(task!!)
    }

    override fun onTaskComplete(task: DownloadTask?) {
        obj.onComplete(task!!)
    }

    override fun onTaskFail(task: DownloadTask?, e: Exception?) {
        obj.onFail(task)
    }

}
