package com.melreto.im.rongcloud.manager;

import android.net.Uri;

/**
 * Told when a voice message starts, is stopped, or plays to its end.
 */
public interface BHIAudioPlayListener {
    void onStart(Uri uri);

    void onStop(Uri uri);

    void onComplete(Uri uri);
}
