package com.melreto.publish.cons

/**
 * Status codes are strings, not ints. Compare them by string value.
 */
object DemandStatus{
    //'待确认  const-新订单',
    const val tobeConfirm = "0"
    //'已失效   const-废单',
    const val invalid = "1"
    //'已完成    const-成单',
    const val complete = "2"
    //'需求重发  const-重新上架',
    const val afresh = "3"


    //'已指派'/* const -已接单*/
    const val assigend = "4"
}
