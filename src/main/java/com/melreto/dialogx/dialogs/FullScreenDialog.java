/*
 * Inflates the caller's layout into a box that fills the whole dialog root, and plays the bottom
 * slide animations on enter and exit.
 */
package com.melreto.dialogx.dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import com.melreto.dialogx.R;
import com.melreto.dialogx.interfaces.BaseDialog;
import com.melreto.dialogx.interfaces.OnBindView;
import com.melreto.dialogx.util.views.DialogXBaseRelativeLayout;
import com.melreto.dialogx.util.views.MaxRelativeLayout;

/**
 * The caller's layout over the whole screen, sliding up from the bottom.
 */
public class FullScreenDialog extends BaseDialog<FullScreenDialog> {

    private final OnBindView<FullScreenDialog> onBindView;

    public FullScreenDialog(OnBindView<FullScreenDialog> onBindView) {
        this.onBindView = onBindView;
    }

    public static FullScreenDialog build(OnBindView<FullScreenDialog> onBindView) {
        return new FullScreenDialog(onBindView);
    }

    @Override
    protected View onCreateBox(Activity activity, DialogXBaseRelativeLayout root) {
        MaxRelativeLayout bkg = new MaxRelativeLayout(activity);
        root.addView(bkg, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        // Unlike CustomDialog there is no null check, so a binder is required: bindCustomView
        // reads its layout id unconditionally.
        bindCustomView(onBindView, bkg);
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

    /**
     * Goes through doDismiss, which always plays the exit animation before the root is removed.
     */
    public void hideWithExitAnim() {
        doDismiss();
    }
}
