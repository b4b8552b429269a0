/*
 * Builds a rounded dark box centred over a transparent mask, holding an indeterminate spinner, a
 * horizontal bar and a message line. The static show and dismiss helpers find live instances by
 * filtering BaseDialog's shared running list. Showing on an activity that already has one
 * therefore updates that instance's message instead of stacking a second. Setters store their
 * values and call refresh, which waits until the views exist, then chooses spinner or bar from
 * progress and hides an empty message.
 */
package com.melreto.dialogx.dialogs;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melreto.dialogx.DialogX;
import com.melreto.dialogx.R;
import com.melreto.dialogx.interfaces.BaseDialog;
import com.melreto.dialogx.util.views.DialogXBaseRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Small centred box with a spinner (or a bar once a progress is set) and a message.
 */
public class WaitDialog extends BaseDialog<WaitDialog> {

    private CharSequence messageContent;
    /**
     * Any negative value means no known progress and shows the spinner; 0 or more shows the bar.
     */
    private int progress = -1;
    private TextView txtInfo;
    private ProgressBar spinner;
    private ProgressBar bar;

    public WaitDialog() {
        // The mask is invisible but the root still gets the click listener in refresh, so taps do
        // not reach the activity and cancelable decides whether they dismiss.
        maskColor = Color.TRANSPARENT;
    }

    public static WaitDialog build() {
        return new WaitDialog();
    }

    public static WaitDialog show(CharSequence message) {
        return show(DialogX.getTopActivity(), message);
    }

    /** Reuses the wait dialog already shown on the activity, if any. */
    public static WaitDialog show(Activity activity, CharSequence message) {
        // Matches by activity identity and reuses the first match found.
        for (WaitDialog d : getRunningDialogList()) {
            if (d.activity == activity) return d.setMessageContent(message);
        }
        // The message is stored before show, where refresh does nothing; show's own refresh then
        // writes it into the view.
        return new WaitDialog().setMessageContent(message).show(activity);
    }

    public static void dismiss() {
        // getRunningDialogList returns a fresh list, so doDismiss removing entries from the shared
        // list cannot disturb this loop.
        for (WaitDialog d : getRunningDialogList()) d.doDismiss();
    }

    public static void dismiss(Activity activity) {
        for (WaitDialog d : getRunningDialogList()) {
            if (d.activity == activity) d.doDismiss();
        }
    }

    public static List<WaitDialog> getRunningDialogList() {
        List<WaitDialog> list = new ArrayList<>();
        for (BaseDialog<?> d : runningDialogs()) {
            if (d instanceof WaitDialog) list.add((WaitDialog) d);
        }
        return list;
    }

    @Override
    protected View onCreateBox(Activity activity, DialogXBaseRelativeLayout root) {
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        // Sizes are given in dp and scaled by density: at density 3 the padding is 60 px, the
        // minimum width 360 px and the bar 300 px wide.
        int pad = (int) (20 * density);
        box.setPadding(pad, pad, pad, pad);
        box.setMinimumWidth((int) (120 * density));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(12 * density);
        box.setBackground(bg);
        spinner = new ProgressBar(activity);
        bar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        txtInfo = new TextView(activity);
        txtInfo.setTextColor(Color.WHITE);
        txtInfo.setTextSize(14);
        txtInfo.setPadding(0, (int) (12 * density), 0, 0);
        box.addView(spinner);
        box.addView(bar, new LinearLayout.LayoutParams((int) (100 * density), LinearLayout.LayoutParams.WRAP_CONTENT));
        box.addView(txtInfo);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        root.addView(box, lp);
        return box;
    }

    @Override
    protected int defaultEnterAnimResId() {
        return R.anim.anim_dialogx_default_alpha_enter;
    }

    @Override
    protected int defaultExitAnimResId() {
        return R.anim.anim_dialogx_default_exit;
    }

    @Override
    protected void refresh() {
        super.refresh();
        if (txtInfo == null) return;
        txtInfo.setText(messageContent);
        txtInfo.setVisibility(TextUtils.isEmpty(messageContent) ? View.GONE : View.VISIBLE);
        // Exactly one indicator is visible: progress -1 shows the spinner, progress 45 shows the
        // bar filled to 45 of its maximum of 100.
        spinner.setVisibility(progress < 0 ? View.VISIBLE : View.GONE);
        bar.setVisibility(progress < 0 ? View.GONE : View.VISIBLE);
        // Clamped so a negative value never reaches the bar, which is hidden in that case anyway.
        bar.setProgress(Math.max(progress, 0));
    }

    public CharSequence getMessageContent() {
        return messageContent;
    }

    public WaitDialog setMessageContent(CharSequence messageContent) {
        this.messageContent = messageContent;
        refresh();
        return this;
    }

    public int getProgress() {
        return progress;
    }

    /** Progress in percent, 0 to 100. */
    public WaitDialog setProgress(int progress) {
        // A negative value switches back from the bar to the spinner.
        this.progress = progress;
        refresh();
        return this;
    }
}
