/*
 * Defines the toast lifecycle: register against an Application, show from ToastParams, cancel, and
 * build an IToast from a style.
 */
package com.talnono.toaster.config;

import android.app.Application;

import com.talnono.toaster.ToastParams;

/**
 * Implementers must supply all four methods, since none has a default body.
 */
public interface IToastStrategy {

    /**
     * 注册策略
     */
    void registerStrategy(Application application);

    /**
     * 显示土司
     *
     * @param params    当前土司参数
     */
    void showToast(ToastParams params);

    /**
     * 取消土司
     */
    void cancelToast();

    /**
     * 根据样式创建吐司
     */
    IToast createToast(IToastStyle<?> style);
}
