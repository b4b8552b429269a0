package com.melreto.xpop.core;

import android.content.Context;
import android.graphics.Rect;

/**
 * Shows its layout just below the anchor view, or above it when there is no room below.
 */
public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void onShow() {
        setBackgroundColor(hasShadowBg ? SHADOW_COLOR : 0);
    }

    @Override
    protected void doPosition(Rect atRect) {
        int w = contentView.getWidth();
        int h = contentView.getHeight();
        contentView.setX(Math.max(0, Math.min(atRect.left, getWidth() - w)));
        contentView.setY(atRect.bottom + h <= getHeight() ? atRect.bottom : atRect.top - h);
    }
}
