package com.mobile.gro247.newux.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/* Publishes the size of each emitted notification list as the notification count. */
internal class NotificationCountCollector(private val model: BaseHomeNewViewModel) : FlowCollector<Any?> {
    /*
     * Null lists are ignored.
     */
    override suspend fun emit(value: Any?) {
	// A non-null value that is not a list throws a ClassCastException here.
	val list = value as List<*>?
	if (list != null) {
	    // An empty list still publishes a count of zero.
	    var count = list.size
	    var notificationCountFlow = model.counterEvents
	    // Each emitted non-null list overwrites the previous count.
	    model.setEventValue(notificationCountFlow, count)
	}
    }

}
