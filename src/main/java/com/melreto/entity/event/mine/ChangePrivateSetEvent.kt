package com.melreto.entity.event.mine

/**
 *     desc   :改变公开类型
 */
class ChangePrivateSetEvent()
