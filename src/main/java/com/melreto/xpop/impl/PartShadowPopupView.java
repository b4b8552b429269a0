/*
 * Wraps the content in a shade container that is shifted down to the anchor's bottom edge, so only
 * the area below the anchor is shaded. After each show, the content slides in from above once it
 * has a height.
 */
package com.melreto.xpop.impl;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.melreto.xpop.core.BasePopupView;

/**
 * Drops its layout down from the anchor view's bottom edge and shades only the screen below the anchor.
 */
public abstract class PartShadowPopupView extends BasePopupView {

    private FrameLayout shadowContainer;
    private boolean dropped;

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void addContentView(View content) {
        shadowContainer = new FrameLayout(getContext());
        shadowContainer.setOnClickListener(v -> dismiss());
        shadowContainer.addView(content);
        addView(shadowContainer);
    }

    @Override
    protected void onShow() {
        shadowContainer.setBackgroundColor(hasShadowBg ? SHADOW_COLOR : 0);
        dropped = false;
    }

    @Override
    protected void doPosition(Rect atRect) {
        shadowContainer.setTranslationY(atRect.bottom);
        // onShow resets dropped, so the slide runs once per show. It waits for a non-zero height
        // because the start offset is the content's own height.
        if (!dropped && contentView.getHeight() > 0) {
            dropped = true;
            contentView.setTranslationY(-contentView.getHeight());
            contentView.animate().translationY(0).setDuration(250);
        }
    }
}
