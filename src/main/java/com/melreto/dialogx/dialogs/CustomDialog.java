/*
 * Hosts the caller's inflated layout in a MaxRelativeLayout box inside the dialog root. The box is
 * placed by layout rules, centred or along the bottom, or, once a base view is set, moved to
 * absolute x/y next to that view. Each setter stores its value and calls refresh, which does
 * nothing until show has created the box; refresh then rebuilds the box's layout params and reruns
 * placement. Placement also reruns after every layout change of the box, because the offsets from
 * the base view need the box's measured width and height. The enter and exit animations follow
 * align.
 */
package com.melreto.dialogx.dialogs;

import android.app.Activity;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.melreto.dialogx.R;
import com.melreto.dialogx.interfaces.BaseDialog;
import com.melreto.dialogx.interfaces.OnBindView;
import com.melreto.dialogx.util.views.DialogXBaseRelativeLayout;
import com.melreto.dialogx.util.views.MaxRelativeLayout;

/**
 * The caller's layout over a mask: centred, at the bottom, or placed next to a view.
 */
public class CustomDialog extends BaseDialog<CustomDialog> {

    public enum ALIGN {
        CENTER, BOTTOM
    }

    private final OnBindView<CustomDialog> onBindView;
    private ALIGN align = ALIGN.CENTER;
    private boolean bkgInterceptTouch = true;
    protected View baseView;
    private int alignViewGravity;
    private int baseViewMarginTop;
    private int baseViewMarginBottom;
    protected MaxRelativeLayout boxCustom;

    public CustomDialog(OnBindView<CustomDialog> onBindView) {
        this.onBindView = onBindView;
    }

    public static CustomDialog build(OnBindView<CustomDialog> onBindView) {
        return new CustomDialog(onBindView);
    }

    public static CustomDialog show(OnBindView<CustomDialog> onBindView) {
        return new CustomDialog(onBindView).show();
    }

    @Override
    protected View onCreateBox(Activity activity, DialogXBaseRelativeLayout root) {
        boxCustom = new MaxRelativeLayout(activity);
        root.addView(boxCustom);
        // A null binder leaves the box empty so a subclass can fill it itself, as GuideDialog does
        // with its tip image.
        if (onBindView != null) bindCustomView(onBindView, boxCustom);
        // The box's width and height feed the offsets in placeAtBaseView, so the position is
        // recomputed whenever its bounds change, for example once the inflated content has been
        // laid out.
        boxCustom.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> placeAtBaseView());
        return boxCustom;
    }

    @Override
    protected int defaultEnterAnimResId() {
        // Read when BaseDialog starts the animation, so align must be set before show for the
        // enter animation to match.
        return align == ALIGN.BOTTOM ? R.anim.anim_dialogx_bottom_enter : R.anim.anim_dialogx_default_enter;
    }

    @Override
    protected int defaultExitAnimResId() {
        return align == ALIGN.BOTTOM ? R.anim.anim_dialogx_bottom_exit : R.anim.anim_dialogx_default_exit;
    }

    @Override
    protected void refresh() {
        super.refresh();
        if (boxCustom == null) return;
        // Full width only for bottom alignment without a base view; with a base view the box
        // always wraps its content, so w in placeAtBaseView is the content's own width.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                align == ALIGN.BOTTOM && baseView == null ? RelativeLayout.LayoutParams.MATCH_PARENT : RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // With a base view no parent rule is added, so the box stays at the root's top-left and
        // setX/setY alone decide where it appears.
        if (baseView == null) lp.addRule(align == ALIGN.BOTTOM ? RelativeLayout.ALIGN_PARENT_BOTTOM : RelativeLayout.CENTER_IN_PARENT);
        boxCustom.setLayoutParams(lp);
        // Clears the listener and clickability that super.refresh just set, so taps on the mask
        // are not consumed and onMaskClick never runs; setting the flag back to true restores both
        // on the next refresh.
        if (!bkgInterceptTouch) {
            rootView.setOnClickListener(null);
            rootView.setClickable(false);
        }
        // Applies new gravity or margins at once; if the box has not been measured yet, w and h
        // are 0 here and the layout listener corrects the position later.
        placeAtBaseView();
    }

    /** Bounds of the base view in the dialog's coordinates. */
    protected RectF baseViewRect() {
        // Needs baseView to be non-null. Subtracting the root's screen position converts to root
        // coordinates, the space used by setX/setY and by GuideDialog's mask: a base at screen
        // (100, 400) under a root at (0, 80) gives top 320.
        int[] b = new int[2];
        int[] r = new int[2];
        baseView.getLocationOnScreen(b);
        rootView.getLocationOnScreen(r);
        float x = b[0] - r[0];
        float y = b[1] - r[1];
        return new RectF(x, y, x + baseView.getWidth(), y + baseView.getHeight());
    }

    private void placeAtBaseView() {
        if (baseView == null || boxCustom == null) return;
        RectF base = baseViewRect();
        int w = boxCustom.getWidth();
        int h = boxCustom.getHeight();
        // Splits the gravity into its horizontal and vertical parts; any value other than the
        // three handled per axis falls back to the base's left or top edge.
        int hg = alignViewGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vg = alignViewGravity & Gravity.VERTICAL_GRAVITY_MASK;
        // LEFT puts the box's right edge on the base's left edge, RIGHT puts its left edge on the
        // base's right edge; centred, a base spanning 100..300 with w 80 gives x = 200 - 40 = 160.
        float x = hg == Gravity.LEFT ? base.left - w : hg == Gravity.RIGHT ? base.right
                : hg == Gravity.CENTER_HORIZONTAL ? base.centerX() - w / 2f : base.left;
        // TOP places the box above the base with baseViewMarginBottom as the gap, BOTTOM places it
        // below with baseViewMarginTop (bottom 500, margin 20 gives y 520); CENTER_VERTICAL
        // ignores both margins.
        float y = vg == Gravity.TOP ? base.top - h - baseViewMarginBottom : vg == Gravity.BOTTOM ? base.bottom + baseViewMarginTop
                : vg == Gravity.CENTER_VERTICAL ? base.centerY() - h / 2f : base.top;
        boxCustom.setX(x);
        boxCustom.setY(y);
    }

    public void dismiss() {
        doDismiss();
    }

    public void hideWithExitAnim() {
        doDismiss();
    }

    public ALIGN getAlign() {
        return align;
    }

    public CustomDialog setAlign(ALIGN align) {
        this.align = align;
        refresh();
        return this;
    }

    public CustomDialog setBkgInterceptTouch(boolean bkgInterceptTouch) {
        this.bkgInterceptTouch = bkgInterceptTouch;
        refresh();
        return this;
    }

    /**
     * Gravity is a combination of android.view.Gravity flags; once a base view is set, align no
     * longer adds layout rules or widens the box.
     */
    public CustomDialog setAlignBaseViewGravity(View baseView, int gravity) {
        this.baseView = baseView;
        this.alignViewGravity = gravity;
        refresh();
        return this;
    }

    public CustomDialog setBaseViewMarginTop(int marginTop) {
        this.baseViewMarginTop = marginTop;
        refresh();
        return this;
    }

    public CustomDialog setBaseViewMarginBottom(int marginBottom) {
        this.baseViewMarginBottom = marginBottom;
        refresh();
        return this;
    }
}
