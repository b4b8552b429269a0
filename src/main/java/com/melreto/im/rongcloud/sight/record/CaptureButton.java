/*
 * Tells a tap from a long press by posting startRecord for the system long-press timeout on touch
 * down. If the finger lifts first, the post is removed and the tap becomes capture. Otherwise
 * startRecord sets recording, stamps its start time and calls record, and a later lift or cancel
 * ends the recording and reports its length through recordEnd. onDraw shows the state as a white
 * or red inner disc, redrawn on each change.
 */
package com.melreto.im.rongcloud.sight.record;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * The shutter of the recorder: a tap takes a picture (when pictures are allowed), a long press records until
 * released.
 */
public class CaptureButton extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean supportCapture;
    private CaptureListener captureListener;
    private boolean recording;
    private long downTime;
    private final Runnable startRecord = () -> {
        recording = true;
        // Stamped when recording begins, not at touch down, so recordEnd leaves out the long-press
        // wait.
        downTime = System.currentTimeMillis();
        invalidate();
        if (captureListener != null) captureListener.record();
    };

    public interface CaptureListener {
        void capture();

        void deleteRecordResult();

        void determine();

        void cancel();

        void getRecordResult();

        void quit();

        void record();

        void recordEnd(long time);

        void recordProgress(int time);

        void retryRecord();

        void scale(float zoom);
    }

    public CaptureButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSupportCapture(boolean supportCapture) {
        this.supportCapture = supportCapture;
    }

    public void setCaptureListener(CaptureListener captureListener) {
        this.captureListener = captureListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outer disc fills the shorter side and the inner one has 70% of its radius: 50 and 35
        // px on a 100 px button.
        float r = Math.min(getWidth(), getHeight()) / 2f;
        paint.setColor(0x88DDDDDD);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, paint);
        paint.setColor(recording ? Color.RED : Color.WHITE);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r * 0.7f, paint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                postDelayed(startRecord, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Dropping the pending post is what makes a short press a tap: with a 400 ms
                // timeout, lifting at 300 ms finds recording still false.
                removeCallbacks(startRecord);
                if (recording) {
                    recording = false;
                    invalidate();
                    if (captureListener != null) captureListener.recordEnd(System.currentTimeMillis() - downTime);
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP && supportCapture && captureListener != null) {
                    captureListener.capture();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
