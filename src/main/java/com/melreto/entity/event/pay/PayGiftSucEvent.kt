package com.melreto.entity.event.pay

/**
 *     文件备注  : 送礼物成功
 */
class PayGiftSucEvent {
}
