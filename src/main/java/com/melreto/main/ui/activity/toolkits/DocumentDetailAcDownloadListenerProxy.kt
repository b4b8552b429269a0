package com.melreto.main.ui.activity.toolkits

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

/**
 * Forwards each Aria task callback to the DocumentDetailAc bound through setListener.
 */
class `DocumentDetailAc$$DownloadListenerProxy` : AptNormalTaskListener<DownloadTask>() {
    /**
     * This must be set by setListener before any callback, or the lateinit access throws.
     */
    private lateinit var obj: DocumentDetailAc

    override fun onTaskPre(task: DownloadTask) {
        obj.onPre(task)
    }

    override fun onTaskFail(task: DownloadTask?, e: java.lang.Exception?) {
        // A task that failed before it was made comes as null. The exception is dropped.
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
        // Any other listener type fails here with ClassCastException.
        this.obj = obj as DocumentDetailAc
    }
}
