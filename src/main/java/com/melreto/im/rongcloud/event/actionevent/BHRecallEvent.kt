package com.melreto.im.rongcloud.event.actionevent

import io.rong.message.RecallNotificationMessage

/**
 * A message recalled (by this user or another).
 */
class BHRecallEvent(val messageId: Int, val recallNotificationMessage: RecallNotificationMessage?)
