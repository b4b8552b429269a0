/*
 * Forwards each Aria download task event to the matching handler on the OrderFlowAc passed to
 * setListener; that listener must be set before any event arrives, because all five callbacks
 * dereference it without a null check.
 */
package com.melreto.order.ui.activity.order;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class OrderFlowAc$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
  private OrderFlowAc obj;

  @Override
  public void setListener(Object listener) {
    obj = (OrderFlowAc)listener;
  }

  @Override
  public void onTaskFail(DownloadTask task,Exception e) {
    obj.onFail(task);
  }

  @Override
  public void onTaskStart(DownloadTask task) {
    obj.onStart(task);
  }

  @Override
  public void onTaskRunning(DownloadTask task) {
    obj.running(task);
  }

  @Override
  public void onTaskStop(DownloadTask task) {
    obj.onStop(task);
  }

  @Override
  public void onTaskComplete(DownloadTask task) {
    obj.onComplete(task);
  }
}
