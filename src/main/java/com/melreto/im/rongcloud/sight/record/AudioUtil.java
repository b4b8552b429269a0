/*
 * Silences the device while video is recorded: the system and music streams are muted, and the
 * alarm, DTMF, notification and ring volumes are set to zero through AudioManager.
 */
package com.melreto.im.rongcloud.sight.record;

import android.content.Context;
import android.media.AudioManager;

public class AudioUtil {

    /**
     * 视频录制时，关闭系统声音播放
     * @param context
     */
    public static void setAudioManage(Context context){
        AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // getSystemService may return null, and in that case no stream is changed.
        if (mAudioManager == null) {
            return;
        }
        //close system sounds
        mAudioManager.setStreamMute(AudioManager.STREAM_SYSTEM, true);
        mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);

        //volume value is zero
        mAudioManager.setStreamVolume(AudioManager.STREAM_ALARM, 0, 0);
        mAudioManager.setStreamVolume(AudioManager.STREAM_DTMF, 0, 0);
        mAudioManager.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 0, 0);
        mAudioManager.setStreamVolume(AudioManager.STREAM_RING, 0, 0);

    }

}
