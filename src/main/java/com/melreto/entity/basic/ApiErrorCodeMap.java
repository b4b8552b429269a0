/*
 * Maps server error code strings to user-facing Chinese messages.
 */
package com.melreto.entity.basic;

import java.util.HashMap;

/**
 * @desc  接口返回的错误码
 */
public class ApiErrorCodeMap {
    private static final HashMap<String, String> FULL_MAP = new HashMap<String, String>() {{
        put("0000", "");
        put("-1000", "哎呀，系统开小差了...");
        put("0", "无token值，请传递token!");
        put("-1", "登录过期，请重新登录！");
        put("6666", "异常 触发刷新");
        put("40001", "日程不存在");
    }};

    /**
     * Returns null for any code not in the table, while "0000" yields an empty string.
     */
    public static String getApiErrorCode(String code){
        return FULL_MAP.get(code);
    }
}
