/*
 * A bottom-anchored dialog box whose content comes from an OnBindView. onCreateBox builds a
 * full-width container aligned to the root's bottom and binds the custom view into it; refresh
 * then styles that container from the fields. The setters store a value and call refresh, which
 * changes nothing until the box exists. Clicks on the mask reach the optional listener first, and
 * BaseDialog's default handling runs only when the listener declines.
 */
package com.melreto.dialogx.dialogs;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.melreto.dialogx.R;
import com.melreto.dialogx.interfaces.BaseDialog;
import com.melreto.dialogx.interfaces.OnBindView;
import com.melreto.dialogx.interfaces.OnDialogClickListener;
import com.melreto.dialogx.util.views.DialogXBaseRelativeLayout;
import com.melreto.dialogx.util.views.MaxRelativeLayout;

/**
 * Sheet that slides up from the bottom with the caller's layout.
 */
public class BottomDialog extends BaseDialog<BottomDialog> {

    private OnBindView<BottomDialog> onBindView;
    /**
     * Used only while backgroundColorRes is 0.
     */
    private int backgroundColor = Color.WHITE;
    private int backgroundColorRes;
    /**
     * Rounds only the two top corners; the bottom corners stay square.
     */
    private float radius;
    private boolean allowInterceptTouch = true;
    private OnDialogClickListener<BottomDialog> onBackgroundMaskClickListener;
    /**
     * Null until onCreateBox runs.
     */
    private MaxRelativeLayout bkg;

    /**
     * onBindView may be null, in which case the box is left empty.
     */
    public BottomDialog(OnBindView<BottomDialog> onBindView) {
        this.onBindView = onBindView;
    }

    public static BottomDialog build() {
        return new BottomDialog(null);
    }

    public static BottomDialog build(OnBindView<BottomDialog> onBindView) {
        return new BottomDialog(onBindView);
    }

    public static BottomDialog show(OnBindView<BottomDialog> onBindView) {
        return new BottomDialog(onBindView).show();
    }

    /**
     * Binding happens only in onCreateBox, so a view set after the box is built is not bound.
     */
    public BottomDialog setCustomView(OnBindView<BottomDialog> onBindView) {
        this.onBindView = onBindView;
        return this;
    }

    @Override
    protected View onCreateBox(Activity activity, DialogXBaseRelativeLayout root) {
        bkg = new MaxRelativeLayout(activity);
        // Full width and as tall as its content, so the sheet's height follows the custom layout.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Pins the box to the root's bottom edge.
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        root.addView(bkg, lp);
        if (onBindView != null) bindCustomView(onBindView, bkg);
        return bkg;
    }

    @Override
    protected int defaultEnterAnimResId() {
        return R.anim.anim_dialogx_bottom_enter;
    }

    @Override
    protected int defaultExitAnimResId() {
        return R.anim.anim_dialogx_bottom_exit;
    }

    @Override
    protected void refresh() {
        super.refresh();
        // Before the box exists, setters only store values.
        if (bkg == null) return;
        GradientDrawable bg = new GradientDrawable();
        // A non-zero resource id wins over the plain colour.
        bg.setColor(backgroundColorRes != 0 ? ContextCompat.getColor(bkg.getContext(), backgroundColorRes) : backgroundColor);
        // The eight values are x and y radii for the top-left, top-right, bottom-right and
        // bottom-left corners, so radius 16 rounds only the top two.
        bg.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
        bkg.setBackground(bg);
        // Hands the layout the intercept flag together with doDismiss as its dismiss action.
        bkg.setInterceptTouch(allowInterceptTouch, this::doDismiss);
    }

    @Override
    protected void onMaskClick() {
        // A listener returning true keeps the dialog open and skips the default mask handling.
        if (onBackgroundMaskClickListener != null && onBackgroundMaskClickListener.onClick(this, rootView)) return;
        super.onMaskClick();
    }

    /**
     * Both dismiss and hideWithExitAnim call doDismiss, so they behave the same.
     */
    public void dismiss() {
        doDismiss();
    }

    public void hideWithExitAnim() {
        doDismiss();
    }

    public BottomDialog setBackgroundColor(int color) {
        backgroundColor = color;
        // Clearing the resource id lets the plain colour take effect, since refresh prefers a
        // non-zero resource.
        backgroundColorRes = 0;
        refresh();
        return this;
    }

    public BottomDialog setBackgroundColorRes(int colorRes) {
        backgroundColorRes = colorRes;
        refresh();
        return this;
    }

    public float getRadius() {
        return radius;
    }

    public BottomDialog setRadius(float radius) {
        this.radius = radius;
        refresh();
        return this;
    }

    public boolean isAllowInterceptTouch() {
        return allowInterceptTouch;
    }

    public BottomDialog setAllowInterceptTouch(boolean allowInterceptTouch) {
        this.allowInterceptTouch = allowInterceptTouch;
        refresh();
        return this;
    }

    public BottomDialog setOnBackgroundMaskClickListener(OnDialogClickListener<BottomDialog> listener) {
        this.onBackgroundMaskClickListener = listener;
        return this;
    }
}
