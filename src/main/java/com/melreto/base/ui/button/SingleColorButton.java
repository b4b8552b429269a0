/*
 * A centred text button with a single solid fill and rounded corners, both read from the layout in
 * initView. The fill falls back to color_14BDC8 when no color resource is given, and the same
 * background is used in every state.
 */
package com.melreto.base.ui.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.core.content.ContextCompat;

import com.melreto.base.R;
import com.noober.background.BackgroundFactory;
import com.noober.background.drawable.DrawableCreator;
import com.noober.background.view.BLTextView;

public class SingleColorButton extends BLTextView {

    public SingleColorButton(Context context) {
        super(context);
        // With no attributes, obtainStyledAttributes yields only defaults, giving a zero radius
        // and the fallback fill.
        initView(context, null);
    }

    public SingleColorButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public SingleColorButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    private void initView(Context context, AttributeSet attrs) {
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.SingleButton);
        float sradius = mTypedArray.getDimension(R.styleable.SingleButton_sc_radius, 0);
        // Read with getResourceId, so a literal color rather than a color resource reference reads
        // as 0 and gets the fallback.
        int bgColor = mTypedArray.getResourceId(R.styleable.SingleButton_sc_bgColor, 0);

        mTypedArray.recycle();
        setGravity(Gravity.CENTER);

        Drawable mDrawable = new DrawableCreator.Builder()
                .setSolidColor(ContextCompat.getColor(context, bgColor == 0 ? com.melreto.common.R.color.color_14BDC8 : bgColor))
                .setCornersRadius(sradius)
                .setGradientAngle(0)
                .build();

        setBackground(mDrawable);
        // Runs last, so whatever it applies from the layout attributes is set after the solid
        // background.
        BackgroundFactory.setViewBackground(context, attrs, this);
    }

}
