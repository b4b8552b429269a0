package com.melreto.loadsir.target;

import com.melreto.loadsir.callback.Callback;
import com.melreto.loadsir.core.LoadLayout;

/**
 * 替换指定的子元素
 */
public interface ITarget {

    /**
     * 用于判断是否是当前 target 元素
     * @param target 需要判断的类型
     */
    boolean equals(Object target);
    /**
     * 替换指定的子元素
     */
    LoadLayout replaceView(Object target, Callback.OnReloadListener listener);
}
