package com.melreto.entity.event.toolkit;

/**
 * 打开工具包页面的事件
 */
public class OpenToolKitPageEvent {
}
