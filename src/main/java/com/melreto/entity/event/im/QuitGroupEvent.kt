package com.melreto.entity.event.im

/**
 *     desc   : 退出圈子事件 (退出群/解散群)
 */
class QuitGroupEvent()
