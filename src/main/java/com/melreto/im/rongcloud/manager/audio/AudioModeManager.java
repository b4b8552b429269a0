/*
 * Sets the system audio mode and the speakerphone together and remembers the choice in
 * speakerMode, which starts true; the callback hears success even when no AudioManager is found.
 */
package com.melreto.im.rongcloud.manager.audio;

import android.content.Context;
import android.media.AudioManager;

import com.blankj.utilcode.util.Utils;

import io.rong.imlib.RongIMClient;

/**
 * Switches voice playback between the loudspeaker and the earpiece.
 */
public class AudioModeManager {
    private static final AudioModeManager INSTANCE = new AudioModeManager();
    private boolean speakerMode = true;

    public static AudioModeManager getInstance() {
        return INSTANCE;
    }

    public boolean getSpeakerMode() {
        return speakerMode;
    }

    public void setSpeakerPhoneOn(boolean on, RongIMClient.ResultCallback<Boolean> callback) {
        AudioManager am = (AudioManager) Utils.getApp().getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            // The earpiece route uses communication mode; the loudspeaker goes back to normal
            // mode.
            am.setMode(on ? AudioManager.MODE_NORMAL : AudioManager.MODE_IN_COMMUNICATION);
            am.setSpeakerphoneOn(on);
        }
        speakerMode = on;
        if (callback != null) callback.onSuccess(true);
    }
}
