// Stand-in for BackgroundLibrary's BackgroundFactory: builds a view's background from its bl_* layout attributes.
package com.noober.background;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.noober.background.drawable.DrawableCreator;

import java.util.Arrays;

/**
 * The bl_* attrs are looked up by name in the app's resources; where the app declares none, views keep their own
 * background.
 */
public class BackgroundFactory implements LayoutInflater.Factory2 {
    /**
     * Only these ten attributes are read here, so the library's other bl_* attributes, such as
     * pressed or checked state colors, gradient type and padding, have no effect in this stub.
     */
    private static final String[] ATTRS = {"bl_corners_radius", "bl_solid_color", "bl_stroke_width", "bl_stroke_color",
            "bl_gradient_angle", "bl_gradient_startColor", "bl_gradient_centerColor", "bl_gradient_endColor",
            "bl_ripple_enable", "bl_ripple_color"};
    private static final String[] PREFIXES = {"android.widget.", "android.webkit.", "android.app.", "android.view."};
    private static int[] ids;
    private static int[] index;

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        if (name.startsWith("com.noober.background.")) return null;
        Drawable background = createDrawable(context, attrs);
        if (background == null) return null;
        LayoutInflater inflater = LayoutInflater.from(context);
        for (String prefix : name.indexOf('.') < 0 ? PREFIXES : new String[]{null}) {
            try {
                View view = inflater.createView(name, prefix, attrs);
                view.setBackground(background);
                return view;
            } catch (ClassNotFoundException ignored) {
            }
        }
        return null;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }

    public static void setViewBackground(Context context, AttributeSet attrs, View view) {
        Drawable background = createDrawable(context, attrs);
        if (background != null) view.setBackground(background);
    }

    private static synchronized void resolve(Context context) {
        if (ids != null) return;
        Resources res = context.getResources();
        long[] keyed = new long[ATTRS.length];
        int count = 0;
        for (int i = 0; i < ATTRS.length; i++) {
            int id = res.getIdentifier(ATTRS[i], "attr", context.getPackageName());
            if (id != 0) keyed[count++] = ((long) id << 8) | i;
        }
        // obtainStyledAttributes wants the ids in ascending order
        Arrays.sort(keyed, 0, count);
        int[] found = new int[count];
        index = new int[ATTRS.length];
        Arrays.fill(index, -1);
        for (int j = 0; j < count; j++) {
            found[j] = (int) (keyed[j] >>> 8);
            index[(int) (keyed[j] & 0xff)] = j;
        }
        ids = found;
    }

    private static Drawable createDrawable(Context context, AttributeSet attrs) {
        if (attrs == null) return null;
        resolve(context);
        if (ids.length == 0) return null;
        TypedArray a = context.obtainStyledAttributes(attrs, ids);
        try {
            int[] at = new int[ATTRS.length];
            boolean any = false;
            for (int i = 0; i < ATTRS.length; i++) {
                at[i] = index[i] >= 0 && a.hasValue(index[i]) ? index[i] : -1;
                any |= at[i] >= 0;
            }
            if (!any) return null;
            DrawableCreator.Builder builder = new DrawableCreator.Builder();
            if (at[0] >= 0) builder.setCornersRadius(a.getDimension(at[0], 0));
            if (at[1] >= 0) builder.setSolidColor(a.getColor(at[1], 0));
            if (at[2] >= 0) builder.setStrokeWidth(a.getDimension(at[2], 0));
            if (at[3] >= 0) builder.setStrokeColor(a.getColor(at[3], 0));
            if (at[4] >= 0) builder.setGradientAngle(a.getInt(at[4], 0));
            if (at[5] >= 0 && at[7] >= 0) {
                if (at[6] >= 0) builder.setGradientColor(a.getColor(at[5], 0), a.getColor(at[6], 0), a.getColor(at[7], 0));
                else builder.setGradientColor(a.getColor(at[5], 0), a.getColor(at[7], 0));
            }
            if (at[8] >= 0) builder.setRipple(a.getBoolean(at[8], false), at[9] >= 0 ? a.getColor(at[9], 0) : 0);
            return builder.build();
        } finally {
            a.recycle();
        }
    }
}
