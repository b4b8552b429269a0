package com.melreto.im.conversation.message

/**
 * The system conversations that carry notices (new follows, likes and comments), by their IM id; the IM tab shows
 * their unread counts in its header, and their messages are not kept as chat records.
 */
enum class SystemMsgByNotificationEnum(val key: String) {
    FOCUS("system_focus"),
    NICE("system_nice"),
    REPLY("system_reply");

    companion object {
        @JvmStatic
        fun getEnumByKey(key: String?): SystemMsgByNotificationEnum? = values().firstOrNull { it.key == key }
    }
}
