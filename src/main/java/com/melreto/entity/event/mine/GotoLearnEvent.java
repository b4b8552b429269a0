package com.melreto.entity.event.mine;

/**
 * 打算去学习页面的事件
 */
public class GotoLearnEvent {
}
