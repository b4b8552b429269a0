// Stand-in for GSYVideoPlayer's GSYVideoPlayer: a view that shows a cover and plays its address through
// android.media.MediaPlayer onto a TextureView; where no player works (a device-less host) it reports an error and
// keeps the cover. Subclasses may give their own layout (getLayoutId) naming its views start, title, back,
// fullscreen, thumb and surface_container.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import java.io.File;
import java.util.Map;

public class GSYVideoPlayer extends FrameLayout implements IPlayerManager, SeekBar.OnSeekBarChangeListener {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    /**
     * This stub never enters the buffering state; the library sets it while the player buffers.
     */
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected View mStartButton;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected ViewGroup mThumbImageViewLayout;
    protected ViewGroup mTextureViewContainer;
    protected String mUrl;
    protected String mTitle;
    protected String mPlayTag = "";
    protected int mPlayPosition = -1;
    protected boolean mLooping;
    protected boolean mIsTouchWiget = true;
    protected boolean mAutoFullWithSize;
    protected boolean mShowFullAnimation;
    protected boolean mReleaseWhenLossAudio = true;
    protected VideoAllCallBack mVideoAllCallBack;
    private GSYStateUiListener stateUiListener;
    private GSYVideoProgressListener progressListener;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    private GestureDetector gestures;
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_PLAYING || mediaPlayer == null) return;
            long d = getDuration(), p = getCurrentPosition();
            // The second value is always 0 here; the library passes the buffered percentage in
            // that place.
            if (progressListener != null) progressListener.onProgress(d > 0 ? p * 100 / d : 0, 0, p, d);
            postDelayed(this, 500);
        }
    };

    public GSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    /**
     * fullFlag is ignored here; the library keeps it to mark the view as a full-screen player.
     */
    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        init(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /** A layout of its own, or 0 for the plain one built here. */
    public int getLayoutId() {
        return 0;
    }

    private void init(Context context) {
        int layout = getLayoutId();
        if (layout != 0) inflate(context, layout, this);
        mTextureViewContainer = find("surface_container");
        mThumbImageViewLayout = find("thumb");
        mStartButton = find("start");
        mTitleTextView = find("title");
        mBackButton = find("back");
        mFullscreenButton = find("fullscreen");
        if (mTextureViewContainer == null) addView(mTextureViewContainer = new FrameLayout(context), 0);
        if (mThumbImageViewLayout == null) addView(mThumbImageViewLayout = new FrameLayout(context), 1);
        if (mStartButton == null) {
            addView(mStartButton = new ImageView(context), new LayoutParams(-2, -2, Gravity.CENTER));
        }
        if (mTitleTextView == null || mBackButton == null) {
            LinearLayout top = new LinearLayout(context);
            top.setGravity(Gravity.CENTER_VERTICAL);
            top.addView(mBackButton = new ImageView(context));
            mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
            top.addView(mTitleTextView = new TextView(context));
            addView(top, new LayoutParams(-1, -2, Gravity.TOP));
        }
        if (mFullscreenButton == null) {
            addView(mFullscreenButton = new ImageView(context), new LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.END));
            mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        }
        TextureView texture = new TextureView(context);
        texture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture st, int w, int h) {
                surface = new Surface(st);
                if (mediaPlayer != null) mediaPlayer.setSurface(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture st, int w, int h) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture st) {
                surface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture st) {
            }
        });
        mTextureViewContainer.addView(texture, new LayoutParams(-1, -1, Gravity.CENTER));
        mStartButton.setOnClickListener(v -> clickStartIcon());
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                onClickUiToggle(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }
        });
        updateStartImage();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T find(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    /**
     * Only taps and double taps act here, whatever mIsTouchWiget says; when it is set, the library
     * also turns swipes into seeking and into volume and brightness changes.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    protected void onClickUiToggle(MotionEvent e) {
        if (mVideoAllCallBack != null) mVideoAllCallBack.onClickBlank(mUrl, mTitle, this);
    }

    protected void touchDoubleUp(MotionEvent e) {
        clickStartIcon();
    }

    private void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStop(mUrl, mTitle, this);
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume(false);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickResume(mUrl, mTitle, this);
        } else {
            if (mVideoAllCallBack != null) mVideoAllCallBack.onClickStartIcon(mUrl, mTitle, this);
            startPlayLogic();
        }
    }

    /** Shows play or pause on the start button. */
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(mCurrentState == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
        mThumbImageViewLayout.setVisibility(state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE ? GONE : VISIBLE);
        updateStartImage();
        if (stateUiListener != null) stateUiListener.onStateChanged(state);
        if (state == CURRENT_STATE_PLAYING) {
            removeCallbacks(progressTick);
            post(progressTick);
        }
    }

    /**
     * cacheWithPlay, cachePath and mapHeadData are ignored here; the library uses them for caching
     * and request headers.
     */
    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        release();
        mUrl = url;
        mTitle = title;
        mTitleTextView.setText(title);
        return true;
    }

    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        return setUp(url, cacheWithPlay, cachePath, mapHeadData, title);
    }

    public void startPlayLogic() {
        if (mUrl == null) return;
        release();
        GSYVideoManager.instance().setCurrent(this);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mUrl, mTitle, this);
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        try {
            mp.setDataSource(getContext(), Uri.parse(mUrl));
            mp.setLooping(mLooping);
            if (surface != null) mp.setSurface(surface);
            mp.setOnPreparedListener(p -> {
                if (mediaPlayer != p) return;
                applyMute();
                p.start();
                setStateAndUi(CURRENT_STATE_PLAYING);
                if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mUrl, mTitle, this);
            });
            mp.setOnCompletionListener(p -> {
                setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
                if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mUrl, mTitle, this);
            });
            mp.setOnErrorListener((p, what, extra) -> {
                playError();
                return true;
            });
            mp.prepareAsync();
        } catch (Exception e) {
            playError();
        }
    }

    private void playError() {
        release();
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mUrl, mTitle, this);
    }

    /** Applies the manager's mute setting to the playing player. */
    public void applyMute() {
        float v = GSYVideoManager.instance().isNeedMute() ? 0f : 1f;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setVolume(v, v);
            } catch (Exception ignored) {
            }
        }
    }

    public void onVideoPause() {
        if (mCurrentState != CURRENT_STATE_PLAYING || mediaPlayer == null) return;
        try {
            mediaPlayer.pause();
        } catch (Exception ignored) {
        }
        setStateAndUi(CURRENT_STATE_PAUSE);
    }

    /**
     * The seek flag is ignored here; the library uses it to seek back to the saved position on
     * resume.
     */
    public void onVideoResume(boolean seek) {
        if (mCurrentState != CURRENT_STATE_PAUSE || mediaPlayer == null) return;
        try {
            mediaPlayer.start();
        } catch (Exception ignored) {
        }
        setStateAndUi(CURRENT_STATE_PLAYING);
    }

    public void release() {
        removeCallbacks(progressTick);
        MediaPlayer mp = mediaPlayer;
        mediaPlayer = null;
        if (mp != null) {
            try {
                mp.release();
            } catch (Exception ignored) {
            }
            setStateAndUi(CURRENT_STATE_NORMAL);
        }
    }

    /** Full screen is this same view here. */
    public GSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mUrl, mTitle, this);
        return this;
    }

    public GSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    @Override
    public boolean isPlaying() {
        return mCurrentState == CURRENT_STATE_PLAYING;
    }

    @Override
    public long getCurrentPosition() {
        try {
            return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
        } catch (Exception e) {
            return 0;
        }
    }

    public long getCurrentPositionWhenPlaying() {
        return getCurrentPosition();
    }

    @Override
    public long getDuration() {
        try {
            return mediaPlayer == null || mCurrentState < CURRENT_STATE_PLAYING ? 0 : mediaPlayer.getDuration();
        } catch (Exception e) {
            return 0;
        }
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (mVideoAllCallBack != null) mVideoAllCallBack.onClickSeekbar(mUrl, mTitle, this);
        if (mediaPlayer != null && getDuration() > 0) {
            try {
                mediaPlayer.seekTo((int) (seekBar.getProgress() * getDuration() / seekBar.getMax()));
            } catch (Exception ignored) {
            }
        }
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        stateUiListener = listener;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        progressListener = listener;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public boolean isAutoFullWithSize() {
        return mAutoFullWithSize;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    /**
     * No audio focus is taken here, so this flag changes nothing; in the library, losing focus
     * releases playback when it is true.
     */
    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }
}
