/*
 * Holds shared integer limits for message queries: the local and remote fetch sizes and the
 * unread-count display threshold.
 */
package com.melreto.im.rongcloud.config

object MessageCountCons {
    /**
     * 默认查询的消息数量
     */
    const val DEFAULT_COUNT = 10

    /**
     * 默认从远端获取消息数量
     */
    const val DEFAULT_REMOTE_COUNT = 10

    /**
     * 聊天界面未读消息数量大于该值后显示。
     */
    const val SHOW_UNREAD_MESSAGE_COUNT = 10
}
