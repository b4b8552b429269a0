/*
 * Shows a centered horizontal row of small bars with one bar highlighted. setCount rebuilds the
 * row and highlights the first bar, and setColorForPosition then moves the highlight. Both rely on
 * the two backgrounds built once in initView and on every child being a BLView created by
 * updateViews.
 */
package com.melreto.main.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.melreto.core.utils.UIUtils;
import com.noober.background.drawable.DrawableCreator;
import com.noober.background.view.BLView;

public class PagerLayoutIndicator extends LinearLayoutCompat {
    private int count;
    private Drawable _defaultBg;
    private Drawable _selectBg;

    public PagerLayoutIndicator(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public PagerLayoutIndicator(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PagerLayoutIndicator(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor calls this, so the orientation, gravity and both backgrounds are ready
     * before any child exists.
     */
    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        _defaultBg = new DrawableCreator.Builder()
                .setCornersRadius(UIUtils.dip2px(1))
                .setSolidColor(ContextCompat.getColor(context,com.melreto.common.R.color.color_33000000))
                .build();
        _selectBg = new DrawableCreator.Builder()
                .setCornersRadius(UIUtils.dip2px(1.5f))
                .setSolidColor(ContextCompat.getColor(context,com.melreto.common.R.color.color_2EF3D9))
                .build();
    }

    public void setCount(int count) {
        this.count = count;
        updateViews();
        // With a count of 0 or less there are no children, so this highlights nothing.
        setColorForPosition(0);
    }

    public void setColorForPosition(int position) {
        // 所有子View恢复默认背景
        for (int i = 0; i < getChildCount(); i++) {
            BLView blView = (BLView) getChildAt(i);
            blView.setBackground(_defaultBg);
        }
        // A position outside the child range leaves every bar in the default background, since all
        // were reset above.
        if (position >= 0 && position < getChildCount()) {
            // 设置新的背景
            BLView selectedView = (BLView) getChildAt(position);
            selectedView.setBackground(_selectBg);
        }
    }

    private void updateViews() {
        // 移除所有子View
        removeAllViews();

        // 根据count添加新的子View
        for (int i = 0; i < count; i++) {
            BLView blView = new BLView(getContext());
            // Each bar is 8 by 3 dp with a 2 dp end margin. The margin is set on the same params
            // object already given to the view, so it still applies when the view is added.
            LayoutParams layoutParams = new LayoutParams(UIUtils.dip2px(8),UIUtils.dip2px(3));
            blView.setLayoutParams(layoutParams);
            layoutParams.setMarginEnd(UIUtils.dip2px(2));
            blView.setBackground(_defaultBg);
            addView(blView);
        }
    }

}
