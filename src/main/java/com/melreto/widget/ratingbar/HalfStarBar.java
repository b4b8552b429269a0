/*
 * Draws a horizontal row of star bitmaps for a rating and lets the user change it by touch. The
 * constructor reads the bitmaps and numbers from XML attributes and scales them. onMeasure sizes
 * the row from the empty-star bitmap, and onDraw picks the filled, half or empty bitmap for each
 * star from mSelectedNumber and mStatus. Touches and setSelectedNumber both rewrite those two
 * fields and call invalidate, but only touches report the change to the OnStarChangeListener given
 * to setListener.
 */
package com.melreto.widget.ratingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.melreto.widget.R;
import com.blankj.utilcode.util.LogUtils;

public class HalfStarBar extends View {
    /**
     * Empty, half and filled star bitmaps. All three are non-null after construction, because the
     * half bitmap falls back to the filled one.
     */
    private Bitmap mStarNormal, mStarHalf, mStarSelected;
    /**
     * Gap in pixels between neighbouring stars, used both when measuring and when placing each
     * star in onDraw.
     */
    private int mStartDistance;
    private float mStarWidth;
    private float mStarHeight;
    private float mStartTotalNumber = 5;
    private float mSelectedNumber = 0;
    /**
     * Decides whether the last selected star (index ceil(mSelectedNumber) - 1) is drawn full or
     * half; earlier selected stars are always drawn full.
     */
    private Status mStatus = Status.FULL;
    private Paint mPaint = new Paint();
    private OnStarChangeListener mOnStarChangeListener;
    /**
     * When true, HALF is never chosen: the constructor keeps the FULL default, and touches and
     * setSelectedNumber always use FULL.
     */
    private boolean isFull;
    /**
     * When false, onTouchEvent still consumes DOWN and MOVE events but leaves the rating
     * unchanged.
     */
    private boolean isCanTouch;

    /**
     * True for any value with a fractional part, including negatives: 2.5 % 1 is 0.5, so 2.5
     * counts, while 3.0 gives 0 and does not.
     */
    public static boolean isDecimalGreaterThanZero(float num) {
        return (num % 1) != 0;
    }

    public HalfStarBar(Context context) {
        this(context, null);
    }

