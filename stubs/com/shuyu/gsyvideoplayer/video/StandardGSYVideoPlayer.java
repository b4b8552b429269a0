// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer: the player view with a cover image and a bottom progress bar.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;

import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class StandardGSYVideoPlayer extends GSYVideoPlayer {
    protected ProgressBar mBottomProgressBar;

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        addBottomProgress(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        addBottomProgress(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        addBottomProgress(context);
    }

    private void addBottomProgress(Context context) {
        mBottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mBottomProgressBar.setMax(100);
        addView(mBottomProgressBar, new LayoutParams(-1, 6, Gravity.BOTTOM));
    }

    @Override
    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        super.setGSYVideoProgressListener((progress, sec, position, duration) -> {
            mBottomProgressBar.setProgress((int) progress);
            if (listener != null) listener.onProgress(progress, sec, position, duration);
        });
    }

    /** The view shown until playback starts. */
    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view);
    }

    public void setBottomProgressBarDrawable(Drawable drawable) {
        if (drawable != null) mBottomProgressBar.setProgressDrawable(drawable);
    }
}
