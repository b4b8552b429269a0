package com.melreto.im.rongcloud.model

import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent

/**
 * A message as the message list shows it, with its download state (0 done, 1 failed, 2 loading, 3 cancelled),
 * progress, whether its voice is playing, and change, set when only this row needs drawing again.
 */
class BHUiMessage(var message: Message) {
    val content: MessageContent
        get() = message.content
    val targetId: String
        get() = message.targetId
    val sentTime: Long
        get() = message.sentTime
    var progress = 0
    var state = 0
    var playing = false
    var readTime = 0L
    var change = false
}
