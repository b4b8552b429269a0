/*
 * Shares one eagerly created pair of executors: a single background thread for disk work and an
 * executor for the main thread.
 */
package com.melreto.im.rongcloud.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The IM kit's executors: the main thread and one thread for disk work.
 */
public class ExecutorHelper {
    private static final ExecutorHelper INSTANCE = new ExecutorHelper();
    /**
     * There is only one thread, so disk tasks run one at a time in the order they were submitted.
     */
    private final Executor diskIO = Executors.newSingleThreadExecutor();
    /**
     * Each command is posted to the main Looper, so it runs later even when it is submitted from
     * the main thread.
     */
    private final Executor mainThread = command -> new Handler(Looper.getMainLooper()).post(command);

    public static ExecutorHelper getInstance() {
        return INSTANCE;
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor mainThread() {
        return mainThread;
    }
}
