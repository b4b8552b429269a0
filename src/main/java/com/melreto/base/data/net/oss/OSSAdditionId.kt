/*
 * Shared string keys for user, store, order and group identifiers.
 */
package com.melreto.base.data.net.oss

object OSSAdditionId {

    const val user = "userId"
    const val store = "storeId"
    const val orderId = "orderId"
    const val group = "groupId"
}
