/*
 * Draws a live voice-level meter as twenty rounded bars running leftward from the view's right
 * edge. While recording, a task on the shared cached thread pool reads the recorder's maximum
 * amplitude every 100 ms, pushes a new bar height onto the front of the shared list and asks for a
 * redraw. onDraw reads that same list under the view's lock. Sampling starts with startRecord and
 * ends on stopRecord or when the view becomes GONE.
 */
package com.melreto.im.rongcloud.widget.audio;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melreto.im.R;
import com.melreto.im.rongcloud.manager.audio.BHAudioRecordManager;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.LinkedList;
import java.util.List;

public class LeftLineWaveVoiceView extends View {
    private static final String TAG = "LeftLineWaveVoiceView";
    private Paint paint;
    private boolean isStart = false;

    private float lineWidth;
    private int lineColor;

    private int LINE_W = 9;
    private int MIN_WAVE_H = 2;
    private int MAX_WAVE_H = 7;

    private boolean onlyLeftShow;
    private boolean onlyRightShow;

    /**
     * Twenty resting heights in bar-width units. onDraw reads indices 0 to 19, so the list must
     * hold at least twenty entries at all times.
     */
    private int[] DEFAULT_WAVE_HEIGHT = new int[]{4, 7, 4, 5, 4, 6, 4, 6, 5, 4, 4, 5, 6, 4, 6, 4, 5, 4, 7, 4};
    private static final int UPDATE_INTERVAL_TIME = 100;

    private LinkedList<Integer> mWaveList = new LinkedList<>();

    private RectF rectRight = new RectF();
    private RectF rectLeft = new RectF();

    public LeftLineWaveVoiceView(Context context) {
        this(context, null);
    }

    public LeftLineWaveVoiceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftLineWaveVoiceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint = new Paint();
        resetList(list, DEFAULT_WAVE_HEIGHT);

        mRunable = new Runnable() {
            @Override
            public void run() {
                // isStart is the only stop signal. Once it is cleared, the loop finishes its
                // current sleep and redraw, then exits.
                while (isStart) {
                    refreshElement();

                    try {
                        Thread.sleep(UPDATE_INTERVAL_TIME);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The view is invalidated by posting because this code runs on a pool thread,
                    // not the UI thread.
                    postInvalidate();
                }
            }
        };

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LineWaveVoiceView);
        lineColor = a.getColor(R.styleable.LineWaveVoiceView_voiceLineColor, ContextCompat.getColor(context, com.melreto.common.R.color.color_14BDC8));
        lineWidth = a.getDimension(R.styleable.LineWaveVoiceView_voiceLineWidth, LINE_W);
        onlyLeftShow = a.getBoolean(R.styleable.LineWaveVoiceView_onlyLeftShow, false);
        onlyRightShow = a.getBoolean(R.styleable.LineWaveVoiceView_onlyRightShow, false);
        a.recycle();
    }

    private Runnable mRunable;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Shifting by zero keeps the full width, so the first bar ends at the right edge.
        int x = getWidth() >> 0;
        {
            int y = getHeight() / 2;
            paint.setStrokeWidth(0);
            paint.setColor(lineColor);
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(lineWidth);
            paint.setAntiAlias(true);// 消除锯齿

            // 从中心向左绘制波形条
            synchronized (this) {
            for (int i = 0; i < 20; i++) {
                // Bar i spans x-(2i+2)w to x-(2i+1)w, which leaves a one-width gap between bars.
                // With w = 9, bar 0 covers x-18 to x-9 and bar 1 covers x-36 to x-27.
                rectLeft.left = x - (i * 2 * lineWidth + lineWidth * 2);
                rectLeft.top = y - list.get(i) * lineWidth / 2;
                rectLeft.right = x - (i * 2 * lineWidth + lineWidth);
                rectLeft.bottom = y + list.get(i) * lineWidth / 2;
                canvas.drawRoundRect(rectLeft, 6, 6, paint);
            }
            }
        }
    }

    /**
     * The sampling thread writes this list and onDraw reads it. Both hold the view's monitor, so a
     * redraw never sees a half-shifted list.
     */
    LinkedList<Integer> list = new LinkedList<>();

    private synchronized void refreshElement() {
        {
            //取得振幅最大值
            float maxAmp = BHAudioRecordManager.getInstance().getMaxAmplitude();
            LogUtils.i(TAG, "refreshElement, maxAmp " + maxAmp);
            // Height is 2 + round(5 * maxAmp) bar widths. For maxAmp 0.5 that gives 2 + round(2.5)
            // = 5, drawn 45 px tall at the default 9 px width.
            int waveHeight = MIN_WAVE_H + Math.round((MAX_WAVE_H - 2) * maxAmp);

            // Adding at the front and dropping the last keeps twenty entries, so the newest sample
            // sits at the right edge and older ones move left.
            list.add(0, waveHeight);
            list.removeLast();
        }
    }

    public synchronized void startRecord() {
        // Prevents a second sampling task from starting.
        if (isStart) {
            return;
        }
        isStart = true;
        ThreadUtils.getCachedPool().execute(mRunable);
    }

    public synchronized void stopRecord() {
        isStart = false;
        mWaveList.clear();
        // Resets the bars to the resting pattern instead of the last samples.
        resetList(list, DEFAULT_WAVE_HEIGHT);
        postInvalidate();
    }

    private void resetList(List<Integer> list, int[] heightArr) {
        list.clear();
        for (int i = 0; i < heightArr.length; i++) {
            list.add(heightArr[i]);
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        LogUtils.e("onVisibilityChanged", visibility);
        if (visibility == View.GONE) {
            isStart = false;
        }
    }
}
