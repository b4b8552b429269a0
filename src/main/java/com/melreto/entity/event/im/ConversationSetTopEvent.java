package com.melreto.entity.event.im;

/**
 * 定义一个会话置顶事件
 */
public class ConversationSetTopEvent {
}
