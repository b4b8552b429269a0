package com.melreto.entity.event.mine

/**
 * Posted after the stored user info changes, so screens showing it redraw.
 */
class RefreshUserViewEvent(val type: Int = 0)
