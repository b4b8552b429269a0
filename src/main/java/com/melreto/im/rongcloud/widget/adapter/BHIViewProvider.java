package com.melreto.im.rongcloud.widget.adapter;

import android.view.ViewGroup;

import java.util.List;

/**
 * provider提供者
 *
 */
public interface BHIViewProvider<T> {
    /**
     * 创建ViewHolder
     *
     * @param parent
     * @param viewType
     * @return
     */
    BHViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * 当前ItemType
     *
     * @param data
     * @return
     */
    boolean isItemViewType(T data);

    /**
     * 绑定ViewHolder
     *
     * @param holder
     * @param data
     * @param position
     * @param listener
     */
    void bindViewHolder(BHViewHolder holder, T data, int position, List<T> datas, BHIViewProviderListener<T> listener);
}
