/*
 * Tells a list whether to replace or append its items, and whether any data remains to load.
 */
package com.melreto.base.data.wrapper;

/**
 * @Describe 用于指示list显示的形式
 */
public enum ListShowMethodEnum {

    // 刷新
    REFRESH,

    // 追加
    APPEND,

    // 刷新--没有数据了
    REFRESH_END,

    // 追加--已经没有数据了
    APPEND_END,
    ;

    /**
     * True only for the two _END values; null gives false.
     */
    public static boolean isEnd(ListShowMethodEnum lsme) {
        return lsme == REFRESH_END || lsme == APPEND_END;
    }
}
