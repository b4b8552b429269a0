/*
 * Runs the popup's life cycle. show inflates the subclass layout once and adds it to this
 * full-screen layer. It then mounts the layer either in the activity's decor view or as the
 * content of a transparent full-screen dialog. dismiss takes the layer down and notifies the
 * callback. Subclasses supply the layout id and hook into onCreate, onShow, onDismiss,
 * addContentView and doPosition, and the content is placed against the anchor after every layout
 * pass.
 */
package com.melreto.xpop.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.melreto.xpop.R;
import com.melreto.xpop.interfaces.EasyCallback;

/**
 * A full-screen layer holding the popup's layout; a tap outside the layout closes it.
 */
public abstract class BasePopupView extends FrameLayout {

    protected static final int SHADOW_COLOR = 0x7F000000;

    protected View atView;
    protected boolean hasShadowBg = true;
    private boolean isViewMode;
    private EasyCallback popupCallback;
    protected View contentView;
    private Dialog dialog;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public void setPopupInfo(View atView, boolean hasShadowBg, boolean isViewMode, EasyCallback popupCallback) {
        this.atView = atView;
        this.hasShadowBg = hasShadowBg;
        this.isViewMode = isViewMode;
        this.popupCallback = popupCallback;
    }

    /** Places the inflated layout in this layer; subclasses wrap or position it. */
    protected void addContentView(View content) {
        addView(content);
    }

    /** Called after each layout to place the content against the anchor view. */
    protected void doPosition(Rect atRect) {
    }

    /** The anchor view's bounds in this layer's coordinates. */
    protected Rect atViewRect() {
        int[] a = new int[2];
        int[] s = new int[2];
        atView.getLocationOnScreen(a);
        getLocationOnScreen(s);
        // Both locations are screen coordinates, so subtracting the layer's origin converts them;
        // an anchor at (100, 400) in a layer at (0, 60) gets the top-left corner (100, 340).
        return new Rect(a[0] - s[0], a[1] - s[1], a[0] - s[0] + atView.getWidth(), a[1] - s[1] + atView.getHeight());
    }

    public BasePopupView show() {
        // A second show while the popup is showing returns at once, so the layer is never added
        // twice.
        if (showing) return this;
        // The layout is inflated and wired only on the first show; later shows reuse it, and
        // onCreate does not run again.
        if (contentView == null) {
            contentView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            // The content consumes its own taps, so they do not fall through to the layer's
            // listener, which dismisses.
            contentView.setClickable(true);
            addContentView(contentView);
            setOnClickListener(v -> dismiss());
            onCreate();
        }
        // The context must be an Activity; any other context makes this cast throw.
        Activity activity = (Activity) getContext();
        if (isViewMode) {
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            dialog = new Dialog(activity, R.style._XPopup_TransparentDialog);
            // A view that still has a parent cannot become dialog content, so the layer is
            // detached from an earlier parent first.
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            dialog.setContentView(this);
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // A cancel, such as a back press, goes through dismiss, so the showing flag and the
            // callback stay in step.
            dialog.setOnCancelListener(d -> dismiss());
            dialog.show();
        }
        showing = true;
        onShow();
        return this;
    }

    public void dismiss() {
        if (!showing) return;
        // The flag is cleared first, so a nested call to dismiss during teardown returns at once.
        showing = false;
        if (dialog != null) {
            Dialog d = dialog;
            dialog = null;
            d.dismiss();
        } else if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (popupCallback != null) popupCallback.onDismiss(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Positioning waits for layout, because the anchor rect and the content size are only
        // valid after it. Without an anchor, the content keeps its plain layout position.
        if (atView != null && contentView != null) doPosition(atViewRect());
    }
}
