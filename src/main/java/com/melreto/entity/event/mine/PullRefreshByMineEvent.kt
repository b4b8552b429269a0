/*
 * Event with a nullable isStart flag that defaults to false.
 */
package com.melreto.entity.event.mine

class PullRefreshByMineEvent(var isStart: Boolean?=false)
