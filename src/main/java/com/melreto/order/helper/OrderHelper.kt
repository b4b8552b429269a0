package com.melreto.order.helper

import com.melreto.entity.event.order.OrderActionsEvent

import org.greenrobot.eventbus.EventBus

/**
 * Each call posts an OrderActionsEvent on the default EventBus with a fixed action code.
 * Subscribers must use the same codes. orderId may be null.
 */
object OrderHelper {

    fun notifyPaySuccess(orderId: String?) {
        EventBus.getDefault().post(OrderActionsEvent(orderId, 4))
    }

    fun notifyCancel(orderId: String?) {
        EventBus.getDefault().post(OrderActionsEvent(orderId, 1))
    }

    fun notifyDelete(orderId: String?) {
        EventBus.getDefault().post(OrderActionsEvent(orderId, 2))

    }

    fun notifyStageComplete(orderId: String?) {
        EventBus.getDefault()
            .post(OrderActionsEvent(orderId, 5))
    }

    fun notifyComplete(orderId: String?) {
        EventBus.getDefault().post(OrderActionsEvent(orderId, 3))
    }

    fun notifyEvaluate(orderId: String?) {
        EventBus.getDefault().post(OrderActionsEvent(orderId, 6))
    }

}
