/*
 * Forwards each Aria download task callback to the matching method on one HomeToolKitChildFra
 * instance. The target starts as null and is set only by setListener, so a callback that arrives
 * before setListener runs would throw a NullPointerException.
 */
package com.melreto.main.ui.fragment.toolkits;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * 由于无法在kt中使用@Download注解，只能用java作为代理检测
 */
public final class HomeToolKitChildFra$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {

    private HomeToolKitChildFra obj;

    @Override
    public void onTaskPre(final DownloadTask task) {
        obj.onPre(task);
    }

    @Override
    public void onTaskFail(final DownloadTask task, Exception e) {
        // Only the task is passed on, so the fragment's onFail never sees the exception.
        obj.onFail(task);
    }

    @Override
    public void onTaskComplete(final DownloadTask task) {
        obj.onComplete(task);
    }

    @Override
    public void onTaskRunning(final DownloadTask task) {
        obj.running(task);
    }

    @Override
    public void onTaskStart(final DownloadTask task) {
        obj.onStart(task);
    }

    @Override
    public void onTaskStop(final DownloadTask task) {
        obj.onStop(task);
    }

    @Override
    public void setListener(final Object obj) {
        // Throws ClassCastException if the registered object is not a HomeToolKitChildFra.
        this.obj = (HomeToolKitChildFra) obj;
    }
}
