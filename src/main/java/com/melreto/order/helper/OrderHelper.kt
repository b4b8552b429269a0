/*
 * Broadcasts order lifecycle changes over the default EventBus. Each method posts an
 * OrderActionsEvent that pairs the given order id, which may be null, with one OrderActionsTypes
 * value. Subscribers react to these events without holding a reference to this helper.
 */
package com.melreto.order.helper

import com.melreto.entity.enums.OrderActionsTypes
import com.melreto.entity.event.order.OrderActionsEvent

import org.greenrobot.eventbus.EventBus

object OrderHelper {

    fun notifyPaySuccess(orderId: String?) {
        EventBus.getDefault().post(OrderActionsEvent(orderId, OrderActionsTypes.paySuccess))
    }

    fun notifyCancel(orderId: String?) {
        EventBus.getDefault().post(OrderActionsEvent(orderId, OrderActionsTypes.cancel))
    }

    fun notifyDelete(orderId: String?) {
        EventBus.getDefault().post(OrderActionsEvent(orderId, OrderActionsTypes.delete))

    }

    /**
     * Stage completion uses its own type, distinct from full completion, so subscribers can tell
     * the two apart.
     */
    fun notifyStageComplete(orderId: String?) {
        EventBus.getDefault()
            .post(OrderActionsEvent(orderId, OrderActionsTypes.stageComplete))
    }

    fun notifyComplete(orderId: String?) {
        EventBus.getDefault().post(OrderActionsEvent(orderId, OrderActionsTypes.complete))
    }

    fun notifyEvaluate(orderId: String?) {
        EventBus.getDefault().post(OrderActionsEvent(orderId, OrderActionsTypes.evaluate))
    }

}
