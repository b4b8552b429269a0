package com.melreto.entity.enums

/**
 * Order action codes as Int constants, numbered 1 to 6 in order.
 */
object OrderActionsTypes {

    const val cancel = 1   //取消订单

    const val delete = 2  //删除订单

    const val complete = 3  //完成订单

    const val paySuccess = 4 //支付成功

    const val stageComplete = 5 //学习完成第阶段

    const val evaluate = 6   //评价完成


}
