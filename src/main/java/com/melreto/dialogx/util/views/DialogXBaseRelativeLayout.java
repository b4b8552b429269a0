/*
 * Root of a dialog: back-key events that reach it call a listener supplied by the dialog, and all
 * other keys go through normal dispatch.
 */
package com.melreto.dialogx.util.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

/**
 * Root of a dialog: passes the back key to the dialog when it reaches this view.
 */
public class DialogXBaseRelativeLayout extends RelativeLayout {

    private Runnable onBackPressedListener;

    public DialogXBaseRelativeLayout(Context context) {
        super(context);
    }

    public DialogXBaseRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnBackPressedListener(Runnable onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key's down and up are both consumed, but only the up calls the listener, so one
        // press gives one call; with no listener the key goes through normal dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && onBackPressedListener != null) {
            if (event.getAction() == KeyEvent.ACTION_UP) onBackPressedListener.run();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
