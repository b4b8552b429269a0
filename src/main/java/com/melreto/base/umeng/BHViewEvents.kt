/*
 * Integer event codes kept as compile-time constants, so callers can pass them wherever an Int
 * code is expected.
 */
package com.melreto.base.umeng

/**
 * @description 新的埋点事件
 */
object BHViewEvents {
    const val firstCategory = 1
    const val secondCategory = 2
    const val storeDetail = 3
    const val serviceDetail = 4
    const val advisory = 5
    const val buyService = 6
    // 底部弹窗购买赠品
    const val clickGiftDialogBuyBefore = 8
    // 详情弹窗区购买赠品
    const val clickGiftDetailBuyBefore = 9
    const val clickBuyGift = 10
    // 直接购买赠品
    const val clickGiftBuyAfter = 11
    const val clickGiftService = 12
}
