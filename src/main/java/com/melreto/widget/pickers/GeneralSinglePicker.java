/*
 * Shows a bottom dialog listing the titles of SinglePickBasic items on a WheelView. On confirm, it
 * reports the index and title under the wheel. showPicker is the only way to create one.
 * onCreateView fills the wheel and wraps it with panel, whose confirm button dismisses the dialog
 * and then calls back. panel is static and works for any Dialog and body view.
 */
package com.melreto.widget.pickers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melreto.widget.dialog.BottomBaseDialog;
import com.melreto.widget.pickers.entity.SinglePickBasic;
import com.melreto.widget.pickers.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet with a title bar (cancel, title, confirm) over one wheel of choices. Confirming
 * reports the chosen index and title.
 */
public class GeneralSinglePicker extends BottomBaseDialog<GeneralSinglePicker> {
    private final String mTitle;
    private final int mSelected;
    private final List<SinglePickBasic> mItems;
    private final boolean mCanLoop;
    private final OnItemPickListener mListener;

    private GeneralSinglePicker(Activity activity, String title, int selected, List<SinglePickBasic> items,
                                boolean canLoop, OnItemPickListener listener) {
        super(activity);
        mTitle = title;
        mSelected = selected;
        // A null list becomes empty, so the wheel shows nothing and confirming reports nothing.
        mItems = items == null ? new ArrayList<>() : items;
        mCanLoop = canLoop;
        mListener = listener;
    }

    public static void showPicker(Activity activity, String title, int selectedIndex, List<SinglePickBasic> items,
                                  boolean canLoop, OnItemPickListener listener) {
        new GeneralSinglePicker(activity, title, selectedIndex, items, canLoop, listener).show();
    }

    @Override
    public View onCreateView() {
        final WheelView wheel = new WheelView(mContext);
        List<String> titles = new ArrayList<>();
        for (SinglePickBasic item : mItems) titles.add(item.getTitle());
        wheel.setCyclic(mCanLoop);
        wheel.setItems(titles, mSelected);
        return panel(this, mTitle, wheel, () -> {
            int index = wheel.getSelectedIndex();
            // The index is read from the wheel at confirm time. Titles were added in mItems order,
            // so index i names item i. With an empty list or no listener, confirm only closes the
            // dialog.
            if (mListener != null && !mItems.isEmpty()) mListener.onItemPicked(index, mItems.get(index).getTitle());
        });
    }

    @Override
    public void setUiBeforShow() {
    }

    /** White panel: a bar with cancel, title and confirm (which dismisses, then runs onConfirm) above body. */
    public static View panel(final Dialog dialog, String title, View body, final Runnable onConfirm) {
        Context context = dialog.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, "取消", 0xFF9CA1A5);
        // Cancel only dismisses the dialog and never runs onConfirm.
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView titleView = barText(context, title, 0xFF03111B);
        TextView confirm = barText(context, "确定", 0xFF14BDC8);
        confirm.setOnClickListener(v -> {
            // The dismiss request is made before onConfirm runs.
            dialog.dismiss();
            onConfirm.run();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Width 0 with weight 1 gives the title all the space between the two buttons, which keep
        // their wrapped width.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        bar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The bar is 48 dp high, for example 144 px at density 3.
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));
        // setPadding replaces all four sides, so any padding the body had is cleared except the 16
        // dp added below it.
        body.setPadding(0, 0, 0, (int) (16 * density));
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private static TextView barText(Context context, String text, int color) {
        TextView view = new TextView(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setTextColor(color);
        // setTextSize with a single argument takes sp, so labels are 16 sp.
        view.setTextSize(16);
        return view;
    }

    public interface OnItemPickListener {
        void onItemPicked(int index, String item);
    }
}
