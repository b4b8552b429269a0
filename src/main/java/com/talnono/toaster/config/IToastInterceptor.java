package com.talnono.toaster.config;

import com.talnono.toaster.ToastParams;

/**
 * 土司显示拦截器
 *
 */
public interface IToastInterceptor {

    /**
     * 当前吐司参数是否拦截（禁止）显示
     *
     * @return          true：拦截显示；false：不拦截显示
     */
    boolean intercept(ToastParams params);
}
