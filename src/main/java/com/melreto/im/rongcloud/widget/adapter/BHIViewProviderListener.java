package com.melreto.im.rongcloud.widget.adapter;

/**
 * Item click callbacks; both receive the item's position and data.
 */
public interface BHIViewProviderListener<T> {

    /**
     * item点击事件
     * @param position
     * @param data
     */
    void onViewClick(int position, T data);

    /**
     * item长按事件
     * @param position
     * @param data
     */
    boolean onViewLongClick(int position, T data);
}
