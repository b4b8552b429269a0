/*
 * Forwards each Aria download task event to the matching method on an OrderNormalDetailAc, so that
 * activity receives start, progress, stop, complete and failure callbacks.
 */
package com.melreto.order.ui.activity.order

import com.arialyy.aria.core.scheduler.AptNormalTaskListener
import com.arialyy.aria.core.task.DownloadTask

class `OrderNormalDetailAc$$DownloadListenerProxy` :
    AptNormalTaskListener<DownloadTask>() {
  private lateinit var obj: OrderNormalDetailAc


  override fun onTaskFail(task: DownloadTask?, e: Exception?) {
    obj.onFail(task)
  }

  override fun onTaskStart(task: DownloadTask) {
    obj.onStart(task)
  }

  override fun onTaskRunning(task: DownloadTask) {
    obj.running(task)
  }

  override fun onTaskStop(task: DownloadTask) {
    obj.onStop(task)
  }

  override fun onTaskComplete(task: DownloadTask) {
    obj.onComplete(task)
  }

  override fun setListener(obj: Any) {
    // Must run before any task callback, because obj is lateinit; a receiver of another type
    // throws ClassCastException.
    this.obj = (obj as OrderNormalDetailAc)
  }
}
