package com.melreto.entity.event.mine

/**
 *     desc   :收藏改变事件
 */
class CollectEvent()