    public HalfStarBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HalfStarBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StarBar);

        int starNormalResId = typedArray.getResourceId(R.styleable.StarBar_starEmptyRes, 0);
        // The empty and filled images are required, while a missing half image is allowed and
        // handled below.
        if (starNormalResId == 0) {
            throw new IllegalArgumentException("请设置属性 starNormal");
        }
        mStarNormal = BitmapFactory.decodeResource(getResources(), starNormalResId);

        int starHalfResId = typedArray.getResourceId(R.styleable.StarBar_starHalfRes, 0);
        if (starHalfResId != 0) {
            mStarHalf = BitmapFactory.decodeResource(getResources(), starHalfResId);
        }

        int starSelectedResId = typedArray.getResourceId(R.styleable.StarBar_starSelectedRes, 0);
        if (starSelectedResId == 0) {
            throw new IllegalArgumentException("请设置属性 starSelected");
        }
        mStarSelected = BitmapFactory.decodeResource(getResources(), starSelectedResId);
        if (starHalfResId == 0) {
            // 如果未设置半星的资源图片则直接用选中的星星
            mStarHalf = mStarSelected;
        }

        // The initial selected number is stored as read, without the range check that
        // setSelectedNumber applies.
        mStartTotalNumber = typedArray.getFloat(R.styleable.StarBar_startTotalNumber, 5);
        mSelectedNumber = typedArray.getFloat(R.styleable.StarBar_selectedNumber, 0);
        mStartDistance = (int) typedArray.getDimension(R.styleable.StarBar_starDistances, 0);
        mStarWidth = typedArray.getDimension(R.styleable.StarBar_starWidth, 0);
        mStarHeight = typedArray.getDimension(R.styleable.StarBar_starHeight, 0);
        isFull = typedArray.getBoolean(R.styleable.StarBar_starIsFull, false);
        isCanTouch = typedArray.getBoolean(R.styleable.StarBar_isCanTouch, true);

        typedArray.recycle();

        // 根据用户设定的宽高调整图片大小
        final int starSize = (int) Math.max(mStarWidth, mStarHeight);
        // Each bitmap is scaled to a square whose side is the larger of starWidth and starHeight,
        // so 40 by 30 gives 40 by 40; with neither set, the bitmaps keep their decoded size.
        if (starSize > 0) {
            mStarNormal = resetBitmap(mStarNormal, starSize);
            mStarSelected = resetBitmap(mStarSelected, starSize);
            mStarHalf = resetBitmap(mStarHalf, starSize);
        }

        // 根据初始选择的星星个数（小数部分判断全星或半星） 初始化显示的星级
        if (!isFull) {
            if (isDecimalGreaterThanZero(mSelectedNumber)) {
                mStatus = Status.HALF;
            } else {
                mStatus = Status.FULL;
            }
        }
    }

    /**
     * Scales to a square of starSize on each side with filtering on, so the source aspect ratio is
     * not kept.
     */
    public Bitmap resetBitmap(Bitmap bitmap, int starSize) {
        Bitmap alteredBitmap = Bitmap.createScaledBitmap(bitmap, starSize, starSize, true);
        return alteredBitmap;
    }

    /**
     * @param selectedNumber 要更新的星星个数
     */
    public void setSelectedNumber(float selectedNumber) {
        LogUtils.e("selectedNumber:" + selectedNumber);
        // 合法性校验
        if (selectedNumber >= 0 && selectedNumber <= mStartTotalNumber) {
            // Values outside 0 to mStartTotalNumber are dropped without notice. A fractional value
            // such as 3.5 sets HALF, so onDraw fills three stars and draws the fourth as half; the
            // listener is not called from here.
            mSelectedNumber = selectedNumber;
            mStatus = !isFull && isDecimalGreaterThanZero(selectedNumber) ? Status.HALF : Status.FULL;
            invalidate();
        }
    }

    public void setStartTotalNumber(float starTotalNumber) {
        // Totals of zero or below are ignored.
        if (starTotalNumber > 0) {
            mStartTotalNumber = starTotalNumber;
            invalidate();
        }
    }

    /**
     * Called only from onTouchEvent, after the star count or the half/full state changes; a count
     * of 3 in HALF state reports 2.5 with index 2.
     */
    public interface OnStarChangeListener {
        /**
         * 星星改变时回调
         *
         * @param selectedNumber 当前选择的星星个数（半星时减 0.5）
         * @param index          当前所在位置
         */
        void OnStarChanged(float selectedNumber, int index);
    }

    private enum Status {
        FULL,
        HALF
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Size comes from the empty-star bitmap: with 5 stars 40px wide and a 10px gap, width is
        // the padding plus 200 plus 40.
        int height = getPaddingTop() + getPaddingBottom() + mStarNormal.getHeight();
        int width = (int) (getPaddingLeft() + getPaddingRight() + mStarNormal.getWidth() *
                mStartTotalNumber + mStartDistance * (mStartTotalNumber - 1));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < mStartTotalNumber; i++) {
            // left 左边的星星
            float left = getPaddingLeft();
            // Star i starts i times (star width plus gap) past the left padding, matching the
            // width used in onMeasure.
            if (i > 0) {
                left = getPaddingLeft() + (mStarNormal.getWidth() + mStartDistance) * i;
            }
            // top 上边的星星
            float top = getPaddingTop();
            // Stars before index mSelectedNumber - 1 are filled, the star holding the last part is
            // full or half by mStatus, and the rest are empty. With 3.5 and HALF, indices 0 to 2
            // are filled, 3 is half and 4 is empty; with 3 and HALF, 0 and 1 are filled and 2 is
            // half.
            if (i < mSelectedNumber) {
                if (i < mSelectedNumber - 1) {
                    canvas.drawBitmap(getFillDrawable(i), left, top, mPaint);
                } else {
                    if (mStatus == Status.FULL) {
                        canvas.drawBitmap(getFillDrawable(i), left, top, mPaint);
                    } else {
                        canvas.drawBitmap(getHalfDrawable(i), left, top, mPaint);
                    }
                }
            } else {
                canvas.drawBitmap(mStarNormal, left, top, mPaint);
            }
        }
    }

    private Bitmap getFillDrawable(int index) {
        // Filled stars are mStarSelected scaled square to the empty star's width.
        Bitmap bitmap = mStarSelected;
        bitmap = resetBitmap(bitmap, mStarNormal.getWidth());
        return bitmap;
    }

    /**
     * Half stars get the same square scaling as filled ones, so every star occupies the empty
     * star's width.
     */
    private Bitmap getHalfDrawable(int index) {
        Bitmap bitmap = mStarHalf;
        bitmap = resetBitmap(bitmap, mStarNormal.getWidth());
        return bitmap;
    }

    public void setCanTouch(boolean canTouch) {
        isCanTouch = canTouch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only DOWN and MOVE change the rating; the method returns true for every event, so the
        // view keeps receiving the whole gesture.
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            if (!isCanTouch) {
                return true;
            }
            // The view width is split evenly across the stars and cut to whole pixels. With width
            // 500 and 5 stars each slot is 100, and x = 230 gives 230 / 100 + 1 = 3.3, truncated
            // to star 3.
            float x = event.getX();
            // 每颗星星所占的宽度
            int starWidth = (int) (getWidth() / mStartTotalNumber);
            // 获取当前点中的星星个数
            int currentStarNum = (int) (x / starWidth + 1);

            // 容错处理
            if (currentStarNum < 0) {
                // A MOVE far to the left of the view gives a negative count (x = -250 with 100px
                // slots gives -1), which is raised to 0; x past the right edge is capped at the
                // total in the same way.
                currentStarNum = 0;
            }
            if (currentStarNum > mStartTotalNumber) {
                currentStarNum = (int) mStartTotalNumber;
            }

            // 判定当前位置影响的星级（全星、半星）
            Status status;

            // 获取当前位置在当前特定的一颗星星内的相对位置
            float offsetX = x - starWidth * (currentStarNum - 1);
            // Touching the left half of a slot selects a half star: for x = 230, offsetX is 230 -
            // 200 = 30, which is not over 50, so the state is HALF, the count stays 3 and the
            // listener gets 2.5.
            if (offsetX > starWidth * 0.5F) {
                status = Status.FULL;
            } else {
                status = Status.HALF;
            }

            if (isFull) {
                status = Status.FULL;
            }

            // 当选中个数及状态应该改变是重绘
            if (mSelectedNumber != currentStarNum || status != mStatus) {
                // Redraw and notify only when the count or state differs, so MOVE events within
                // the same half slot cause no callbacks.
                mSelectedNumber = currentStarNum;
                mStatus = status;
                invalidate();
                // 回调角标及当前选择的星星个数
                if (mOnStarChangeListener != null) {
                    // The zero-based position of the last selected star, floored at 0, so counts
                    // of 0 and 1 both report index 0.
                    int index = (int) ((mSelectedNumber - 1) > 0 ? mSelectedNumber - 1 : 0);
                    mOnStarChangeListener.OnStarChanged(mStatus == Status.FULL ?
                            mSelectedNumber : mSelectedNumber - 0.5f, index);
                }
            }
        }
        return true;
    }

    public void setListener(OnStarChangeListener starChangeListener) {
        mOnStarChangeListener = starChangeListener;
    }
}
