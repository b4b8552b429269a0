package com.melreto.core.wrapper;

import android.text.TextUtils;

import java.util.List;

public class DataWrapper<T> {

    T data;
    private String msg;

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * 判断数据是否为空
     *
     * @return true:为空 false:不为空
     */
    public boolean isNull() {
        // T is erased to Object here, so a List is picked out at run time for isEmpty(List);
        // anything else is null only when it is null or equal to "".
        return this.data instanceof List ? isEmpty((List<?>) this.data) : isEmpty(this.data);
    }

    private boolean isEmpty(List<?> list) {
        return list == null || list.size() <= 0;
    }

    private boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    private boolean isEmpty(Object o) {
        return o == null || o.equals("");
    }

    @Override
    public String toString() {
        return "DataWrapper{" +
                "data=" + data +
                ", msg='" + msg + '\'' +
                '}';
    }
}
