package com.melreto.im.rongcloud.event.actionevent

/**
 * What BHIMCenter tells about messages being sent, recalled, deleted and downloaded; override what is needed.
 */
abstract class BHBaseMessageEvent {
    open fun onSendMessage(event: BHSendEvent) {}

    open fun onRecallEvent(event: BHRecallEvent) {}

    open fun onDeleteMessage(event: BHDeleteEvent) {}

    open fun onDownloadMessage(event: BHDownloadEvent) {}
}
