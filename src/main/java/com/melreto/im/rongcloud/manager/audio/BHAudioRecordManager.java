/*
 * Holds at most one MediaRecorder. startRecord ends any earlier recording, then sets source,
 * format, encoder and file in the order MediaRecorder requires. It keeps the recorder only once it
 * has started, so a failed start leaves nothing to stop.
 */
package com.melreto.im.rongcloud.manager.audio;

import android.media.MediaRecorder;

/**
 * Records a voice message from the microphone into a file (AAC).
 */
public class BHAudioRecordManager {
    private static final BHAudioRecordManager INSTANCE = new BHAudioRecordManager();
    private MediaRecorder recorder;

    public static BHAudioRecordManager getInstance() {
        return INSTANCE;
    }

    /** False when the microphone cannot be used. */
    public boolean startRecord(String path) {
        stopRecord();
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setOutputFile(path);
            r.prepare();
            r.start();
            recorder = r;
            return true;
        } catch (Exception e) {
            r.release();
            return false;
        }
    }

    public void stopRecord() {
        MediaRecorder r = recorder;
        recorder = null;
        if (r == null) return;
        try {
            // stop can throw, for example when called right after start; the error is ignored so
            // release still runs.
            r.stop();
        } catch (Exception ignored) {
        }
        r.release();
    }

    /** The loudness of the last moments, 0 to 1. */
    public float getMaxAmplitude() {
        try {
            // MediaRecorder reports the peak since the last call as a 16-bit value, so a peak of
            // 16384 gives about 0.5.
            return recorder == null ? 0f : recorder.getMaxAmplitude() / 32767f;
        } catch (Exception e) {
            return 0f;
        }
    }
}
