package com.melreto.im.rongcloud.event.uievent

/**
 * A short message for the conversation page to show.
 */
class BHToastEvent(val message: String)
