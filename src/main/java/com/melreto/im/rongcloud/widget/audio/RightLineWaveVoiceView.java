package com.melreto.im.rongcloud.widget.audio;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

/**
 * The voice level bars of LeftLineWaveVoiceView, mirrored to grow to the right.
 */
public class RightLineWaveVoiceView extends LeftLineWaveVoiceView {

    public RightLineWaveVoiceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.scale(-1f, 1f, getWidth() / 2f, 0f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
