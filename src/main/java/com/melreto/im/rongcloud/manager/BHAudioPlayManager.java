/*
 * Keeps one MediaPlayer, with its uri and listener, as shared state. startPlay first stops any
 * clip still held, so the old listener hears onStop before the new clip begins. Completion, errors
 * and failures to open all end in finish. The two mode checks read the system AudioManager so
 * callers can tell normal playback from a call.
 */
package com.melreto.im.rongcloud.manager;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

/**
 * Plays one voice message at a time through MediaPlayer.
 */
public class BHAudioPlayManager {
    private static final BHAudioPlayManager INSTANCE = new BHAudioPlayManager();
    private MediaPlayer player;
    private Uri playingUri;
    private BHIAudioPlayListener listener;

    public static BHAudioPlayManager getInstance() {
        return INSTANCE;
    }

    public boolean isPlaying() {
        // True from the start of startPlay until finish, including while prepare runs.
        return player != null;
    }

    public Uri getPlayingUri() {
        return playingUri;
    }

    public void startPlay(Context context, Uri uri, BHIAudioPlayListener listener) {
        stopPlay();
        this.listener = listener;
        playingUri = uri;
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            mp.setDataSource(context, uri);
            mp.setOnCompletionListener(p -> finish(true));
            // Returning true marks the error as handled, so MediaPlayer does not also fire the
            // completion listener.
            mp.setOnErrorListener((p, what, extra) -> {
                finish(false);
                return true;
            });
            // prepare blocks until the source is ready; if it or setDataSource throws, the
            // listener gets onStop without ever getting onStart.
            mp.prepare();
            mp.start();
            listener.onStart(uri);
        } catch (Exception e) {
            finish(false);
        }
    }

    public void stopPlay() {
        if (player != null) finish(false);
    }

    private void finish(boolean complete) {
        MediaPlayer mp = player;
        Uri uri = playingUri;
        BHIAudioPlayListener l = listener;
        // The fields are cleared before the callback, so inside it isPlaying is false and a
        // startPlay made there is not undone.
        player = null;
        playingUri = null;
        listener = null;
        if (mp != null) mp.release();
        if (l != null) {
            if (complete) l.onComplete(uri);
            else l.onStop(uri);
        }
    }

    public boolean isInNormalMode(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return am == null || am.getMode() == AudioManager.MODE_NORMAL;
    }

    /** Whether a call holds the audio (VoIP or phone). */
    public boolean isInVOIPMode(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return am != null && (am.getMode() == AudioManager.MODE_IN_COMMUNICATION || am.getMode() == AudioManager.MODE_IN_CALL);
    }
}
