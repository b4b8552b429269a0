package com.melreto.entity.event

/**
 *     desc   : 修复完成任务
 */
class FixActionCompleteEvent()
