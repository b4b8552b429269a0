package com.melreto.entity.event.publish;

/**
 * 刷新需求信息Event
 */
public class RefreshDemandEvent {
}
