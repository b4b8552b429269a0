package com.melreto.entity.event;

/**
 * describe: 刷新子界面事件
 *
 */
public class RefreshHomeChildEvent {
}
