package com.melreto.im.rongcloud.feature.destruct;

import android.os.Handler;
import android.os.Looper;

import com.melreto.im.rongcloud.BHIMCenter;

import java.util.HashMap;
import java.util.Map;

import io.rong.imlib.model.Message;

/**
 * Burn-after-reading: a received message with a destruct time is deleted that many seconds after it was read.
 * This app offers no burn-after-reading mode to its users, so it is never active for sending.
 */
public class BHDestructManager {
    /** Seconds a burn-after-reading voice message lives. */
    public static final long VOICE_DESTRUCT_TIME = 10;
    private static final BHDestructManager INSTANCE = new BHDestructManager();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Integer, Runnable> timers = new HashMap<>();

    public static BHDestructManager getInstance() {
        return INSTANCE;
    }

    public static boolean isActive() {
        return false;
    }

    public void startDestruct(Message message) {
        long seconds = message.getContent() == null ? 0 : message.getContent().getDestructTime();
        if (seconds <= 0 || timers.containsKey(message.getMessageId())) return;
        Runnable burn = () -> {
            timers.remove(message.getMessageId());
            BHIMCenter.getInstance().deleteMessages(message.getConversationType(), message.getTargetId(),
                    new int[]{message.getMessageId()}, null);
        };
        timers.put(message.getMessageId(), burn);
        handler.postDelayed(burn, seconds * 1000);
    }

    public void stopDestruct(Message message) {
        Runnable burn = timers.remove(message.getMessageId());
        if (burn != null) handler.removeCallbacks(burn);
    }
}
