package com.melreto.widget.banner;

import android.view.View;

import androidx.annotation.LayoutRes;

/**
 *     Function: Item的多样性功能
 */

public interface ViewHolder<T> {
    /**布局资源的id */
    @LayoutRes
    int getLayoutId();

    /**
     * 我们把position传给外面，外面可以直接来判断
     */
    void onBind(View itemView, T item, int position);
}
