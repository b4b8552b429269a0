/*
 * Base of every dialog: show builds a DialogXBaseRelativeLayout root, has the subclass add its box
 * through onCreateBox, attaches the root to the activity's decor view or as a separate window,
 * records the dialog in a static running list, applies settings through refresh and plays the
 * enter animation. doDismiss reverses this: it leaves the list, drops the back callback, plays the
 * exit animation and removes the root once the animation's duration has passed. Subclass setters
 * call refresh, so refresh must cope with running before show, when no views exist. The self-typed
 * parameter lets setters return the concrete subclass for chaining.
 */
package com.melreto.dialogx.interfaces;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.melreto.dialogx.DialogX;
import com.melreto.dialogx.util.views.DialogXBaseRelativeLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Shows a full-screen mask with the dialog's box over the activity and plays its enter/exit animations.
 */
public abstract class BaseDialog<D extends BaseDialog<D>> {

    /**
     * Shared by all dialogs on all activities; holds each dialog from show until doDismiss or
     * forget, in show order.
     */
    private static final List<BaseDialog<?>> runningDialogs = new ArrayList<>();

    protected Activity activity;
    protected DialogXBaseRelativeLayout rootView;
    protected View boxView;
    protected boolean cancelable = true;
    protected int maskColor = 0x4D000000;
    protected int enterAnimResId;
    protected int exitAnimResId;
    /**
     * VIEW adds the root to the activity's decor view; WINDOW adds it through the window manager
     * as a panel window.
     */
    protected DialogX.IMPL_MODE dialogImplMode = DialogX.IMPL_MODE.VIEW;
    /**
     * Guards show and doDismiss so a second call of either does nothing.
     */
    private boolean show;
    private OnBackPressedCallback backPressedCallback;

    /** Adds the dialog's views to root and returns the box that animates. */
    protected abstract View onCreateBox(Activity activity, DialogXBaseRelativeLayout root);

    protected abstract int defaultEnterAnimResId();

    protected abstract int defaultExitAnimResId();

    @SuppressWarnings("unchecked")
    protected D self() {
        return (D) this;
    }

    protected static List<BaseDialog<?>> runningDialogs() {
        return runningDialogs;
    }

    /**
     * Drops an activity's dialogs from the list without animating or removing views, and clears
     * their flag so a later doDismiss does nothing; removal goes through the iterator to avoid a
     * ConcurrentModificationException.
     */
    public static void forget(Activity activity) {
        for (Iterator<BaseDialog<?>> it = runningDialogs.iterator(); it.hasNext(); ) {
            BaseDialog<?> dialog = it.next();
            if (dialog.activity == activity) {
                dialog.show = false;
                it.remove();
            }
        }
    }

    public D show() {
        return show(DialogX.getTopActivity());
    }

    public D show(Activity activity) {
        if (show) return self();
        this.activity = activity;
        rootView = new DialogXBaseRelativeLayout(activity);
        rootView.setOnBackPressedListener(this::onBackPressed);
        boxView = onCreateBox(activity, rootView);
        // Taps on the box are consumed by the box, so they never reach the root's mask click
        // listener, which may dismiss.
        boxView.setClickable(true);
        // In window mode only the root's own back-key handling is set up; in view mode a
        // ComponentActivity also gets a dispatcher callback, which is removed again in doDismiss.
        if (dialogImplMode == DialogX.IMPL_MODE.WINDOW) {
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.TYPE_APPLICATION_PANEL, 0,
                    PixelFormat.TRANSLUCENT);
            activity.getWindowManager().addView(rootView, lp);
        } else {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(rootView,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (activity instanceof ComponentActivity) {
                backPressedCallback = new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        onBackPressed();
                    }
                };
                ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backPressedCallback);
            }
        }
        show = true;
        runningDialogs.add(this);
        // Runs after the root and box exist, so values set through setters before show take effect
        // here.
        refresh();
        // A non-zero custom animation id wins; 0 falls back to the subclass default.
        boxView.startAnimation(AnimationUtils.loadAnimation(activity,
                enterAnimResId != 0 ? enterAnimResId : defaultEnterAnimResId()));
        return self();
    }

    public void doDismiss() {
        if (!show) return;
        show = false;
        runningDialogs.remove(this);
        // Removed at once so back presses go to the activity again while the exit animation still
        // runs.
        if (backPressedCallback != null) backPressedCallback.remove();
        Animation exit = AnimationUtils.loadAnimation(activity, exitAnimResId != 0 ? exitAnimResId : defaultExitAnimResId());
        // Holds the box on the animation's last frame until the root is removed, instead of
        // snapping back to full view.
        exit.setFillAfter(true);
        boxView.startAnimation(exit);
        // Captured so the delayed removal targets this root even if show is called again and
        // replaces rootView first.
        View root = rootView;
        // The delay is the animation's duration hint, and the root is removed only if it is still
        // attached or still has a parent.
        root.postDelayed(() -> {
            if (dialogImplMode == DialogX.IMPL_MODE.WINDOW) {
                if (root.isAttachedToWindow()) activity.getWindowManager().removeView(root);
            } else if (root.getParent() != null) {
                ((ViewGroup) root.getParent()).removeView(root);
            }
        }, exit.computeDurationHint());
    }

    /** Inflates the caller's layout into parent and lets it bind. */
    protected View bindCustomView(OnBindView<D> onBindView, ViewGroup parent) {
        // Inflating against the parent without attaching keeps the layout's own root layout
        // params; it needs activity, which show sets before calling onCreateBox.
        View v = LayoutInflater.from(activity).inflate(onBindView.getLayoutResId(), parent, false);
        parent.addView(v);
        onBindView.onBind(self(), v);
        return v;
    }

    /** Applies the current settings to the views once they exist. */
    protected void refresh() {
        if (rootView == null) return;
        rootView.setBackgroundColor(maskColor);
        // Set again on every refresh; CustomDialog clears it afterwards when background touches
        // should pass through.
        rootView.setOnClickListener(v -> onMaskClick());
    }

    protected void onMaskClick() {
        if (cancelable) doDismiss();
    }

    /**
     * Reached from both the root's back-key handling and the dispatcher callback.
     */
    protected void onBackPressed() {
        if (cancelable) doDismiss();
    }

    public boolean isShow() {
        return show;
    }

    public boolean isCancelable() {
        return cancelable;
    }

    /**
     * No refresh is needed: the flag is read only when a tap or back press happens.
     */
    public D setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return self();
    }

    public int getMaskColor() {
        return maskColor;
    }

    public D setMaskColor(int maskColor) {
        this.maskColor = maskColor;
        refresh();
        return self();
    }

    public int getEnterAnimResId() {
        return enterAnimResId;
    }

    /**
     * Animation ids are read when show and doDismiss start; setting one after show affects only
     * the exit.
     */
    public D setEnterAnimResId(int enterAnimResId) {
        this.enterAnimResId = enterAnimResId;
        return self();
    }

    public D setExitAnimResId(int exitAnimResId) {
        this.exitAnimResId = exitAnimResId;
        return self();
    }

    public DialogX.IMPL_MODE getDialogImplMode() {
        return dialogImplMode;
    }

    public D setDialogImplMode(DialogX.IMPL_MODE dialogImplMode) {
        this.dialogImplMode = dialogImplMode;
        return self();
    }
}
