package com.melreto.im.rongcloud;

import io.rong.imlib.model.Message;

/**
 * Told when a message is long-pressed.
 */
public interface OnMessageItemLongClickListener {
    void onItemLongClick(Message message);
}
