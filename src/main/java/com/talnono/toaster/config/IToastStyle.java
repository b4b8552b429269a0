package com.talnono.toaster.config;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

/**
 * 土司样式
 *
 */
public interface IToastStyle<V extends View> {

    /**
     * 获取吐司重心
     */
    default int getGravity() {
        // Defaults place the toast centered with no margin or offset; override only what differs.
        return Gravity.CENTER;
    }

    /**
     * 获取土司 x 轴偏移的百分比
     */
    default float getHorizontalMargin() {
        // Margins are percentages, unlike the X and Y offsets, which are distances.
        return 0;
    }

    /**
     * 获取土司 y 轴偏移的百分比
     */
    default float getVerticalMargin() {
        return 0;
    }

    /**
     * 土司 x 轴偏移的距离
     */
    default int getXOffset() {
        return 0;
    }

    /**
     * 土司 y 轴偏移的距离
     */
    default int getYOffset() {
        return 0;
    }

    /**
     * 创建 Toast 样式视图
     *
     * @param context   context
     * @return          Toast 样式视图
     */
    V createView(Context context);
}
