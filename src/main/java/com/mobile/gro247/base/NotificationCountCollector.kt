/*
 * Flow collector that publishes the size of each emitted list to the model's notification count
 * event.
 */
package com.mobile.gro247.base

import kotlinx.coroutines.flow.FlowCollector

class NotificationCountCollector(val model: BaseHomeViewModel) : FlowCollector<List<*>?> {
    override suspend fun emit(value: List<*>?) {
        // A null emission is skipped and leaves the event unchanged, while an empty list publishes
        // 0.
        value?.let { nList ->
            model.setEventValue(model.notificationCountEvents, nList.size)
        }
    }

}
