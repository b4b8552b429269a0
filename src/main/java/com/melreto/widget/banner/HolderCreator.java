package com.melreto.widget.banner;

/**
 * Function: XBanner ViewHolder创建器，实现自定义布局资源的创建
 */

public interface HolderCreator<VH extends ViewHolder> {

    /**
     * 创建自定义ViewHolder
     */
    VH createViewHolder(int viewType);

    /**
     * 根据position获取ViewType
     */
    int getViewType(int position);
}
