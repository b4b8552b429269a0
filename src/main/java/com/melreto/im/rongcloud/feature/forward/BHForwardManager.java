/*
 * Decides whether one message can be forwarded by checking its content type, its
 * burn-after-reading flag and its sent status. The content must be text, a reply, an image, a GIF,
 * a video, a file or a location, and must not be burn-after-reading.
 */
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
        MessageContent content = message.getContent();
        // A null content matches none of these types, so supportedType is false and the && below
        // returns before isDestruct is called.
        boolean supportedType = content instanceof TextMessage || content instanceof ReferenceMessage || content instanceof ImageMessage
                || content instanceof GIFMessage || content instanceof SightMessage || content instanceof FileMessage || content instanceof LocationMessage;
        // Only FAILED and CANCELED are rejected. Any other sent status passes, SENDING included.
        return supportedType && !content.isDestruct() && message.getSentStatus() != Message.SentStatus.FAILED
                && message.getSentStatus() != Message.SentStatus.CANCELED;
    }
}
