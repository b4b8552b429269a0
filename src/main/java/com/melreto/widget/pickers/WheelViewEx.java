/*
 * A WheelView configured by the WheelViewEx XML attributes, with a listener told the item under
 * the selection lines. The listener hears while the wheel moves and again when it stops. The
 * constructor sets the parent's fields after super returns, so attributes replace WheelView's
 * defaults.
 */
package com.melreto.widget.pickers;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.melreto.widget.R;
import com.melreto.widget.pickers.widget.WheelView;

import java.util.List;

/**
 * WheelView styled by the WheelViewEx attributes, reporting the item under the lines while it
 * scrolls (selecting) and once it stops (endSelect).
 */
public class WheelViewEx extends WheelView {
    private OnSelectListener mOnSelectListener;

    public WheelViewEx(Context context) {
        this(context, null);
    }

    public WheelViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WheelViewEx);
        // getBoolean falls back to false, so without the attribute the wheel is never cyclic, even
        // in the one-argument constructor.
        mCyclic = a.getBoolean(R.styleable.WheelViewEx_isCyclic, false);
        // OR with 1 forces an odd count so one row sits in the middle: 4 becomes 5, and 7 stays 7.
        mVisibleCount = a.getInt(R.styleable.WheelViewEx_itemNumber, mVisibleCount) | 1;
        mLineColor = a.getColor(R.styleable.WheelViewEx_lineColorEx, mLineColor);
        mTextColor = a.getColor(R.styleable.WheelViewEx_normalTextColor, mTextColor);
        mSelectedTextColor = a.getColor(R.styleable.WheelViewEx_selectedTextColor, mSelectedTextColor);
        mTextSize = a.getDimension(R.styleable.WheelViewEx_normalTextSize, mTextSize);
        // Defaults to the normal size just read, so omitting selectedTextSize makes both sizes
        // equal.
        mSelectedTextSize = a.getDimension(R.styleable.WheelViewEx_selectedTextSize, mTextSize);
        mItemHeight = Math.max(1, a.getDimensionPixelSize(R.styleable.WheelViewEx_unitHeight, mItemHeight));
        a.recycle();
    }

    public void setData(List<String> data) {
        // Always resets the selection to the first item.
        setItems(data, 0);
    }

    public void setDefault(int index) {
        setSelectedIndex(index);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    @Override
    protected void onSelecting(int index) {
        if (mOnSelectListener != null) mOnSelectListener.selecting(index, mItems.get(index));
    }

    @Override
    protected void onEndSelect(int index) {
        // The parent's handling runs first, then the listener. Nothing is reported for an empty
        // list.
        super.onEndSelect(index);
        if (mOnSelectListener != null && !mItems.isEmpty()) mOnSelectListener.endSelect(index, mItems.get(index));
    }

    public interface OnSelectListener {
        void endSelect(int id, String text);

        void selecting(int id, String text);
    }
}
