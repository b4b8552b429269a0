package com.melreto.entity.event

/**
 *     desc   : 重置引导页事件
 */
class ResetGuidanceEvent()
