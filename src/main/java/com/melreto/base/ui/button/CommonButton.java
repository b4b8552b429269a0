/*
 * A centred text button whose background changes with state: each state gets a left-to-right
 * gradient with rounded corners. Every constructor ends in initView. It reads a corner radius and
 * up to three color resources from the layout. It then builds one drawable holding separate
 * enabled, disabled, pressed and unpressed gradients, sets it as the background, and finally hands
 * the same attributes to BackgroundFactory.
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

public class CommonButton extends BLTextView {

    public CommonButton(Context context) {
        // Passes null attributes, so initView finds no styled values. Every gradient then uses its
        // fallback colors, and the corner radius is 0.
        this(context, null);
    }

    public CommonButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CommonButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    private void initView(Context context, AttributeSet attrs) {
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.CommonButton);
        float sradius = mTypedArray.getDimension(R.styleable.CommonButton_sradius, 0);
        // getResourceId returns the 0 default both when an attribute is absent and when it holds a
        // literal color rather than a resource reference. Only a color resource reference
        // overrides a fallback.
        int startColor = mTypedArray.getResourceId(R.styleable.CommonButton_startColor, 0);
        int centerColor = mTypedArray.getResourceId(R.styleable.CommonButton_centerColor, 0);
        int endColor = mTypedArray.getResourceId(R.styleable.CommonButton_endColor, 0);
        // Recycled once all four values have been copied out; the TypedArray must not be read
        // after this.
        mTypedArray.recycle();
        setGravity(Gravity.CENTER);
        // These resolved colors feed only the enabled gradient. The pressed and unpressed
        // gradients below repeat the lookups with their own fallbacks. With no attributes, the
        // enabled gradient runs color_31CFD8, color_0EB5CE, color_0EB5CE, while the unpressed one
        // runs color_31CFD8, color_31CFD8, color_0EB5CE.
        int sc = startColor == 0 ? ContextCompat.getColor(context, com.melreto.common.R.color.color_31CFD8) : ContextCompat.getColor(context, startColor);
        int cc = centerColor == 0 ? ContextCompat.getColor(context, com.melreto.common.R.color.color_0EB5CE) : ContextCompat.getColor(context, centerColor);
        int ec = endColor == 0 ? ContextCompat.getColor(context, com.melreto.common.R.color.color_0EB5CE) : ContextCompat.getColor(context, endColor);


        // All four state drawables share the same corner radius and gradient angle 0. The disabled
        // one ignores the layout colors and always runs from color_B7BAC1 to color_9D9EA4. With no
        // attributes, the pressed one is a flat color_0EB5CE.
        Drawable mDrawable = new DrawableCreator.Builder()
                .setEnabledDrawable(new DrawableCreator.Builder()
                        .setCornersRadius(sradius)
                        .setGradientAngle(0)
                        .setGradientColor(sc, cc, ec)
                        .build())
                .setUnEnabledDrawable(new DrawableCreator.Builder()
                        .setCornersRadius(sradius)
                        .setGradientAngle(0)
                        .setGradientColor(ContextCompat.getColor(context, com.melreto.common.R.color.color_B7BAC1), ContextCompat.getColor(context, com.melreto.common.R.color.color_9D9EA4))
                        .build())
                .setPressedDrawable(new DrawableCreator.Builder()
                        .setCornersRadius(sradius)
                        .setGradientAngle(0)
                        .setGradientColor(startColor == 0 ? ContextCompat.getColor(context, com.melreto.common.R.color.color_0EB5CE) : ContextCompat.getColor(context, startColor),
                                centerColor == 0 ? ContextCompat.getColor(context, com.melreto.common.R.color.color_0EB5CE) : ContextCompat.getColor(context, centerColor),
                                endColor == 0 ? ContextCompat.getColor(context, com.melreto.common.R.color.color_0EB5CE) : ContextCompat.getColor(context, endColor))

                        .build())
                .setUnPressedDrawable(new DrawableCreator.Builder()
                        .setCornersRadius(sradius)
                        .setGradientAngle(0)
                        .setGradientColor(startColor == 0 ? ContextCompat.getColor(context, com.melreto.common.R.color.color_31CFD8) : ContextCompat.getColor(context, startColor),
                                centerColor == 0 ? ContextCompat.getColor(context, com.melreto.common.R.color.color_31CFD8) : ContextCompat.getColor(context, centerColor),
                                endColor == 0 ? ContextCompat.getColor(context, com.melreto.common.R.color.color_0EB5CE) : ContextCompat.getColor(context, endColor))
                        .build())
                .build();
        setBackground(mDrawable);
        // Runs after setBackground, so anything it applies from the layout attributes lands on top
        // of the gradient built above.
        BackgroundFactory.setViewBackground(context, attrs, this);
    }

}
