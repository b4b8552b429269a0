package com.melreto.widget.pickers.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.core.graphics.ColorUtils;

import com.melreto.widget.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items: drag or fling it and it settles with one item between the two
 * divider lines, the selected one. Cyclic wheels wrap around.
 */
public class WheelView extends View {
    protected final List<String> mItems = new ArrayList<>();
    protected boolean mCyclic;
    protected int mVisibleCount = 5;
    protected float mTextSize;
    protected float mSelectedTextSize;
    protected int mTextColor;
    protected int mSelectedTextColor;
    protected int mLineColor;
    protected int mItemHeight;
    private float mScroll;
    private int mReported = -1;
    private int mSettled = -1;
    private float mLastY;
    private VelocityTracker mVelocity;
    private final OverScroller mScroller;
    private final int mMinFling;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnItemSelectedListener mListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float sp = getResources().getDisplayMetrics().scaledDensity;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.npv_wheelview);
        mLineColor = a.getColor(R.styleable.npv_wheelview_npv_wheelview_dividerColor, 0xFFE9E9E9);
        mTextColor = a.getColor(R.styleable.npv_wheelview_npv_wheelview_textColorOut, 0xFF9CA1A5);
        mSelectedTextColor = a.getColor(R.styleable.npv_wheelview_npv_wheelview_textColorCenter, 0xFF03111B);
        mTextSize = a.getDimension(R.styleable.npv_wheelview_npv_wheelview_textSize, 16 * sp);
        float spacing = a.getFloat(R.styleable.npv_wheelview_npv_wheelview_lineSpacingMultiplier, 2.4f);
        a.recycle();
        mSelectedTextSize = mTextSize;
        mItemHeight = (int) (mTextSize * spacing);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mScroller = new OverScroller(context);
        mMinFling = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    public void setItems(List<String> items, int selected) {
        mItems.clear();
        if (items != null) mItems.addAll(items);
        setSelectedIndex(selected);
        requestLayout();
    }

    public void setSelectedIndex(int index) {
        mScroller.forceFinished(true);
        mScroll = Math.max(0, Math.min(index, mItems.size() - 1)) * mItemHeight;
        mReported = getSelectedIndex();
        mSettled = mReported;
        invalidate();
    }

    public int getSelectedIndex() {
        int n = mItems.size();
        if (n == 0) return 0;
        int k = Math.round(mScroll / mItemHeight);
        return mCyclic ? ((k % n) + n) % n : Math.max(0, Math.min(k, n - 1));
    }

    public String getSelectedItem() {
        return mItems.isEmpty() ? "" : mItems.get(getSelectedIndex());
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        setSelectedIndex(getSelectedIndex());
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /** Called whenever another item reaches the middle while the wheel moves. */
    protected void onSelecting(int index) {
    }

    /** Called when the wheel comes to rest. */
    protected void onEndSelect(int index) {
        boolean changed = index != mSettled;
        mSettled = index;
        if (changed && mListener != null && !mItems.isEmpty()) mListener.onItemSelected(index);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mPaint.setTextSize(Math.max(mTextSize, mSelectedTextSize));
        float width = 0;
        for (String item : mItems) width = Math.max(width, mPaint.measureText(item));
        width += getPaddingLeft() + getPaddingRight() + mItemHeight;
        setMeasuredDimension(resolveSize((int) width, widthMeasureSpec),
                resolveSize(mItemHeight * mVisibleCount + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = mItems.size();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        if (n > 0) {
            int base = (int) Math.floor(mScroll / mItemHeight);
            int half = mVisibleCount / 2 + 1;
            for (int k = base - half; k <= base + half + 1; k++) {
                if (!mCyclic && (k < 0 || k >= n)) continue;
                float y = centerY + k * mItemHeight - mScroll;
                float closeness = Math.max(0f, 1f - Math.abs(y - centerY) / mItemHeight);
                mPaint.setTextSize(mTextSize + (mSelectedTextSize - mTextSize) * closeness);
                mPaint.setColor(ColorUtils.blendARGB(mTextColor, mSelectedTextColor, closeness));
                Paint.FontMetrics fm = mPaint.getFontMetrics();
                canvas.drawText(mItems.get(((k % n) + n) % n), centerX, y - (fm.ascent + fm.descent) / 2, mPaint);
            }
        }
        mPaint.setColor(mLineColor);
        mPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mPaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mPaint);
    }

    private void scrollToPosition(float scroll) {
        int n = mItems.size();
        mScroll = mCyclic ? scroll : Math.max(0, Math.min(scroll, Math.max(0, n - 1) * mItemHeight));
        int index = getSelectedIndex();
        if (index != mReported && n > 0) {
            mReported = index;
            onSelecting(index);
        }
        invalidate();
    }

    private void settle() {
        float target = Math.round(mScroll / mItemHeight) * mItemHeight;
        if (Math.abs(target - mScroll) >= 1) {
            mScroller.startScroll(0, (int) mScroll, 0, (int) (target - (int) mScroll), 200);
            postInvalidateOnAnimation();
        } else {
            mScroll = target;
            invalidate();
            onEndSelect(getSelectedIndex());
        }
    }

    @Override
    public void computeScroll() {
        if (!mScroller.computeScrollOffset()) return;
        scrollToPosition(mScroller.getCurrY());
        if (mScroller.isFinished()) settle();
        else postInvalidateOnAnimation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocity == null) mVelocity = VelocityTracker.obtain();
        mVelocity.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mScroller.forceFinished(true);
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                scrollToPosition(mScroll - (event.getY() - mLastY));
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocity.computeCurrentVelocity(1000);
                float velocity = mVelocity.getYVelocity();
                mVelocity.recycle();
                mVelocity = null;
                if (Math.abs(velocity) > mMinFling) {
                    int min = mCyclic ? Integer.MIN_VALUE / 2 : 0;
                    int max = mCyclic ? Integer.MAX_VALUE / 2 : Math.max(0, mItems.size() - 1) * mItemHeight;
                    mScroller.fling(0, (int) mScroll, 0, (int) -velocity, 0, 0, min, max);
                    postInvalidateOnAnimation();
                } else {
                    settle();
                }
                break;
        }
        return true;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }
}
