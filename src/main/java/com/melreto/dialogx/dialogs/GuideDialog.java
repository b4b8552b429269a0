/*
 * Extends CustomDialog, anchoring the box below the base view and centred on it, and filling the
 * box with a single tip image instead of an inflated layout. The root's background is swapped for
 * a drawable that paints the mask colour everywhere except a rounded rectangle over the base view.
 * That rectangle is recomputed from the base view's position on every draw. The root records where
 * each touch goes down, so onMaskClick can tell a tap on the lit area from a tap on the dimmed
 * mask and route it to the stage-light listener or to the usual cancel rule.
 */
package com.melreto.dialogx.dialogs;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.melreto.dialogx.interfaces.OnDialogClickListener;
import com.melreto.dialogx.util.views.DialogXBaseRelativeLayout;

/**
 * Dims the screen except a lit cut-out over one view and shows a tip image under it.
 */
public class GuideDialog extends CustomDialog {

    /** Shape of the lit cut-out. */
    public enum STAGE_LIGHT_TYPE {
        RECTANGLE
    }

    private final int tipImageResId;
    private float stageLightFilletRadius;
    private OnDialogClickListener<GuideDialog> onStageLightPathClickListener;
    /**
     * Updated only in draw, so hit tests use the rectangle from the last frame; before the first
     * draw it is empty and contains no point.
     */
    private final RectF stageLight = new RectF();
    private float touchX;
    private float touchY;

    private final Drawable maskDrawable = new Drawable() {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            stageLight.set(baseViewRect());
            Path path = new Path();
            // With even-odd filling, the rounded rectangle drawn inside the full-bounds rectangle
            // becomes a hole, leaving the base view undimmed.
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(new RectF(getBounds()), Path.Direction.CW);
            path.addRoundRect(stageLight, stageLightFilletRadius, stageLightFilletRadius, Path.Direction.CW);
            // Read on each draw, so a new mask colour shows as soon as refresh invalidates the
            // drawable.
            paint.setColor(maskColor);
            canvas.drawPath(path, paint);
        }

        // Alpha and colour filters are ignored; the only transparency comes from the alpha of
        // maskColor itself.
        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    };

    private GuideDialog(View baseView, int tipImageResId) {
        // Passes a null binder so CustomDialog inflates nothing; onCreateBox adds the tip image
        // instead.
        super(null);
        this.tipImageResId = tipImageResId;
        // Its refresh returns early here because no views exist yet; the settings take effect when
        // show calls refresh.
        setAlignBaseViewGravity(baseView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public static GuideDialog show(View baseView, STAGE_LIGHT_TYPE stageLightType, int tipImageResId) {
        GuideDialog dialog = new GuideDialog(baseView, tipImageResId);
        dialog.show();
        return dialog;
    }

    @Override
    protected View onCreateBox(Activity activity, DialogXBaseRelativeLayout root) {
        View box = super.onCreateBox(activity, root);
        ImageView tip = new ImageView(activity);
        tip.setImageResource(tipImageResId);
        boxCustom.addView(tip);
        // Returns false so the touch still reaches the root's click handling; only the down
        // position is kept, in root coordinates like stageLight.
        root.setOnTouchListener((v, e) -> {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                touchX = e.getX();
                touchY = e.getY();
            }
            return false;
        });
        return box;
    }

    @Override
    protected void refresh() {
        super.refresh();
        if (rootView == null) return;
        // Runs after super.refresh so this drawable replaces the plain colour background set
        // there; invalidating redraws the hole with the current radius and base position.
        rootView.setBackground(maskDrawable);
        maskDrawable.invalidateSelf();
    }

    @Override
    protected void onMaskClick() {
        // A tap inside the lit area ignores cancelable: it dismisses unless a listener returns
        // true. Taps elsewhere follow the normal mask rule.
        if (stageLight.contains(touchX, touchY)) {
            if (onStageLightPathClickListener == null || !onStageLightPathClickListener.onClick(this, baseView)) doDismiss();
        } else {
            super.onMaskClick();
        }
    }

    public GuideDialog setStageLightFilletRadius(float stageLightFilletRadius) {
        this.stageLightFilletRadius = stageLightFilletRadius;
        refresh();
        return this;
    }

    /**
     * Overridden only so that chained calls keep the GuideDialog type.
     */
    @Override
    public GuideDialog setBaseViewMarginTop(int marginTop) {
        super.setBaseViewMarginTop(marginTop);
        return this;
    }

    public GuideDialog setOnStageLightPathClickListener(OnDialogClickListener<GuideDialog> listener) {
        this.onStageLightPathClickListener = listener;
        return this;
    }
}
