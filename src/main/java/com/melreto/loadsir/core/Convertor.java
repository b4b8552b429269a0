package com.melreto.loadsir.core;

import com.melreto.loadsir.callback.Callback;

/**
 * 业务状态类型转换
 */
public interface Convertor<T> {

    /**
     * 根据业务状态码，返回对应的 Callback 类型
     */
    Class<? extends Callback> map(T code);
}
