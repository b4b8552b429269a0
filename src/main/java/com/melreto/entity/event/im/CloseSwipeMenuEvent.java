package com.melreto.entity.event.im;

/**
 * 关闭侧滑菜单的事件
 */
public class CloseSwipeMenuEvent {
}
