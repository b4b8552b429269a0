package com.melreto.im.rongcloud.event.actionevent

import io.rong.imlib.model.Message

/**
 * A message being sent, in its current state; progress is the upload's percent for media messages, else -1.
 */
class BHSendEvent(val message: Message, val progress: Int = -1)
