/*
 * Turns touches into a recording session. A press asks the listener whether to start and for a
 * target path. An upward slide past the view's height marks the gesture. The release then either
 * cancels or stops through the audio record manager and reports to the listener.
 */
package com.melreto.im.rongcloud.widget.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.melreto.im.rongcloud.manager.audio.BHAudioRecordManager;

/**
 * The hold-to-talk button: records while pressed into the file its listener names; sliding up cancels.
 */
public class RecordAudioView extends AppCompatImageView {
    private IRecordAudioListener listener;
    private boolean recording;
    /**
     * Set once per press when the finger slides high enough, so onSlideTop fires only a single
     * time.
     */
    private boolean slidTop;
    private float downY;

    public interface IRecordAudioListener {
        /** False when recording may not start (no permission yet). */
        boolean onRecordPrepare();

        /** Returns the path of the file to record into. */
        String onRecordStart();

        boolean onRecordStop();

        boolean onRecordCancel();

        void onSlideTop();

        void onFingerPress();
    }

    public RecordAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecordAudioListener(IRecordAudioListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener the view handles touches like a plain image view.
        if (listener == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                listener.onFingerPress();
                slidTop = false;
                downY = event.getY();
                if (listener.onRecordPrepare()) {
                    // onRecordStart is called only when onRecordPrepare allows it; recording stays
                    // false if the manager fails to start.
                    recording = BHAudioRecordManager.getInstance().startRecord(listener.onRecordStart());
                }
                // Returning true keeps the following MOVE and UP events coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // The finger must rise above the press point by more than the view's height: with
                // a height of 100 and a press at y 40, the slide counts once y is below -60.
                if (recording && !slidTop && downY - event.getY() > getHeight()) {
                    slidTop = true;
                    listener.onSlideTop();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                // A system CANCEL discards the recording even when there was no slide.
                if (recording && (slidTop || event.getActionMasked() == MotionEvent.ACTION_CANCEL)) {
                    recording = false;
                    BHAudioRecordManager.getInstance().stopRecord();
                    listener.onRecordCancel();
                } else {
                    invokeStop();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Ends the recording and hands it to the listener. */
    public void invokeStop() {
        // The flag makes repeated calls harmless, so a release after an earlier stop does nothing.
        if (!recording) return;
        recording = false;
        BHAudioRecordManager.getInstance().stopRecord();
        if (listener != null) listener.onRecordStop();
    }
}
