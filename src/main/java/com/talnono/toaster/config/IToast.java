package com.talnono.toaster.config;

/**
 * A toast a strategy can show and cancel.
 */
public interface IToast {

    void show();

    void cancel();
}
