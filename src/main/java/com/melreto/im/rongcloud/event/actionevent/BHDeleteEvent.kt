package com.melreto.im.rongcloud.event.actionevent

/**
 * Messages deleted.
 */
class BHDeleteEvent(val messageIds: IntArray)
