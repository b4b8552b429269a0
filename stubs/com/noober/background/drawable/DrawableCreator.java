// Stand-in for BackgroundLibrary's DrawableCreator: its Builder makes GradientDrawable / StateListDrawable / RippleDrawable backgrounds.
package com.noober.background.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;

public class DrawableCreator {
    private DrawableCreator() {
    }

    public enum Shape {
        /**
         * Only Rectangle exists in this stub; the library's Shape also offers Oval, Line and Ring.
         */
        Rectangle(GradientDrawable.RECTANGLE);

        final int value;

        Shape(int value) {
            this.value = value;
        }
    }

    private static final GradientDrawable.Orientation[] ORIENTATIONS = {
            GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.BL_TR,
            GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.BR_TL,
            GradientDrawable.Orientation.RIGHT_LEFT, GradientDrawable.Orientation.TR_BL,
            GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.TL_BR};

    private static ColorStateList selectedList(int selected, int unselected) {
        return new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{selected, unselected});
    }

    public static class Builder {
        private Shape shape = Shape.Rectangle;
        private float radius;
        private float[] radii;
        private Integer solidColor;
        private int[] selectedSolid;
        private float strokeWidth;
        private int strokeColor;
        private int[] selectedStroke;
        private int gradientAngle;
        private int[] gradientColors;
        private boolean ripple;
        private int rippleColor;
        private Drawable pressed, unPressed, enabled, unEnabled;

        public Builder setShape(Shape shape) {
            this.shape = shape;
            return this;
        }

        public Builder setCornersRadius(float radius) {
            this.radius = radius;
            this.radii = null;
            return this;
        }

        public Builder setCornersRadius(float bottomLeft, float bottomRight, float topLeft, float topRight) {
            radii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
            return this;
        }

        public Builder setSolidColor(int color) {
            solidColor = color;
            return this;
        }

        public Builder setSelectedSolidColor(int selected, int unselected) {
            selectedSolid = new int[]{selected, unselected};
            return this;
        }

        public Builder setStrokeWidth(float width) {
            strokeWidth = width;
            return this;
        }

        public Builder setStrokeColor(int color) {
            strokeColor = color;
            return this;
        }

        public Builder setSelectedStrokeColor(int selected, int unselected) {
            selectedStroke = new int[]{selected, unselected};
            return this;
        }

        /** Degrees, a multiple of 45; 0 runs left to right, 90 bottom to top. */
        public Builder setGradientAngle(int angle) {
            gradientAngle = angle;
            return this;
        }

        public Builder setGradientColor(int startColor, int endColor) {
            gradientColors = new int[]{startColor, endColor};
            return this;
        }

        public Builder setGradientColor(int startColor, int centerColor, int endColor) {
            gradientColors = new int[]{startColor, centerColor, endColor};
            return this;
        }

        public Builder setRipple(boolean enable, int color) {
            ripple = enable;
            rippleColor = color;
            return this;
        }

        public Builder setPressedDrawable(Drawable drawable) {
            pressed = drawable;
            return this;
        }

        public Builder setUnPressedDrawable(Drawable drawable) {
            unPressed = drawable;
            return this;
        }

        public Builder setEnabledDrawable(Drawable drawable) {
            enabled = drawable;
            return this;
        }

        public Builder setUnEnabledDrawable(Drawable drawable) {
            unEnabled = drawable;
            return this;
        }

        public Drawable build() {
            Drawable drawable = pressed != null || unPressed != null || enabled != null || unEnabled != null
                    ? stateList() : shape();
            return ripple ? new RippleDrawable(ColorStateList.valueOf(rippleColor), drawable, null) : drawable;
        }

        // The first matching entry wins: disabled, then pressed, then enabled, then not pressed.
        private Drawable stateList() {
            StateListDrawable list = new StateListDrawable();
            if (unEnabled != null) list.addState(new int[]{-android.R.attr.state_enabled}, unEnabled);
            if (pressed != null) list.addState(new int[]{android.R.attr.state_pressed}, pressed);
            if (enabled != null) list.addState(new int[]{android.R.attr.state_enabled}, enabled);
            if (unPressed != null) list.addState(new int[]{-android.R.attr.state_pressed}, unPressed);
            return list;
        }

        private Drawable shape() {
            GradientDrawable g = new GradientDrawable();
            g.setShape(shape.value);
            if (gradientColors != null) {
                g.setOrientation(ORIENTATIONS[((gradientAngle % 360 + 360) % 360) / 45]);
                g.setColors(gradientColors);
            } else if (selectedSolid != null) {
                g.setColor(selectedList(selectedSolid[0], selectedSolid[1]));
            } else if (solidColor != null) {
                g.setColor(solidColor);
            }
            if (radii != null) g.setCornerRadii(radii);
            else g.setCornerRadius(radius);
            int width = Math.round(strokeWidth);
            if (width > 0) {
                if (selectedStroke != null) g.setStroke(width, selectedList(selectedStroke[0], selectedStroke[1]));
                else g.setStroke(width, strokeColor);
            }
            return g;
        }
    }
}
