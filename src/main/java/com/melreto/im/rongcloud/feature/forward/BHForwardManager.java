package com.melreto.im.rongcloud.feature.forward;

import io.rong.imlib.location.message.LocationMessage;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.FileMessage;
import io.rong.message.GIFMessage;
import io.rong.message.ImageMessage;
import io.rong.message.ReferenceMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;

/**
 * Which messages may be forwarded: sent text, pictures, videos, files and places, not burn-after-reading ones.
 */
public class BHForwardManager {

    public static boolean isSupportForwardMsg(Message message) {
        MessageContent c = message.getContent();
        boolean type = c instanceof TextMessage || c instanceof ReferenceMessage || c instanceof ImageMessage
                || c instanceof GIFMessage || c instanceof SightMessage || c instanceof FileMessage || c instanceof LocationMessage;
        return type && !c.isDestruct() && message.getSentStatus() != Message.SentStatus.FAILED
                && message.getSentStatus() != Message.SentStatus.CANCELED;
    }
}
