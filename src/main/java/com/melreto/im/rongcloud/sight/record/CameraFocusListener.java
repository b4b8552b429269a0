package com.melreto.im.rongcloud.sight.record;

/**
 * Receives the touch point when focusing starts, then a signal when it finishes.
 */
public interface CameraFocusListener {

    /**
     * 开始画面对焦
     * @param x 触摸点X
     * @param y 触摸点Y
     */
    void onFocusBegin(float x, float y);

    /**
     * 对焦完成
     */
    void onFocusEnd();
}
